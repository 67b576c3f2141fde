/*
 * Builds data-binding objects for the app's layouts from an inflated root view and the layout's
 * resource id. A static SparseIntArray turns each R.layout id into a local number from 1 to 109.
 * getDataBinder looks that number up, checks the root view's tag against the layout's expected tag
 * string, and builds the binding; numbers 1 to 50 go to getDataBinderForFirstGroup and the rest
 * are handled in its own switch. Most cases read tagged views out of MapperBindings.mapBindings by
 * slot index, pass them to the binding's constructor, set every dirty bit, clear view tags, call
 * MapperBindings.setRootTag and finish with invalidateAll. The array overload, getLayoutId,
 * convertBrIdToString and collectDependencies complete the DataBinderMapper contract.
 */
package com.obbezo.merchant;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperBindings;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.obbezo.merchant.core.ui.PXPItemSwitch;
import com.obbezo.merchant.core.ui.PXPPeriodPicker;
import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.ui.PXPTabLayout;
import com.obbezo.merchant.core.ui.PXPToolbar;
import com.obbezo.merchant.core.ui.PXPWebView;
import com.obbezo.merchant.core.ui.StrokeEditText;
import com.obbezo.merchant.core.ui.StrokeEditTextAccountLayout;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.ui.StrokeEditTextLengthCheckLayout;
import com.obbezo.merchant.core.ui.StrokeEditTextPasswordLayout;
import com.obbezo.merchant.core.view.MaskLayout;
import com.obbezo.merchant.core.view.NumberKeyBoard;
import com.obbezo.merchant.core.view.PXAmountInputEditTextView;
import com.obbezo.merchant.core.view.PXCommaStyleEditTextView;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.core.view.scanner.GraphicOverlay;
import com.obbezo.merchant.core.view.scanner.ScanLaserView;
import com.obbezo.merchant.home.view.HomeBottomNavigationBar;
import com.obbezo.merchant.order.utilities.AutoNextLineLinearLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.businesshours.TypedWrapper;

import app.databinding.TwoLabelBinding;
import app.databinding.HomeBinding;
import app.databinding.HeaderContainerBindingImpl;
import app.databinding.HeaderBindingBase;
import app.databinding.SimpleBindingImpl;
import app.databinding.HeaderLayoutBinding2;
import app.databinding.IncludeHeaderBinding;
import app.databinding.ActivityOrderBinding;
import app.databinding.ScreenBinding;
import app.databinding.PageHeaderBinding;
import app.databinding.HeaderIncludeBinding;
import app.databinding.ScreenWithHeaderBinding;
import app.databinding.AmountInputBinding2;
import app.databinding.AmountInputFullBinding;
import app.databinding.AppropriateItemBinding;
import app.databinding.ButtonRecyclerBindingImpl;
import app.databinding.GridButtonBindingImpl;
import app.databinding.ButtonAmountBindingImpl;
import app.databinding.BusinessHoursFormBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.ButtonLayoutEditBindingImpl;
import app.databinding.ButtonPasswordBinding;
import app.databinding.CaptionBinding;
import app.databinding.CardBinding3;
import app.databinding.CardBinding5;
import app.databinding.CardButtonsBindingImpl;
import app.databinding.CardItemBinding2;
import app.databinding.ContainerHeaderBinding;
import app.databinding.ContainerPageBinding;
import app.databinding.CycleDetailFormBinding;
import app.databinding.FormBindingImpl;
import app.databinding.FormWithDropdownBinding;
import app.databinding.FormDetailsBinding;
import app.databinding.FragmentAccountManagementBinding;
import app.databinding.WebPaymentBinding;
import app.databinding.GridBindingImpl;
import app.databinding.ItemListBinding2;
import app.databinding.ConstraintLayoutBindingImpl;
import app.databinding.LoginFormBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.SummaryBinding;
import app.databinding.AmountBinding;
import app.databinding.FragmentStoreInfoSettingBinding;
import app.databinding.DetailBinding;
import app.databinding.LinearBinding;
import app.databinding.ItemCardBinding;
import app.databinding.HeaderContentBinding;
import app.databinding.HeaderFragmentBinding;
import app.databinding.HeaderFragmentBinding2;
import app.databinding.HomeBottomBarBindingImpl;
import app.databinding.CardBinding4;
import app.databinding.CardItemBinding;
import app.databinding.TitleBinding;
import app.databinding.TransactionDetailBindingImpl;
import app.databinding.AvatarBindingImpl;
import app.databinding.SelectedItemBindingImpl;
import app.databinding.ItemMerchantSelectBinding;
import app.databinding.ImageTextBinding;
import app.databinding.TitleSubtitleFullBinding;
import app.databinding.DetailBindingImpl;
import app.databinding.ItemPxpMessageBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.ButtonFooterBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.DetailRowBindingImpl;
import app.databinding.ReceiptBindingImpl;
import app.databinding.ItemRefundReasonBinding;
import app.databinding.TwoTextBindingImpl;
import app.databinding.ItemRevenueInfoBinding;
import app.databinding.ImageItemBinding;
import app.databinding.CardBinding;
import app.databinding.SelectableItemFullBinding;
import app.databinding.TextBindingImpl;
import app.databinding.ActionButtonBinding;
import app.databinding.BottomBarBinding;
import app.databinding.ProductListBinding;
import app.databinding.PaymentInfoBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.MaskDrawableBindingImpl;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.VisibilityImageBindingImpl;
import app.databinding.CommaInputBinding;
import app.databinding.SwitchButtonBinding;
import app.databinding.SwitchBinding;
import app.databinding.NumberKeyBoardBinding;
import app.databinding.IconTextBinding;
import app.databinding.ButtonPairBindingImpl;
import app.databinding.ToolbarPageBinding;
import app.databinding.RevenueSummaryBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.ContainerBinding;
import app.databinding.AmountInputBindingImpl;
import app.databinding.PeriodPickerFormBinding;
import app.databinding.ListGroupBinding;
import app.databinding.ListHostBindingImpl;
import app.databinding.FragmentHomeBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.PageHeaderAltBinding;
import app.databinding.TextFieldBinding;
import app.databinding.AlraRioResultBinding;
import app.databinding.PickerPanelBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RefundResultBindingImpl;
import app.databinding.RevenueBinding;
import app.databinding.DetailTextBinding;
import app.databinding.ScannerBinding;
import app.databinding.SettingTabsBinding;
import app.databinding.RecyclerFullBinding;
import app.databinding.ListActionBindingImpl;
import app.databinding.TabPagerFullBinding;
import app.databinding.FrameTextBindingImpl;
import app.databinding.ToggleFormBinding;
import app.databinding.WebPageBinding;

import app.databinding2.DataBindingKeys;
import app.databinding2.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can ask it for a binding by layout resource
 * id. Every field is static, so all instances share the same lookup table and behave the same; the
 * class keeps no per-instance state, and nothing in it changes after the static initializer has
 * filled the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 109 with no gaps, one per layout in the table below. Zero
   * is never used as a number because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "unknown layout". Numbers 1 to 50 are served by
   * getDataBinderForFirstGroup and 51 to 109 by getDataBinder itself, so renumbering a constant
   * can move its layout from one switch to the other.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCONTACTWINDOW = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYAPPROPRIATIONINFO = 4;

  private static final int LAYOUT_ACTIVITYCAPTUREAPPROPRIATIONCYCLE = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYDEBUG = 7;

  private static final int LAYOUT_ACTIVITYDEEPLINKFLOWCOMMON = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMESSAGE = 12;

  private static final int LAYOUT_ACTIVITYORDER = 13;

  private static final int LAYOUT_ACTIVITYPAYMENTRECEIVE = 14;

  private static final int LAYOUT_ACTIVITYPAYMENTSCAN = 15;

  private static final int LAYOUT_ACTIVITYPXPWEBAPP = 16;

  private static final int LAYOUT_ACTIVITYSTOREINFOSETTING = 17;

  private static final int LAYOUT_ACTIVITYSTORELAYOUTIMAGE = 18;

  private static final int LAYOUT_ACTIVITYSTOREREVENUE = 19;

  private static final int LAYOUT_ACTIVITYSWITCHSTORE = 20;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEMANAGEABLESTORE = 21;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEROLE = 22;

  private static final int LAYOUT_BOTTOMSHETSETPAYMENTREC = 23;

  private static final int LAYOUT_FRAGMENTACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 25;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 26;

  private static final int LAYOUT_FRAGMENTAMOUNTSETTING = 27;

  private static final int LAYOUT_FRAGMENTAPPROPRIATIONDETAIL = 28;

  private static final int LAYOUT_FRAGMENTAPPROPRIATIONDETAILITEM = 29;

  private static final int LAYOUT_FRAGMENTAPPROPRIATIONLIST = 30;

  private static final int LAYOUT_FRAGMENTBUSINESSHOURS = 31;

  private static final int LAYOUT_FRAGMENTCAPTUREAPPROPRIATIONCYCLE = 32;

  private static final int LAYOUT_FRAGMENTCHANGEPWDCONFIRM = 33;

  private static final int LAYOUT_FRAGMENTCHANGEPWDMAIN = 34;

  private static final int LAYOUT_FRAGMENTDEEPLINKMAIN = 35;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 36;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDRESETSUCCESS = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTLOGIN = 39;

  private static final int LAYOUT_FRAGMENTMESSAGE = 40;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 41;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 42;

  private static final int LAYOUT_FRAGMENTORDERRECORDLIST = 43;

  private static final int LAYOUT_FRAGMENTORDERREFUND = 44;

  private static final int LAYOUT_FRAGMENTPAYMENTRECEIVE = 45;

  private static final int LAYOUT_FRAGMENTPAYMENTRESULT = 46;

  private static final int LAYOUT_FRAGMENTPAYMENTSCANNER = 47;

  private static final int LAYOUT_FRAGMENTREFUNDRESULT = 48;

  private static final int LAYOUT_FRAGMENTSETTING = 49;

  /**
   * 50 is the last number routed to getDataBinderForFirstGroup: (50 - 1) / 50 is 0 in integer
   * division.
   */
  private static final int LAYOUT_FRAGMENTSTOREINFO = 50;

  /**
   * 51 is the first number kept in getDataBinder's own switch: (51 - 1) / 50 is 1, so the
   * first-group call is skipped.
   */
  private static final int LAYOUT_FRAGMENTSTOREINFOSETTING = 51;

  private static final int LAYOUT_FRAGMENTSTORELAYOUTIMAGEMAIN = 52;

  private static final int LAYOUT_FRAGMENTSTORELAYOUTIMAGEPENDING = 53;

  private static final int LAYOUT_FRAGMENTSTORELIST = 54;

  private static final int LAYOUT_FRAGMENTSTOREREVENUE = 55;

  private static final int LAYOUT_FRAGMENTSWITCHSTORE = 56;

  private static final int LAYOUT_FRAGMENTWEBAPPLICATIONNAV = 57;

  private static final int LAYOUT_ITEMACCOUNT = 58;

  private static final int LAYOUT_ITEMAPPROPRIATIONDETAILINFO = 59;

  private static final int LAYOUT_ITEMAPPROPRIATIONRECORD = 60;

  private static final int LAYOUT_ITEMCAPTUREAPPROPRIATIONCYCLEDETAIL = 61;

  private static final int LAYOUT_ITEMMANAGEABLESTORE = 62;

  private static final int LAYOUT_ITEMMERCHANT = 63;

  private static final int LAYOUT_ITEMMERCHANTSELECT = 64;

  private static final int LAYOUT_ITEMORDERDETAIL = 65;

  private static final int LAYOUT_ITEMORDERDETAILPOINTBACK = 66;

  private static final int LAYOUT_ITEMORDERDETAILTRANSTYPE = 67;

  private static final int LAYOUT_ITEMORDERRECORD = 68;

  private static final int LAYOUT_ITEMPXPMESSAGE = 69;

  private static final int LAYOUT_ITEMRECENTORDEREMPTY = 70;

  private static final int LAYOUT_ITEMRECENTORDERFOOTER = 71;

  private static final int LAYOUT_ITEMRECENTORDERHEADER = 72;

  private static final int LAYOUT_ITEMRECENTORDERRECORD = 73;

  private static final int LAYOUT_ITEMREFUNDHISTORY = 74;

  private static final int LAYOUT_ITEMREFUNDREASON = 75;

  private static final int LAYOUT_ITEMREFUNDRESULT = 76;

  private static final int LAYOUT_ITEMREVENUEINFO = 77;

  private static final int LAYOUT_ITEMROLE = 78;

  private static final int LAYOUT_ITEMSETTINGTAB = 79;

  private static final int LAYOUT_ITEMSTORE = 80;

  private static final int LAYOUT_ITEMSTORELAYOUTIMAGENOTICE = 81;

  private static final int LAYOUT_LAYOUTACCOUNTEDITPICKER = 82;

  private static final int LAYOUT_LAYOUTBOTTOMNAVBAR = 83;

  private static final int LAYOUT_LAYOUTDATARANGESETTING = 84;

  private static final int LAYOUT_LAYOUTDIALOGPXP = 85;

  private static final int LAYOUT_LAYOUTGUIDEVIEW = 86;

  private static final int LAYOUT_LAYOUTGUILDFOCUSFRAME = 87;

  private static final int LAYOUT_LAYOUTGUILDHEADLINE = 88;

  private static final int LAYOUT_LAYOUTIMAGEUPLOADER = 89;

  private static final int LAYOUT_LAYOUTINPUTAMOUNT = 90;

  private static final int LAYOUT_LAYOUTITEMBUSINESSHOURS = 91;

  private static final int LAYOUT_LAYOUTITEMSWITCH = 92;

  private static final int LAYOUT_LAYOUTNUMBERKEYBOARD = 93;

  private static final int LAYOUT_LAYOUTPERIODPICKER = 94;

  private static final int LAYOUT_LAYOUTPERIODSETTING = 95;

  private static final int LAYOUT_LAYOUTPXPHEADER = 96;

  private static final int LAYOUT_LAYOUTREVENUE = 97;

  private static final int LAYOUT_LAYOUTSETTINGCONTENTARROW = 98;

  private static final int LAYOUT_LAYOUTSETTINGCONTENTSWITCH = 99;

  private static final int LAYOUT_LAYOUTSETTINGLOGOUT = 100;

  private static final int LAYOUT_LAYOUTSETTINGTITLE = 101;

  private static final int LAYOUT_LAYOUTSEVENDAYSTAB = 102;

  private static final int LAYOUT_LAYOUTSTROKEEDITTEXT = 103;

  private static final int LAYOUT_LAYOUTTEMPORARYLEAVEEDITOR = 104;

  private static final int LAYOUT_PXPLAYOUTDATEPICKER = 105;

  private static final int LAYOUT_PXPLAYOUTMAINFUNC = 106;

  private static final int LAYOUT_PXPLAYOUTMERCHANTCARDSHAPE = 107;

  private static final int LAYOUT_PXPLAYOUTREVENUECARDSHAPE = 108;

  /**
   * Holds the highest number although its put call sits among the fragment entries; the number,
   * not the position of the put, decides the switch, and at 109 it is handled by getDataBinder's
   * own switch.
   */
  private static final int LAYOUT_ITEMAPPROPRIATIONCAPTURE = 109;

  /**
   * Initial capacity 109 equals the number of put calls in the static block, one per constant, so
   * filling it needs no growth. The table is public and static; getDataBinder and both overloads
   * depend on every layout having an entry here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Keys are R.layout resource ids, values the local numbers declared above. SparseIntArray
    // keeps its keys sorted and searches them, so the order of these put calls does not affect
    // lookups. A layout missing from this block makes getDataBinder return null for it even though
    // a case for its number exists in a switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_contact_window, LAYOUT_ACTIVITYACCOUNTCONTACTWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_management, LAYOUT_ACTIVITYACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appropriation_info, LAYOUT_ACTIVITYAPPROPRIATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_appropriation_cycle, LAYOUT_ACTIVITYCAPTUREAPPROPRIATIONCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_link_flow_common, LAYOUT_ACTIVITYDEEPLINKFLOWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_receive, LAYOUT_ACTIVITYPAYMENTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_scan, LAYOUT_ACTIVITYPAYMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pxp_web_app, LAYOUT_ACTIVITYPXPWEBAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_info_setting, LAYOUT_ACTIVITYSTOREINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_layout_image, LAYOUT_ACTIVITYSTORELAYOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_revenue, LAYOUT_ACTIVITYSTOREREVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_store, LAYOUT_ACTIVITYSWITCHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_manageable_store, LAYOUT_BOTTOMSHEETCHOOSEMANAGEABLESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_role, LAYOUT_BOTTOMSHEETCHOOSEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_set_payment_rec, LAYOUT_BOTTOMSHETSETPAYMENTREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amount_setting, LAYOUT_FRAGMENTAMOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appropriation_detail, LAYOUT_FRAGMENTAPPROPRIATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appropriation_detail_item, LAYOUT_FRAGMENTAPPROPRIATIONDETAILITEM);
    // Out of numeric order on purpose or not, this entry works the same as the others; its value
    // 109 routes it to the second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appropriation_capture, LAYOUT_ITEMAPPROPRIATIONCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appropriation_list, LAYOUT_FRAGMENTAPPROPRIATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_hours, LAYOUT_FRAGMENTBUSINESSHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture_appropriation_cycle, LAYOUT_FRAGMENTCAPTUREAPPROPRIATIONCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd_confirm, LAYOUT_FRAGMENTCHANGEPWDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd_main, LAYOUT_FRAGMENTCHANGEPWDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deep_link_main, LAYOUT_FRAGMENTDEEPLINKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_reset_success, LAYOUT_FRAGMENTFORGOTPASSWORDRESETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_record_list, LAYOUT_FRAGMENTORDERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_refund, LAYOUT_FRAGMENTORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_receive, LAYOUT_FRAGMENTPAYMENTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_result, LAYOUT_FRAGMENTPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_scanner, LAYOUT_FRAGMENTPAYMENTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_result, LAYOUT_FRAGMENTREFUNDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_info, LAYOUT_FRAGMENTSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_info_setting, LAYOUT_FRAGMENTSTOREINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_layout_image_main, LAYOUT_FRAGMENTSTORELAYOUTIMAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_layout_image_pending, LAYOUT_FRAGMENTSTORELAYOUTIMAGEPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_revenue, LAYOUT_FRAGMENTSTOREREVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_store, LAYOUT_FRAGMENTSWITCHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_application_nav, LAYOUT_FRAGMENTWEBAPPLICATIONNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appropriation_detail_info, LAYOUT_ITEMAPPROPRIATIONDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appropriation_record, LAYOUT_ITEMAPPROPRIATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capture_appropriation_cycle_detail, LAYOUT_ITEMCAPTUREAPPROPRIATIONCYCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manageable_store, LAYOUT_ITEMMANAGEABLESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant, LAYOUT_ITEMMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_select, LAYOUT_ITEMMERCHANTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_point_back, LAYOUT_ITEMORDERDETAILPOINTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_trans_type, LAYOUT_ITEMORDERDETAILTRANSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_record, LAYOUT_ITEMORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pxp_message, LAYOUT_ITEMPXPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_order_empty, LAYOUT_ITEMRECENTORDEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_order_footer, LAYOUT_ITEMRECENTORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_order_header, LAYOUT_ITEMRECENTORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_order_record, LAYOUT_ITEMRECENTORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_history, LAYOUT_ITEMREFUNDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_reason, LAYOUT_ITEMREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_result, LAYOUT_ITEMREFUNDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_revenue_info, LAYOUT_ITEMREVENUEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role, LAYOUT_ITEMROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_tab, LAYOUT_ITEMSETTINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_layout_image_notice, LAYOUT_ITEMSTORELAYOUTIMAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_edit_picker, LAYOUT_LAYOUTACCOUNTEDITPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_nav_bar, LAYOUT_LAYOUTBOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_range_setting, LAYOUT_LAYOUTDATARANGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_pxp, LAYOUT_LAYOUTDIALOGPXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_view, LAYOUT_LAYOUTGUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guild_focus_frame, LAYOUT_LAYOUTGUILDFOCUSFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guild_headline, LAYOUT_LAYOUTGUILDHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_uploader, LAYOUT_LAYOUTIMAGEUPLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_amount, LAYOUT_LAYOUTINPUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_business_hours, LAYOUT_LAYOUTITEMBUSINESSHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_switch, LAYOUT_LAYOUTITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_number_keyboard, LAYOUT_LAYOUTNUMBERKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_period_picker, LAYOUT_LAYOUTPERIODPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_period_setting, LAYOUT_LAYOUTPERIODSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pxp_header, LAYOUT_LAYOUTPXPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revenue, LAYOUT_LAYOUTREVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_content_arrow, LAYOUT_LAYOUTSETTINGCONTENTARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_content_switch, LAYOUT_LAYOUTSETTINGCONTENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_logout, LAYOUT_LAYOUTSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_title, LAYOUT_LAYOUTSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seven_days_tab, LAYOUT_LAYOUTSEVENDAYSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stroke_edit_text, LAYOUT_LAYOUTSTROKEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_temporary_leave_editor, LAYOUT_LAYOUTTEMPORARYLEAVEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pxp_layout_date_picker, LAYOUT_PXPLAYOUTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pxp_layout_main_func, LAYOUT_PXPLAYOUTMAINFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pxp_layout_merchant_card_shape, LAYOUT_PXPLAYOUTMERCHANTCARDSHAPE);
    // Last put; after it the table holds 109 entries, matching the capacity given at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pxp_layout_revenue_card_shape, LAYOUT_PXPLAYOUTREVENUECARDSHAPE);
  }

  /**
   * Builds the binding for local numbers 1 to 50 once getDataBinder has found a non-null tag. Each
   * case compares the tag with that layout's expected string and throws IllegalArgumentException
   * naming the layout and quoting the received tag on a mismatch. Every number from 1 to 50 has a
   * case that either returns a binding or throws, so null comes back only through default, for
   * numbers outside that range. Being public and static it can be called directly; a null tag then
   * fails the equals check and also ends in the exception.
   */
  public static ViewDataBinding getDataBinderForFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // One of the shortest case shapes: after the tag matches, the binding is built from the view
      // and the component alone, in that argument order, and none of the slot mapping, dirty flag
      // or root tag steps used by other cases appear here; whatever wiring the layout needs is
      // left to that constructor.
      case  LAYOUT_ACTIVITYACCOUNTCONTACTWINDOW: {
        // equals is called on the literal, so a tag of any other type, or a string for another
        // layout, fails the match and reaches the throw instead of a NullPointerException or
        // ClassCastException.
        if ("layout/activity_account_contact_window_0".equals(tag)) {
          return new HeaderFragmentBinding(view, component);
        }
        // The message names the expected layout and appends the tag actually found, so a view from
        // a different layout shows that layout's tag string in the error text.
        throw new IllegalArgumentException("The tag for activity_account_contact_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGEMENT: {
        if ("layout/activity_account_management_0".equals(tag)) {
          // Same two-step shape as the case above; each layout has its own binding class, so the
          // tag check and the class must stay paired when cases are edited.
          return new HeaderFragmentBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_account_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          // Built straight from the view and component, like the first two cases.
          return new FragmentHostBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROPRIATIONINFO: {
        if ("layout/activity_appropriation_info_0".equals(tag)) {
          // Built straight from the view and component; no slots are read here.
          return new ContainerPageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_appropriation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTUREAPPROPRIATIONCYCLE: {
        if ("layout/activity_capture_appropriation_cycle_0".equals(tag)) {
          // The array length is 3. Index 0 is the root LinearLayout, 1 the included
          // HeaderBindingBase, 2 the FragmentContainerView. Every index read must be below the
          // length. Each cast must match the object at that slot, or ClassCastException is thrown.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, PageHeaderAltBinding.INCLUDED_LAYOUTS, PageHeaderAltBinding.VIEWS_WITH_IDS);
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          // Slot 1 is cast to a binding type rather than a view type; every header screen in this
          // switch reads its header from slot 1 as HeaderBindingBase, so moving the header in the
          // layout breaks this cast with a ClassCastException.
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          // Only the header reaches the constructor. The root is reached through slot 0 and the
          // container through slot 2, whose cast to FragmentContainerView still fails with
          // ClassCastException if the layout puts another view type there.
          PageHeaderAltBinding binding = new PageHeaderAltBinding(component, view, header);
          // -1L has all 64 bits set, so the dirty flag word marks every bound expression as
          // changed before the first rebind.
          binding.dirtyFlags = -1L;
          // The included header binding is linked to its parent before the root tag is set and
          // before the rebind is requested, the same order every case with includes follows.
          MapperBindings.setContainedBinding(binding, header);
          ((LinearLayout) bindings[0]).setTag(null);
          // Comes after the root's tag is cleared and before invalidateAll, the order every mapped
          // case in both switches keeps.
          MapperBindings.setRootTag(binding, view);
          // Called last, once every field, tag and contained binding is in place, so the rebind it
          // requests sees a complete binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_capture_appropriation_cycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          // Same three-slot header shape as activity_capture_appropriation_cycle: root
          // LinearLayout 0, header binding 1, container 2. The include and id tables come from
          // HomeBinding and must describe these same slot numbers.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, HomeBinding.INCLUDES, HomeBinding.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          HomeBinding binding = new HomeBinding(component, view, header);
          binding.dirtyFlags = -1L;
          // Registers the header through binding.header, the field the constructor filled, where
          // some other header cases pass the local instead.
          MapperBindings.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          // Five slots and no include table: root ScrollView 0, a plain View 1, PowerSpinnerView
          // 2, TextInputEditText 3, MaterialButton 4. The constructor below takes them in reverse,
          // slots 4, 3, 2 and 1, and the root is reached only through its slot.
          Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, FormWithDropdownBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[4];
          TextInputEditText editText = (TextInputEditText) bindings[3];
          PowerSpinnerView spinner = (PowerSpinnerView) bindings[2];
          View topView = (View) bindings[1];
          FormWithDropdownBinding binding = new FormWithDropdownBinding(component, view, button, editText, spinner, topView);
          // The dirty field is called mDirtyFlags in some binding classes and dirtyFlags in
          // others; each case writes the field of its own class, so moving a case to a different
          // binding class means switching to that class's name.
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINKFLOWCOMMON: {
        if ("layout/activity_deep_link_flow_common_0".equals(tag)) {
          // Header shape again, bound to HeaderContainerBindingImpl with its sIncludes and
          // sViewsWithIds tables; only slot 1 is cast to the header type.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, HeaderContainerBindingImpl.sIncludes, HeaderContainerBindingImpl.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          HeaderContainerBindingImpl binding = new HeaderContainerBindingImpl(component, view, header);
          binding.mDirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_deep_link_flow_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          // Six slots, no includes: root FrameLayout 0, top View 1, FragmentContainerView 2,
          // divider View 3, HomeBottomNavigationBar 4, overlay FrameLayout 5. The constructor
          // receives slots 4, 5 and 1 in that order.
          Object[] bindings = MapperBindings.mapBindings(component, view, 6, null, HomeBottomBarBindingImpl.sViewsWithIds);
          HomeBottomNavigationBar navigationBar = (HomeBottomNavigationBar) bindings[4];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          View dividerView = (View) bindings[3];
          FrameLayout overlayLayout = (FrameLayout) bindings[5];
          View topView = (View) bindings[1];
          HomeBottomBarBindingImpl binding = new HomeBottomBarBindingImpl(component, view, navigationBar, overlayLayout, topView);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          // A single slot and no tables at all: only the root ConstraintLayout is mapped, and it
          // is the only view whose tag is cleared.
          Object[] bindings = MapperBindings.mapBindings(component, view, 1, null, null);
          SimpleBindingImpl binding = new SimpleBindingImpl(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // Header shape bound to HeaderLayoutBinding2; the three slots are read as root, header
          // and container exactly as in the other header screens.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, HeaderLayoutBinding2.sIncludes, HeaderLayoutBinding2.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          HeaderLayoutBinding2 binding = new HeaderLayoutBinding2(component, view, header);
          binding.mDirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          // Header shape; IncludeHeaderBinding names its tables includedLayouts and viewIdToIndex,
          // and the local header variable, not a field, is registered as the contained binding.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, IncludeHeaderBinding.includedLayouts, IncludeHeaderBinding.viewIdToIndex);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          IncludeHeaderBinding binding = new IncludeHeaderBinding(component, view, header);
          binding.dirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          // Five slots with includes: root FrameLayout 0, LinearLayout 1, header binding 2,
          // FragmentContainerView 3, overlay FrameLayout 4. Because slot 1 is taken by the
          // LinearLayout, the header here is at slot 2 rather than the slot 1 used by the other
          // header screens.
          Object[] bindings = MapperBindings.mapBindings(component, view, 5, ActivityOrderBinding.sIncludes, ActivityOrderBinding.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[2];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[3];
          FrameLayout overlayLayout = (FrameLayout) bindings[4];
          // The constructor takes the header from slot 2 and the overlay from slot 4; both layout
          // roots at slots 0 and 1 get their tags cleared below.
          ActivityOrderBinding binding = new ActivityOrderBinding(component, view, header, overlayLayout);
          binding.mDirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, binding.header);
          ((FrameLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRECEIVE: {
        if ("layout/activity_payment_receive_0".equals(tag)) {
          // Header shape bound to HeaderContentBinding: root LinearLayout 0, header 1, container
          // 2.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, HeaderContentBinding.sIncludes, HeaderContentBinding.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          HeaderContentBinding binding = new HeaderContentBinding(component, view, header);
          binding.mDirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_payment_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSCAN: {
        if ("layout/activity_payment_scan_0".equals(tag)) {
          // Header shape bound to ContainerHeaderBinding, whose tables are includedLayouts and
          // viewIdMap.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, ContainerHeaderBinding.includedLayouts, ContainerHeaderBinding.viewIdMap);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          ContainerHeaderBinding binding = new ContainerHeaderBinding(component, view, header);
          binding.dirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_payment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPXPWEBAPP: {
        if ("layout/activity_pxp_web_app_0".equals(tag)) {
          // Header shape bound to ListHostBindingImpl with the usual root, header and container
          // slots.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, ListHostBindingImpl.sIncludes, ListHostBindingImpl.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          ListHostBindingImpl binding = new ListHostBindingImpl(component, view, header);
          binding.mDirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_pxp_web_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREINFOSETTING: {
        if ("layout/activity_store_info_setting_0".equals(tag)) {
          // Three-slot header shape, bound to ScreenBinding.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, ScreenBinding.sIncludes, ScreenBinding.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          ScreenBinding binding = new ScreenBinding(component, view, header);
          binding.mDirtyFlags = -1L;
          // The local header is registered here, while activity_store_revenue and
          // activity_switch_store below pass binding.header.
          MapperBindings.setContainedBinding(binding, header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_store_info_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORELAYOUTIMAGE: {
        if ("layout/activity_store_layout_image_0".equals(tag)) {
          // Three-slot header shape, bound to PageHeaderBinding.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, PageHeaderBinding.INCLUDED_LAYOUTS, PageHeaderBinding.VIEWS_WITH_IDS);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          PageHeaderBinding binding = new PageHeaderBinding(component, view, header);
          binding.dirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_store_layout_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREREVENUE: {
        if ("layout/activity_store_revenue_0".equals(tag)) {
          // Three-slot header shape, bound to HeaderIncludeBinding.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, HeaderIncludeBinding.sIncludes, HeaderIncludeBinding.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          HeaderIncludeBinding binding = new HeaderIncludeBinding(component, view, header);
          binding.dirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_store_revenue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHSTORE: {
        if ("layout/activity_switch_store_0".equals(tag)) {
          // Three-slot header shape, bound to ScreenWithHeaderBinding.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, ScreenWithHeaderBinding.sIncludes, ScreenWithHeaderBinding.sViewsWithIds);
          HeaderBindingBase header = (HeaderBindingBase) bindings[1];
          FragmentContainerView hostContainer = (FragmentContainerView) bindings[2];
          ScreenWithHeaderBinding binding = new ScreenWithHeaderBinding(component, view, header);
          binding.mDirtyFlags = -1L;
          MapperBindings.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_switch_store is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHOOSEMANAGEABLESTORE: {
        if ("layout/bottom_sheet_choose_manageable_store_0".equals(tag)) {
          // Four slots, no includes: root LinearLayout 0, title text 1, RecyclerView 2,
          // PXPMaterialButton 3. The constructor gets slots 3 and 2, and only the root tag is
          // cleared.
          Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, ButtonRecyclerBindingImpl.sViewsWithIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[3];
          RecyclerView storeList = (RecyclerView) bindings[2];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          ButtonRecyclerBindingImpl binding = new ButtonRecyclerBindingImpl(component, view, confirmButton, storeList);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_choose_manageable_store is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHOOSEROLE: {
        if ("layout/bottom_sheet_choose_role_0".equals(tag)) {
          // Five slots: root LinearLayout 0, title 1, subtitle 2, RecyclerView 3,
          // PXPMaterialButton 4. The constructor receives the button and the list, slots 4 and 3.
          Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, GridButtonBindingImpl.sViewsWithIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[4];
          RecyclerView roleList = (RecyclerView) bindings[3];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          AppCompatTextView subtitleText = (AppCompatTextView) bindings[2];
          GridButtonBindingImpl binding = new GridButtonBindingImpl(component, view, confirmButton, roleList);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_choose_role is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHETSETPAYMENTREC: {
        if ("layout/bottom_sheet_set_payment_rec_0".equals(tag)) {
          // Five slots with includes: root ConstraintLayout 0, content ConstraintLayout 1,
          // included TextFieldBinding 2, title 3, PXPMaterialButton 4. Slot 2 is a binding object,
          // so it is cast to TextFieldBinding rather than to a view type.
          Object[] bindings = MapperBindings.mapBindings(component, view, 5, ButtonAmountBindingImpl.includedLayouts, ButtonAmountBindingImpl.viewIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[4];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextFieldBinding paymentRecContent = (TextFieldBinding) bindings[2];
          AppCompatTextView titleText = (AppCompatTextView) bindings[3];
          // Four values reach the constructor: the button 4, content 1, root 0 and the included
          // binding 2.
          ButtonAmountBindingImpl binding = new ButtonAmountBindingImpl(component, view, confirmButton, contentLayout, rootLayout, paymentRecContent);
          binding.dirtyFlags = -1L;
          // Both layout tags are cleared through the locals, then the included binding is
          // registered, and all three steps come before setRootTag.
          contentLayout.setTag(null);
          rootLayout.setTag(null);
          MapperBindings.setContainedBinding(binding, paymentRecContent);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_set_payment_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          // Nine slots, no includes: root 0, two StrokeEditTextLayout at 1 and 2, two
          // PXPSpinnerView at 3 and 4, content 5, NestedScrollView 6, hint text 7, button 8. The
          // count 9 is one more than the highest index read.
          Object[] bindings = MapperBindings.mapBindings(component, view, 9, null, FormDetailsBinding.sViewsWithIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[8];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
          AppCompatTextView hintText = (AppCompatTextView) bindings[7];
          StrokeEditTextLayout firstEditLayout = (StrokeEditTextLayout) bindings[1];
          StrokeEditTextLayout secondEditLayout = (StrokeEditTextLayout) bindings[2];
          PXPSpinnerView firstSpinner = (PXPSpinnerView) bindings[3];
          PXPSpinnerView secondSpinner = (PXPSpinnerView) bindings[4];
          NestedScrollView scrollView = (NestedScrollView) bindings[6];
          // Eight views go in, in the order button 8, root 0, content 5, hint 7, edit layouts 1
          // and 2, spinners 3 and 4.
          FormDetailsBinding binding = new FormDetailsBinding(component, view, confirmButton, rootLayout, contentLayout, hintText, firstEditLayout, secondEditLayout, firstSpinner, secondSpinner);
          binding.mDirtyFlags = -1L;
          // Only the root has its tag cleared in this case.
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
        if ("layout/fragment_account_management_0".equals(tag)) {
          // Three slots: root ConstraintLayout 0, RecyclerView 1, AppCompatImageView 2; the
          // constructor gets the image first, then the list.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, FragmentAccountManagementBinding.sViewsWithIds);
          AppCompatImageView addImage = (AppCompatImageView) bindings[2];
          RecyclerView accountList = (RecyclerView) bindings[1];
          FragmentAccountManagementBinding binding = new FragmentAccountManagementBinding(component, view, addImage, accountList);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGREEMENT: {
        if ("layout/fragment_agreement_0".equals(tag)) {
          // Three slots: root 0, PXPWebView 1, PXPMaterialButton 2. The web view class here is the
          // one imported from core.ui, not the core class used by fragment_web_application_nav.
          Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, WebPaymentBinding.viewIdToIndex);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          PXPWebView webView = (PXPWebView) bindings[1];
          WebPaymentBinding binding = new WebPaymentBinding(component, view, confirmButton, rootLayout, webView);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMOUNTSETTING: {
        if ("layout/fragment_amount_setting_0".equals(tag)) {
          // Ten slots: root ScrollView 0, title 1, two ConstraintLayouts at 2 and 3, label
          // TextView 4, PXAmountInputEditTextView 5, hint 6, keyboard layout 7, NumberKeyBoard 8,
          // button 9.
          Object[] bindings = MapperBindings.mapBindings(component, view, 10, null, AmountInputFullBinding.sViewsWithIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[9];
          ConstraintLayout keyboardLayout = (ConstraintLayout) bindings[7];
          ConstraintLayout firstLayout = (ConstraintLayout) bindings[2];
          ConstraintLayout secondLayout = (ConstraintLayout) bindings[3];
          PXAmountInputEditTextView amountInput = (PXAmountInputEditTextView) bindings[5];
          NumberKeyBoard keyBoard = (NumberKeyBoard) bindings[8];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          AppCompatTextView hintText = (AppCompatTextView) bindings[6];
          TextView labelText = (TextView) bindings[4];
          // Constructor order: button 9, keyboard layout 7, amount input 5, keyboard 8, title 1,
          // hint 6, label 4.
          AmountInputFullBinding binding = new AmountInputFullBinding(component, view, confirmButton, keyboardLayout, amountInput, keyBoard, titleText, hintText, labelText);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          // Besides the root, only the title at slot 1 has its tag cleared.
          titleText.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_amount_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROPRIATIONDETAIL: {
        if ("layout/fragment_appropriation_detail_0".equals(tag)) {
          // Eleven slots: root FrameLayout 0, four info texts at 1 to 4, info layout 5,
          // MaterialCardView 6, list layout 7, list header 8, list title 9, RecyclerView 10.
          Object[] bindings = MapperBindings.mapBindings(component, view, 11, null, RecyclerItemBinding.viewIdMap);
          ConstraintLayout listLayout = (ConstraintLayout) bindings[7];
          ConstraintLayout infoLayout = (ConstraintLayout) bindings[5];
          MaterialCardView card = (MaterialCardView) bindings[6];
          RecyclerView detailList = (RecyclerView) bindings[10];
          AppCompatTextView listTitleText = (AppCompatTextView) bindings[9];
          AppCompatTextView firstInfoText = (AppCompatTextView) bindings[1];
          AppCompatTextView listHeaderText = (AppCompatTextView) bindings[8];
          AppCompatTextView secondInfoText = (AppCompatTextView) bindings[4];
          AppCompatTextView thirdInfoText = (AppCompatTextView) bindings[3];
          AppCompatTextView fourthInfoText = (AppCompatTextView) bindings[2];
          // The info texts are named against slot order: firstInfoText is slot 1, but
          // secondInfoText is slot 4, thirdInfoText slot 3 and fourthInfoText slot 2, and they
          // reach the constructor in that named order, so the constructor's second text is the
          // view at slot 4.
          RecyclerItemBinding binding = new RecyclerItemBinding(component, view, infoLayout, detailList, firstInfoText, secondInfoText, thirdInfoText, fourthInfoText);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          // The four info texts at slots 1 to 4 lose their tags along with the root.
          firstInfoText.setTag(null);
          secondInfoText.setTag(null);
          thirdInfoText.setTag(null);
          fourthInfoText.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_appropriation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROPRIATIONDETAILITEM: {
        if ("layout/fragment_appropriation_detail_item_0".equals(tag)) {
          // Nine slots: root ConstraintLayout 0 and eight AppCompatTextViews at 1 to 8. The
          // constructor receives only the root, which is also the only tag cleared.
          Object[] bindings = MapperBindings.mapBindings(component, view, 9, null, GridBindingImpl.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatTextView eighthText = (AppCompatTextView) bindings[8];
          AppCompatTextView firstText = (AppCompatTextView) bindings[1];
          AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
          AppCompatTextView seventhText = (AppCompatTextView) bindings[7];
          AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
          AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
          AppCompatTextView secondText = (AppCompatTextView) bindings[2];
          AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
          GridBindingImpl binding = new GridBindingImpl(component, view, rootLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_appropriation_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROPRIATIONLIST: {
        if ("layout/fragment_appropriation_list_0".equals(tag)) {
          // Six slots: root 0, spinners 1 and 2, header LinearLayout 3, RecyclerView 4, empty text
          // 5. The constructor takes root, list, both spinners and the empty text.
          Object[] bindings = MapperBindings.mapBindings(component, view, 6, null, ItemListBinding2.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          LinearLayout headerLayout = (LinearLayout) bindings[3];
          RecyclerView recordList = (RecyclerView) bindings[4];
          PXPSpinnerView firstSpinner = (PXPSpinnerView) bindings[1];
          PXPSpinnerView secondSpinner = (PXPSpinnerView) bindings[2];
          AppCompatTextView emptyText = (AppCompatTextView) bindings[5];
          ItemListBinding2 binding = new ItemListBinding2(component, view, rootLayout, recordList, firstSpinner, secondSpinner, emptyText);
          binding.mDirtyFlags = -1L;
          // The root's tag is cleared through the field binding.rootLayout that the constructor
          // filled, then the spinners at slots 1 and 2.
          binding.rootLayout.setTag(null);
          firstSpinner.setTag(null);
          secondSpinner.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_appropriation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSHOURS: {
        if ("layout/fragment_business_hours_0".equals(tag)) {
          // Length 14 with includes. Root scroll view 0, items layout 1, eight
          // SwitchItemBinding slots at 2 to 9, switches 10 and 11, inner scroll view 12,
          // note edit 13.
          Object[] bindings = MapperBindings.mapBindings(component, view, 14, BusinessHoursFormBinding.INCLUDED_LAYOUTS, BusinessHoursFormBinding.VIEWS_WITH_IDS);
          // Items 1 to 8 (Monday to Sunday, then the temporary leave) are the rows in layout order.
          SwitchItemBinding hoursItem1 = (SwitchItemBinding) bindings[2];
          SwitchItemBinding hoursItem2 = (SwitchItemBinding) bindings[3];
          SwitchItemBinding hoursItem3 = (SwitchItemBinding) bindings[4];
          SwitchItemBinding hoursItem4 = (SwitchItemBinding) bindings[5];
          SwitchItemBinding hoursItem5 = (SwitchItemBinding) bindings[6];
          SwitchItemBinding hoursItem6 = (SwitchItemBinding) bindings[7];
          SwitchItemBinding hoursItem7 = (SwitchItemBinding) bindings[8];
          // Slot 13 is the last slot read, so the count 14 passed above has to stay one more than
          // it.
          AppCompatEditText noteEdit = (AppCompatEditText) bindings[13];
          LinearLayout itemsLayout = (LinearLayout) bindings[1];
          PXPItemSwitch firstSwitch = (PXPItemSwitch) bindings[10];
          PXPItemSwitch secondSwitch = (PXPItemSwitch) bindings[11];
          NestedScrollView innerScrollView = (NestedScrollView) bindings[12];
          NestedScrollView rootScrollView = (NestedScrollView) bindings[0];
          // The eighth row, slot 9, is read after the other views but still passed as the
          // constructor's final argument.
          SwitchItemBinding hoursItem8 = (SwitchItemBinding) bindings[9];
          // Constructor order: rows one to seven, note edit 13, items layout 1, switches 10 and
          // 11, inner scroll view 12, root scroll view 0, then row eight.
          BusinessHoursFormBinding binding = new BusinessHoursFormBinding(component, view, hoursItem1, hoursItem2, hoursItem3, hoursItem4, hoursItem5, hoursItem6, hoursItem7, noteEdit, itemsLayout, firstSwitch,
              secondSwitch, innerScrollView, rootScrollView, hoursItem8);
          binding.dirtyFlags = -1L;
          // Rows one to seven are registered first, then the items layout and root scroll view
          // tags are cleared, then row eight is registered; all of it precedes setRootTag and
          // invalidateAll.
          MapperBindings.setContainedBinding(binding, hoursItem1);
          MapperBindings.setContainedBinding(binding, hoursItem2);
          MapperBindings.setContainedBinding(binding, hoursItem3);
          MapperBindings.setContainedBinding(binding, hoursItem4);
          MapperBindings.setContainedBinding(binding, hoursItem5);
          MapperBindings.setContainedBinding(binding, hoursItem6);
          MapperBindings.setContainedBinding(binding, hoursItem7);
          itemsLayout.setTag(null);
          rootScrollView.setTag(null);
          MapperBindings.setContainedBinding(binding, hoursItem8);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_business_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTUREAPPROPRIATIONCYCLE: {
        if ("layout/fragment_capture_appropriation_cycle_0".equals(tag)) {
          // Built straight from the view and component; the constructor does whatever mapping this
          // layout needs.
          return new CycleDetailFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_appropriation_cycle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPWDCONFIRM: {
        if ("layout/fragment_change_pwd_confirm_0".equals(tag)) {
          // Five slots: root 0, title 1, two StrokeEditTextPasswordLayout at 2 and 3, button 4.
          // The constructor receives button, root and both password layouts.
          Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, ButtonPasswordBinding.sViewsWithIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[4];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          StrokeEditTextPasswordLayout passwordLayout = (StrokeEditTextPasswordLayout) bindings[2];
          StrokeEditTextPasswordLayout confirmPasswordLayout = (StrokeEditTextPasswordLayout) bindings[3];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          ButtonPasswordBinding binding = new ButtonPasswordBinding(component, view, confirmButton, rootLayout, passwordLayout, confirmPasswordLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPWDMAIN: {
        if ("layout/fragment_change_pwd_main_0".equals(tag)) {
          // Four slots: root 0, title 1, StrokeEditTextLengthCheckLayout 2, button 3; the
          // constructor gets slots 3, 0 and 2.
          Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, ButtonLayoutEditBindingImpl.sViewsWithIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          StrokeEditTextLengthCheckLayout passwordLayout = (StrokeEditTextLengthCheckLayout) bindings[2];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          ButtonLayoutEditBindingImpl binding = new ButtonLayoutEditBindingImpl(component, view, confirmButton, rootLayout, passwordLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEEPLINKMAIN: {
        if ("layout/fragment_deep_link_main_0".equals(tag)) {
          // With a single slot the mapped array is indexed at once; slot 0 is the only entry and
          // is the root ConstraintLayout.
          ConstraintLayout rootLayout = (ConstraintLayout) MapperBindings.mapBindings(component, view, 1, null,
              null)[0];
          ConstraintLayoutBindingImpl binding = new ConstraintLayoutBindingImpl(component, view, rootLayout);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_deep_link_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          // Seven slots: root 0, content 1, LinearLayouts 2 and 3, StrokeEditTextAccountLayout 4,
          // StrokeEditTextLayout 5, button 6.
          Object[] bindings = MapperBindings.mapBindings(component, view, 7, null, LoginFormBindingImpl.sViewsWithIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[6];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          LinearLayout firstLinearLayout = (LinearLayout) bindings[2];
          StrokeEditTextAccountLayout accountLayout = (StrokeEditTextAccountLayout) bindings[4];
          StrokeEditTextLayout editLayout = (StrokeEditTextLayout) bindings[5];
          LinearLayout secondLinearLayout = (LinearLayout) bindings[3];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          // The constructor takes button 6, root 0, account layout 4 and edit layout 5; only the
          // root tag is cleared.
          LoginFormBindingImpl binding = new LoginFormBindingImpl(component, view, confirmButton, rootLayout, accountLayout, editLayout);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDRESETSUCCESS: {
        if ("layout/fragment_forgot_password_reset_success_0".equals(tag)) {
          // Four slots: root 0, icon 1, title 2, message 3. Only the root is handed to the
          // constructor.
          Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, ContainerBindingImpl.viewIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatImageView iconImage = (AppCompatImageView) bindings[1];
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          AppCompatTextView titleText = (AppCompatTextView) bindings[2];
          ContainerBindingImpl binding = new ContainerBindingImpl(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_reset_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // Twenty-four slots with four includes: TitleBinding 7, CardItemBinding 8 and two
          // CardBinding4 at 9 and 10. The rest are views, from the root ConstraintLayout at 0 to
          // the bottom View at 23, so the count 24 is the highest index plus one.
          Object[] bindings = MapperBindings.mapBindings(component, view, 24, FragmentHomeBinding.sIncludes, FragmentHomeBinding.sViewsWithIds);
          ConstraintLayout revenueLayout = (ConstraintLayout) bindings[11];
          ConstraintLayout firstSectionLayout = (ConstraintLayout) bindings[5];
          ConstraintLayout secondSectionLayout = (ConstraintLayout) bindings[6];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ConstraintLayout recentOrderLayout = (ConstraintLayout) bindings[16];
          CardView card = (CardView) bindings[15];
          Guideline guideline = (Guideline) bindings[18];
          CardItemBinding homeSection = (CardItemBinding) bindings[8];
          TitleBinding homeTopSection = (TitleBinding) bindings[7];
          CardBinding4 firstEntry = (CardBinding4) bindings[9];
          CardBinding4 secondEntry = (CardBinding4) bindings[10];
          AppCompatImageView headerImage = (AppCompatImageView) bindings[1];
          AppCompatImageView revenueImage = (AppCompatImageView) bindings[12];
          AppCompatImageView secondImage = (AppCompatImageView) bindings[13];
          AppCompatImageView thirdImage = (AppCompatImageView) bindings[17];
          AppCompatImageView fourthImage = (AppCompatImageView) bindings[21];
          RecyclerView orderList = (RecyclerView) bindings[22];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[14];
          AppCompatTextView recentOrderText = (AppCompatTextView) bindings[20];
          AppCompatTextView firstTitleText = (AppCompatTextView) bindings[3];
          AppCompatTextView secondTitleText = (AppCompatTextView) bindings[4];
          AppCompatTextView recentOrderTitleText = (AppCompatTextView) bindings[19];
          View bottomView = (View) bindings[23];
          // Constructor order: section layouts 5 and 6, root 0, card 15, includes 8, 7, 9, 10,
          // images 1, 13, 17, 21, RecyclerView 22, SwipeRefreshLayout 14, titles 3 and 4.
          FragmentHomeBinding binding = new FragmentHomeBinding(component, view, firstSectionLayout, secondSectionLayout, rootLayout, card, homeSection, homeTopSection, firstEntry, secondEntry, headerImage,
              secondImage, thirdImage, fourthImage, orderList, refreshLayout, firstTitleText, secondTitleText);
          binding.mDirtyFlags = -1L;
          // Section layouts and root lose their tags first, then the four includes are registered,
          // then the header image, the inline-cast layout at slot 2 and both titles.
          firstSectionLayout.setTag(null);
          secondSectionLayout.setTag(null);
          rootLayout.setTag(null);
          // Registered in the order 8, 7, 9, 10, the same order the constructor takes them.
          MapperBindings.setContainedBinding(binding, homeSection);
          MapperBindings.setContainedBinding(binding, homeTopSection);
          MapperBindings.setContainedBinding(binding, firstEntry);
          MapperBindings.setContainedBinding(binding, secondEntry);
          headerImage.setTag(null);
          ((ConstraintLayout) bindings[2]).setTag(null);
          firstTitleText.setTag(null);
          secondTitleText.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          // Twelve slots: root 0, CheckBox 1, check layout 2, content 3, logo 4, title 5, input
          // LinearLayout 6, account layout 7, password layout 8, link text 9, bottom image 10,
          // button 11.
          Object[] bindings = MapperBindings.mapBindings(component, view, 12, null, ToggleFormBinding.viewIdToIndex);
          PXPMaterialButton loginButton = (PXPMaterialButton) bindings[11];
          CheckBox checkBox = (CheckBox) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
          AppCompatImageView logoImage = (AppCompatImageView) bindings[4];
          AppCompatImageView bottomImage = (AppCompatImageView) bindings[10];
          StrokeEditTextAccountLayout accountLayout = (StrokeEditTextAccountLayout) bindings[7];
          StrokeEditTextLengthCheckLayout passwordLayout = (StrokeEditTextLengthCheckLayout) bindings[8];
          LinearLayout inputLayout = (LinearLayout) bindings[6];
          AppCompatTextView linkText = (AppCompatTextView) bindings[9];
          ConstraintLayout checkLayout = (ConstraintLayout) bindings[2];
          AppCompatTextView titleText = (AppCompatTextView) bindings[5];
          // Constructor order: button 11, check box 1, root 0, logo 4, account 7, password 8, link
          // 9.
          ToggleFormBinding binding = new ToggleFormBinding(component, view, loginButton, checkBox, rootLayout, logoImage, accountLayout, passwordLayout, linkText);
          // Created after the constructor because it takes the finished binding as its first
          // argument, and before invalidateAll so the listener exists when the first rebind runs.
          binding.toggleListener = new TypedWrapper(binding, 21);
          binding.dirtyFlags = -1L;
          // Only the check box and the root have their tags cleared.
          checkBox.setTag(null);
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          // Six slots: root 0, Guideline 1, RecyclerView 2, empty text 3, empty image 4, Group 5.
          // The constructor gets root, group and list.
          Object[] bindings = MapperBindings.mapBindings(component, view, 6, null, ListGroupBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          Group emptyGroup = (Group) bindings[5];
          Guideline guideline = (Guideline) bindings[1];
          AppCompatImageView emptyImage = (AppCompatImageView) bindings[4];
          RecyclerView messageList = (RecyclerView) bindings[2];
          AppCompatTextView emptyText = (AppCompatTextView) bindings[3];
          ListGroupBinding binding = new ListGroupBinding(component, view, rootLayout, emptyGroup, messageList);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELIST: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          // Four slots: root LinearLayout 0, PXPTabLayout 1, divider View 2, ViewPager2 3; the
          // constructor receives the tab layout and the pager.
          Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, TabPagerFullBinding.viewIdToTag);
          PXPTabLayout tabLayout = (PXPTabLayout) bindings[1];
          View dividerView = (View) bindings[2];
          ViewPager2 pager = (ViewPager2) bindings[3];
          TabPagerFullBinding binding = new TabPagerFullBinding(component, view, tabLayout, pager);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          // Built straight from the view and component with no slot mapping here.
          return new OrderDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRECORDLIST: {
        if ("layout/fragment_order_record_list_0".equals(tag)) {
          // Built straight from the view and component, like order detail above.
          return new SummaryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_order_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERREFUND: {
        if ("layout/fragment_order_refund_0".equals(tag)) {
          // Twelve slots: root 0, title 1, subtitle 2, ScrollView 3, card 4, content 5, label 6,
          // amount layout 7, AutoNextLineLinearLayout 8, NestedScrollView 9, reason edit 10,
          // button 11.
          Object[] bindings = MapperBindings.mapBindings(component, view, 12, null, AmountInputBinding2.sViewsWithIds);
          PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[11];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          MaterialCardView card = (MaterialCardView) bindings[4];
          AppCompatEditText reasonEdit = (AppCompatEditText) bindings[10];
          StrokeEditTextLayout amountLayout = (StrokeEditTextLayout) bindings[7];
          AutoNextLineLinearLayout reasonLayout = (AutoNextLineLinearLayout) bindings[8];
          ScrollView scrollView = (ScrollView) bindings[3];
          NestedScrollView nestedScrollView = (NestedScrollView) bindings[9];
          AppCompatTextView subtitleText = (AppCompatTextView) bindings[2];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          AppCompatTextView labelText = (AppCompatTextView) bindings[6];
          // Constructor order: button 11, root 0, reason edit 10, amount layout 7, reason layout
          // 8, subtitle 2, title 1.
          AmountInputBinding2 binding = new AmountInputBinding2(component, view, confirmButton, rootLayout, reasonEdit, amountLayout, reasonLayout, subtitleText, titleText);
          binding.dirtyFlags = -1L;
          // Root, subtitle and title are the three views whose tags are cleared.
          rootLayout.setTag(null);
          subtitleText.setTag(null);
          titleText.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_order_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTRECEIVE: {
        if ("layout/fragment_payment_receive_0".equals(tag)) {
          // Built straight from the view and component.
          return new AmountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTRESULT: {
        if ("layout/fragment_payment_result_0".equals(tag)) {
          // Built straight from the view and component.
          return new AlraRioResultBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSCANNER: {
        if ("layout/fragment_payment_scanner_0".equals(tag)) {
          // Eighteen slots: root 0, guidelines 1 and 2, Views 3 and 4, GraphicOverlay 5,
          // PreviewView 6, ScanLaserView 7, MaskLayout 8, six images spread over 9 and 12 to 16,
          // hint 10, message 11, bottom View 17.
          Object[] bindings = MapperBindings.mapBindings(component, view, 18, null, ScannerBinding.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          View firstView = (View) bindings[4];
          View secondView = (View) bindings[3];
          Guideline firstGuideline = (Guideline) bindings[2];
          Guideline secondGuideline = (Guideline) bindings[1];
          GraphicOverlay overlay = (GraphicOverlay) bindings[5];
          // Image names do not follow slot order: first is 12, second 9, third 16, fourth 13,
          // fifth 15 and sixth 14.
          AppCompatImageView firstImage = (AppCompatImageView) bindings[12];
          AppCompatImageView secondImage = (AppCompatImageView) bindings[9];
          AppCompatImageView thirdImage = (AppCompatImageView) bindings[16];
          AppCompatImageView fourthImage = (AppCompatImageView) bindings[13];
          AppCompatImageView fifthImage = (AppCompatImageView) bindings[15];
          AppCompatImageView sixthImage = (AppCompatImageView) bindings[14];
          PreviewView previewView = (PreviewView) bindings[6];
          MaskLayout maskLayout = (MaskLayout) bindings[8];
          AppCompatTextView hintText = (AppCompatTextView) bindings[10];
          TextView messageText = (TextView) bindings[11];
          View bottomView = (View) bindings[17];
          ScanLaserView laserView = (ScanLaserView) bindings[7];
          // Constructor order: root 0, overlay 5, images in named order (slots 12, 9, 16, 13, 15,
          // 14), preview 6, message 11, bottom View 17; only the root tag is cleared.
          ScannerBinding binding = new ScannerBinding(component, view, rootLayout, overlay, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, previewView,
              messageText, bottomView);
          binding.mDirtyFlags = -1L;
          rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_payment_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDRESULT: {
        if ("layout/fragment_refund_result_0".equals(tag)) {
          // Built straight from the view and component.
          return new RefundResultBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          // Built straight from the view and component.
          return new SettingTabsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREINFO: {
        if ("layout/fragment_store_info_0".equals(tag)) {
          // Sixteen slots: root NestedScrollView 0, title 1, edit fields layout 2, StrokeEditText
          // 3 and 4, StrokeEditTextLayout 5, detail texts 6 to 9, LinearLayouts 10 and 12, spinner
          // 11, image title 13, image layout 14, RecyclerView 15.
          Object[] bindings = MapperBindings.mapBindings(component, view, 16, null, FormBindingImpl.viewIds);
          ConstraintLayout imageLayout = (ConstraintLayout) bindings[14];
          StrokeEditTextLayout strokeEditLayout = (StrokeEditTextLayout) bindings[5];
          StrokeEditText secondEditText = (StrokeEditText) bindings[4];
          StrokeEditText firstEditText = (StrokeEditText) bindings[3];
          LinearLayout firstLinearLayout = (LinearLayout) bindings[12];
          LinearLayout secondLinearLayout = (LinearLayout) bindings[10];
          LinearLayout editFieldsLayout = (LinearLayout) bindings[2];
          RecyclerView imageList = (RecyclerView) bindings[15];
          PXPSpinnerView spinner = (PXPSpinnerView) bindings[11];
          NestedScrollView rootScrollView = (NestedScrollView) bindings[0];
          // Detail text names run against slot order: first is 9, second 8, third 7, fourth 6.
          AppCompatTextView firstDetailText = (AppCompatTextView) bindings[9];
          AppCompatTextView secondDetailText = (AppCompatTextView) bindings[8];
          AppCompatTextView thirdDetailText = (AppCompatTextView) bindings[7];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          AppCompatTextView imageTitleText = (AppCompatTextView) bindings[13];
          AppCompatTextView fourthDetailText = (AppCompatTextView) bindings[6];
          // Constructor order: image layout 14, edit layout 5, edits 4 and 3, fields layout 2,
          // list 15, spinner 11, root 0, details 9, 8, 7, title 1, image title 13, detail 6.
          FormBindingImpl binding = new FormBindingImpl(component, view, imageLayout, strokeEditLayout, secondEditText, firstEditText, editFieldsLayout, imageList, spinner, rootScrollView,
              firstDetailText, secondDetailText, thirdDetailText, titleText, imageTitleText, fourthDetailText);
          binding.dirtyFlags = -1L;
          // Ten views lose their tags here: slots 5, 4, 3, 2, 0, 9, 8, 7, 1 and 6.
          strokeEditLayout.setTag(null);
          secondEditText.setTag(null);
          firstEditText.setTag(null);
          editFieldsLayout.setTag(null);
          rootScrollView.setTag(null);
          firstDetailText.setTag(null);
          secondDetailText.setTag(null);
          thirdDetailText.setTag(null);
          titleText.setTag(null);
          fourthDetailText.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_store_info is invalid. Received: " + tag);
      }
      // Reached only for numbers outside 1 to 50, since every number in that range has its own
      // case.
      default:
        return null;
    }
  }

  /**
   * Entry point for one inflated root view. The resource id is turned into a local number; 0 means
   * the layout is not in the table and the method returns null. Otherwise the root's tag must be
   * non-null, numbers 1 to 50 go to getDataBinderForFirstGroup and the rest to the switch here.
   * Example: item_store maps to 80, (80 - 1) / 50 is 1, so the first group is skipped and the
   * LAYOUT_ITEMSTORE case builds a SelectableItemFullBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id with no entry.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No local number is 0, so this check sends unknown layouts straight to the final return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag fails here with RuntimeException, unlike the IllegalArgumentException
      // thrown by a case for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts 1..50 are bound by a separate method
      if ((localizedLayoutId - 1) / 50 == 0) {
        // Returns whatever the first group returns, exceptions included; for 1 to 50 that is a
        // binding or an IllegalArgumentException, never null.
        return getDataBinderForFirstGroup(component, view, localizedLayoutId, tag);
      }
      switch(localizedLayoutId) {
        // Number 109 comes first in the switch though its value is highest; case order does not
        // matter for a switch on constants.
        case  LAYOUT_ITEMAPPROPRIATIONCAPTURE: {
          if ("layout/item_appropriation_capture_0".equals(tag)) {
            // Written with its full package name because this binding class is not among the
            // imports.
            return new app.databinding.CaptureItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_appropriation_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREINFOSETTING: {
          if ("layout/fragment_store_info_setting_0".equals(tag)) {
            // Built straight from the view and component; the number 51 lands here because it
            // fails the first-group test.
            return new FragmentStoreInfoSettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_store_info_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELAYOUTIMAGEMAIN: {
          if ("layout/fragment_store_layout_image_main_0".equals(tag)) {
            // Built straight from the view and component; note this is DetailBinding, distinct
            // from DetailBindingImpl used for item_order_record.
            return new DetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_store_layout_image_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELAYOUTIMAGEPENDING: {
          if ("layout/fragment_store_layout_image_pending_0".equals(tag)) {
            // One slot, read at once: the root LinearLayout is the only view mapped, passed to the
            // constructor and cleared.
            LinearLayout rootLayout = (LinearLayout) MapperBindings.mapBindings(component, view, 1, null,
                null)[0];
            LinearBinding binding = new LinearBinding(component, view, rootLayout);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_store_layout_image_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELIST: {
          if ("layout/fragment_store_list_0".equals(tag)) {
            // Two slots: root LinearLayout 0 and RecyclerView 1; only the list reaches the
            // constructor.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null, RecyclerFullBinding.viewIdToTag);
            RecyclerView storeList = (RecyclerView) bindings[1];
            RecyclerFullBinding binding = new RecyclerFullBinding(component, view, storeList);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREREVENUE: {
          if ("layout/fragment_store_revenue_0".equals(tag)) {
            // Built straight from the view and component.
            return new RevenueBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_store_revenue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHSTORE: {
          if ("layout/fragment_switch_store_0".equals(tag)) {
            // Three slots: root LinearLayout 0, RecyclerView 1, PXPMaterialButton 2; the
            // constructor takes the button, then the list.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, ListActionBindingImpl.sViewsWithIds);
            PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[2];
            RecyclerView storeList = (RecyclerView) bindings[1];
            ListActionBindingImpl binding = new ListActionBindingImpl(component, view, confirmButton, storeList);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_switch_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBAPPLICATIONNAV: {
          if ("layout/fragment_web_application_nav_0".equals(tag)) {
            // Five slots: root 0, PXPToolbar 1, web view 2, FrameLayout 3, ProgressBar 4. The
            // constructor order is root, progress 4, toolbar 1, container 3, web view 2.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, WebPageBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ProgressBar progressBar = (ProgressBar) bindings[4];
            PXPToolbar toolbar = (PXPToolbar) bindings[1];
            FrameLayout webContainer = (FrameLayout) bindings[3];
            // Uses the web view class from the core package; its full name is written out because
            // the simple name PXPWebView already refers to the core.ui class imported at the top.
            com.obbezo.merchant.core.PXPWebView webView = (com.obbezo.merchant.core.PXPWebView) bindings[2];
            WebPageBinding binding = new WebPageBinding(component, view, rootLayout, progressBar, toolbar, webContainer, webView);
            binding.dirtyFlags = -1L;
            rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_web_application_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            // Four slots: root 0, name 1, detail 2, arrow image 3. The constructor receives root,
            // name and detail.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, TwoLabelBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView arrowImage = (AppCompatImageView) bindings[3];
            AppCompatTextView nameText = (AppCompatTextView) bindings[1];
            AppCompatTextView detailText = (AppCompatTextView) bindings[2];
            TwoLabelBinding binding = new TwoLabelBinding(component, view, rootLayout, nameText, detailText);
            binding.dirtyFlags = -1L;
            // The root is cleared through the binding's field, then the two texts at slots 1 and
            // 2.
            binding.rootLayout.setTag(null);
            nameText.setTag(null);
            detailText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROPRIATIONDETAILINFO: {
          if ("layout/item_appropriation_detail_info_0".equals(tag)) {
            // The same binding class also serves item_order_detail below; the tag string is what
            // tells the two layouts apart.
            return new CaptionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_appropriation_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROPRIATIONRECORD: {
          if ("layout/item_appropriation_record_0".equals(tag)) {
            // Four slots and no id table: root 0 and three texts at 1, 2 and 3, all of which go to
            // the constructor and all of which have their tags cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, null);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
            AppropriateItemBinding binding = new AppropriateItemBinding(component, view, rootLayout, firstText, secondText, thirdText);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            firstText.setTag(null);
            secondText.setTag(null);
            thirdText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_appropriation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTUREAPPROPRIATIONCYCLEDETAIL: {
          if ("layout/item_capture_appropriation_cycle_detail_0".equals(tag)) {
            // Built straight from the view and component.
            return new TransactionDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_capture_appropriation_cycle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEABLESTORE: {
          if ("layout/item_manageable_store_0".equals(tag)) {
            // Built straight from the view and component.
            return new AvatarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_manageable_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANT: {
          if ("layout/item_merchant_0".equals(tag)) {
            // Five slots, no tables: root LinearLayout 0, content 1, name 2, arrow 3, RecyclerView
            // 4. The constructor takes content, arrow, list and name, and every one of the five
            // slots has its tag cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, null);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            AppCompatImageView arrowImage = (AppCompatImageView) bindings[3];
            RecyclerView storeList = (RecyclerView) bindings[4];
            AppCompatTextView nameText = (AppCompatTextView) bindings[2];
            SelectedItemBindingImpl binding = new SelectedItemBindingImpl(component, view, contentLayout, arrowImage, storeList, nameText);
            binding.dirtyFlags = -1L;
            contentLayout.setTag(null);
            arrowImage.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            storeList.setTag(null);
            nameText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTSELECT: {
          if ("layout/item_merchant_select_0".equals(tag)) {
            // Two slots, no tables: root LinearLayout 0 and name text 1, both passed to the
            // constructor and both cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null, null);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            AppCompatTextView nameText = (AppCompatTextView) bindings[1];
            ItemMerchantSelectBinding binding = new ItemMerchantSelectBinding(component, view, rootLayout, nameText);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) rootLayout).setTag(null);
            nameText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_merchant_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if ("layout/item_order_detail_0".equals(tag)) {
            // Shares CaptionBinding with item_appropriation_detail_info above.
            return new CaptionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILPOINTBACK: {
          if ("layout/item_order_detail_point_back_0".equals(tag)) {
            // Built straight from the view and component.
            return new ImageTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_point_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILTRANSTYPE: {
          if ("layout/item_order_detail_trans_type_0".equals(tag)) {
            // Four slots: root LinearLayout 0, label 1, value 2, Guideline 3. The constructor
            // takes value then label, the reverse of slot order.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, TitleSubtitleFullBinding.viewIdToTag);
            Guideline guideline = (Guideline) bindings[3];
            AppCompatTextView valueText = (AppCompatTextView) bindings[2];
            AppCompatTextView labelText = (AppCompatTextView) bindings[1];
            TitleSubtitleFullBinding binding = new TitleSubtitleFullBinding(component, view, valueText, labelText);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            valueText.setTag(null);
            labelText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_order_detail_trans_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERRECORD: {
          if ("layout/item_order_record_0".equals(tag)) {
            // Built straight from the view and component; DetailBindingImpl here, not the
            // DetailBinding used for the store layout image screen.
            return new DetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPXPMESSAGE: {
          if ("layout/item_pxp_message_0".equals(tag)) {
            // Built straight from the view and component.
            return new ItemPxpMessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pxp_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTORDEREMPTY: {
          if ("layout/item_recent_order_empty_0".equals(tag)) {
            // Four slots: root 0, MaterialCardView 1, content 2, empty text 3. Only the root is
            // passed on and cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, SimpleLayoutBinding.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialCardView card = (MaterialCardView) bindings[1];
            AppCompatTextView emptyText = (AppCompatTextView) bindings[3];
            SimpleLayoutBinding binding = new SimpleLayoutBinding(component, view, rootLayout);
            binding.dirtyFlags = -1L;
            rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_recent_order_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTORDERFOOTER: {
          if ("layout/item_recent_order_footer_0".equals(tag)) {
            // Three slots: root 0, PXPMaterialButton 1, hint text 2; the constructor gets button
            // then root, and the root is cleared through the binding's field.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, ButtonFooterBinding.sViewsWithIds);
            PXPMaterialButton moreButton = (PXPMaterialButton) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView hintText = (AppCompatTextView) bindings[2];
            ButtonFooterBinding binding = new ButtonFooterBinding(component, view, moreButton, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_recent_order_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTORDERHEADER: {
          if ("layout/item_recent_order_header_0".equals(tag)) {
            // Two slots: root 0 and title 1; only the root is passed to the constructor and
            // cleared through its field.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null, EmptyStateBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            EmptyStateBinding binding = new EmptyStateBinding(component, view, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_recent_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTORDERRECORD: {
          if ("layout/item_recent_order_record_0".equals(tag)) {
            // Six slots, no tables: root 0, texts at 1 to 4, divider View 5. The text names
            // reverse part of the slot order: first is 3, second 4, third 2, fourth 1.
            Object[] bindings = MapperBindings.mapBindings(component, view, 6, null, null);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView firstText = (AppCompatTextView) bindings[3];
            AppCompatTextView secondText = (AppCompatTextView) bindings[4];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[2];
            AppCompatTextView fourthText = (AppCompatTextView) bindings[1];
            View divider = (View) bindings[5];
            // Every mapped view reaches the constructor, and all six have their tags cleared, the
            // divider through the binding's field.
            DetailRowBindingImpl binding = new DetailRowBindingImpl(component, view, rootLayout, firstText, secondText, thirdText, fourthText, divider);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            firstText.setTag(null);
            secondText.setTag(null);
            thirdText.setTag(null);
            fourthText.setTag(null);
            binding.divider.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_recent_order_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDHISTORY: {
          if ("layout/item_refund_history_0".equals(tag)) {
            // Built straight from the view and component.
            return new ReceiptBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_refund_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDREASON: {
          if ("layout/item_refund_reason_0".equals(tag)) {
            // Two slots, no tables: root LinearLayout 0 and reason text 1.
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null, null);
            AppCompatTextView reasonText = (AppCompatTextView) bindings[1];
            ItemRefundReasonBinding binding = new ItemRefundReasonBinding(component, view, reasonText);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            reasonText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_refund_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDRESULT: {
          if ("layout/item_refund_result_0".equals(tag)) {
            // Three slots: root ConstraintLayout 0, label 1, value 2; the constructor takes value
            // then label.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, null);
            AppCompatTextView valueText = (AppCompatTextView) bindings[2];
            AppCompatTextView labelText = (AppCompatTextView) bindings[1];
            TwoTextBindingImpl binding = new TwoTextBindingImpl(component, view, valueText, labelText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            valueText.setTag(null);
            labelText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_refund_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVENUEINFO: {
          if ("layout/item_revenue_info_0".equals(tag)) {
            // Three slots: root 0, label 1, value 2; the constructor takes root, value, label, and
            // all three are cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, null);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView valueText = (AppCompatTextView) bindings[2];
            AppCompatTextView labelText = (AppCompatTextView) bindings[1];
            ItemRevenueInfoBinding binding = new ItemRevenueInfoBinding(component, view, rootLayout, valueText, labelText);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            valueText.setTag(null);
            labelText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_revenue_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLE: {
          if ("layout/item_role_0".equals(tag)) {
            // Six slots: root LinearLayout 0, name 1, description 2, check image 3, content 4,
            // Guideline 5. The constructor takes content, check image, name and description.
            Object[] bindings = MapperBindings.mapBindings(component, view, 6, null, ImageItemBinding.viewIdToIndex);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
            Guideline guideline = (Guideline) bindings[5];
            AppCompatImageView checkImage = (AppCompatImageView) bindings[3];
            AppCompatTextView nameText = (AppCompatTextView) bindings[1];
            AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
            ImageItemBinding binding = new ImageItemBinding(component, view, contentLayout, checkImage, nameText, descriptionText);
            binding.dirtyFlags = -1L;
            checkImage.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            nameText.setTag(null);
            descriptionText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGTAB: {
          if ("layout/item_setting_tab_0".equals(tag)) {
            // The single root is wrapped in a one-element array so the same constructor as the
            // View[] overload can be used.
            return new CardBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_setting_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if ("layout/item_store_0".equals(tag)) {
            // Six slots: root 0, texts 1 and 2, icon 3, text 4, content 5. The constructor order
            // is root, icon 3, then texts 4, 2 and 1.
            Object[] bindings = MapperBindings.mapBindings(component, view, 6, null, SelectableItemFullBinding.viewIdToTag);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
            AppCompatImageView iconImage = (AppCompatImageView) bindings[3];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            SelectableItemFullBinding binding = new SelectableItemFullBinding(component, view, rootLayout, iconImage, thirdText, secondText, firstText);
            binding.mDirtyFlags = -1L;
            // Root through the field, then icon and the three texts; the content layout at slot 5
            // keeps its tag.
            binding.rootLayout.setTag(null);
            iconImage.setTag(null);
            thirdText.setTag(null);
            secondText.setTag(null);
            firstText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORELAYOUTIMAGENOTICE: {
          if ("layout/item_store_layout_image_notice_0".equals(tag)) {
            // Three slots: root 0, notice text 1, notice image 2; root and text are passed on and
            // cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, TextBindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView noticeImage = (AppCompatImageView) bindings[2];
            AppCompatTextView noticeText = (AppCompatTextView) bindings[1];
            TextBindingImpl binding = new TextBindingImpl(component, view, rootLayout, noticeText);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            noticeText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_store_layout_image_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTEDITPICKER: {
          if ("layout/layout_account_edit_picker_0".equals(tag)) {
            // Seven slots: root 0, content 1, four texts at 2 to 5, button 6. The constructor
            // takes the button, then texts in the order first 2, fourth 5, second 3, third 4.
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, null, ActionButtonBinding.sViewsWithIds);
            PXPMaterialButton confirmButton = (PXPMaterialButton) bindings[6];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            AppCompatTextView firstText = (AppCompatTextView) bindings[2];
            AppCompatTextView fourthText = (AppCompatTextView) bindings[5];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[4];
            ActionButtonBinding binding = new ActionButtonBinding(component, view, confirmButton, firstText, fourthText, secondText, thirdText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_account_edit_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVBAR: {
          if ("layout/layout_bottom_nav_bar_0".equals(tag)) {
            // Four slots: root CoordinatorLayout 0, BottomAppBar 1, BottomNavigationView 2,
            // FloatingActionButton 3; all four reach the constructor, navigation view first.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, BottomBarBinding.VIEWS_WITH_IDS);
            BottomNavigationView navigationView = (BottomNavigationView) bindings[2];
            BottomAppBar appBar = (BottomAppBar) bindings[1];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            FloatingActionButton actionButton = (FloatingActionButton) bindings[3];
            BottomBarBinding binding = new BottomBarBinding(component, view, navigationView, appBar, rootLayout, actionButton);
            binding.dirtyFlags = -1L;
            rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_bottom_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATARANGESETTING: {
          if ("layout/layout_data_range_setting_0".equals(tag)) {
            // Seven slots: root 0, title 1 and five buttons at 2 to 6. Only the root tag is
            // cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, null, ProductListBinding.VIEWS_WITH_IDS);
            PXPMaterialButton firstButton = (PXPMaterialButton) bindings[5];
            PXPMaterialButton secondButton = (PXPMaterialButton) bindings[6];
            PXPMaterialButton thirdButton = (PXPMaterialButton) bindings[2];
            PXPMaterialButton fourthButton = (PXPMaterialButton) bindings[4];
            PXPMaterialButton fifthButton = (PXPMaterialButton) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            // The constructor receives no child views from this case.
            ProductListBinding binding = new ProductListBinding(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_data_range_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPXP: {
          if ("layout/layout_dialog_pxp_0".equals(tag)) {
            // Six slots: root FrameLayout 0, title 1, message 2, two action texts 3 and 4, content
            // 5. The constructor takes message, title and both actions.
            Object[] bindings = MapperBindings.mapBindings(component, view, 6, null, PaymentInfoBinding.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
            AppCompatTextView messageText = (AppCompatTextView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            AppCompatTextView firstActionText = (AppCompatTextView) bindings[3];
            TextView secondActionText = (TextView) bindings[4];
            PaymentInfoBinding binding = new PaymentInfoBinding(component, view, messageText, titleText, firstActionText, secondActionText);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // Slots 0 to 4 all have their tags cleared; only the content layout at 5 keeps its
            // tag.
            messageText.setTag(null);
            titleText.setTag(null);
            firstActionText.setTag(null);
            secondActionText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_pxp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDEVIEW: {
          if ("layout/layout_guide_view_0".equals(tag)) {
            // Eight slots with one include: root 0, title 1, ItemCardBinding 2, Views 3 and 4,
            // layouts 5 and 6, LottieAnimationView 7.
            Object[] bindings = MapperBindings.mapBindings(component, view, 8, ProfileHeaderBinding.sIncludes, ProfileHeaderBinding.sViewsWithIds);
            ConstraintLayout firstLayout = (ConstraintLayout) bindings[5];
            ConstraintLayout secondLayout = (ConstraintLayout) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemCardBinding guideContent = (ItemCardBinding) bindings[2];
            LottieAnimationView animationView = (LottieAnimationView) bindings[7];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            View firstView = (View) bindings[4];
            View secondView = (View) bindings[3];
            // Constructor order: layouts 5 and 6, root 0, included binding 2, title 1; the include
            // is registered between clearing the root and the title tags.
            ProfileHeaderBinding binding = new ProfileHeaderBinding(component, view, firstLayout, secondLayout, rootLayout, guideContent, titleText);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            MapperBindings.setContainedBinding(binding, guideContent);
            titleText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUILDFOCUSFRAME: {
          if ("layout/layout_guild_focus_frame_0".equals(tag)) {
            // Three slots, no tables: root 0, MaskLayout 1, frame View 2, all passed on and all
            // cleared, the mask through the binding's field.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, null);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaskLayout maskLayout = (MaskLayout) bindings[1];
            View frameView = (View) bindings[2];
            MaskDrawableBindingImpl binding = new MaskDrawableBindingImpl(component, view, rootLayout, maskLayout, frameView);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            binding.maskLayout.setTag(null);
            frameView.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_guild_focus_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUILDHEADLINE: {
          if ("layout/layout_guild_headline_0".equals(tag)) {
            // Four slots, no tables: root 0, icon 1, title 2, subtitle 3. The constructor takes
            // icon, subtitle, title, and all four tags are cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, null);
            AppCompatImageView iconImage = (AppCompatImageView) bindings[1];
            AppCompatTextView subtitleText = (AppCompatTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            ProfileHeaderBindingImpl binding = new ProfileHeaderBindingImpl(component, view, iconImage, subtitleText, titleText);
            binding.dirtyFlags = -1L;
            iconImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            subtitleText.setTag(null);
            titleText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_guild_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEUPLOADER: {
          if ("layout/layout_image_uploader_0".equals(tag)) {
            // Four slots: root 0, upload image 1, ShapeableImageView 2, delete image 3. The
            // constructor order is delete, upload, preview; only upload and root are cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, VisibilityImageBindingImpl.viewIds);
            AppCompatImageView deleteImage = (AppCompatImageView) bindings[3];
            AppCompatImageView uploadImage = (AppCompatImageView) bindings[1];
            ShapeableImageView previewImage = (ShapeableImageView) bindings[2];
            VisibilityImageBindingImpl binding = new VisibilityImageBindingImpl(component, view, deleteImage, uploadImage, previewImage);
            binding.dirtyFlags = -1L;
            uploadImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_image_uploader is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTAMOUNT: {
          if ("layout/layout_input_amount_0".equals(tag)) {
            // Seven slots: root 0, text 1, PXCommaStyleEditTextView 2, texts 3 to 5, underline
            // View 6. The constructor takes the edit, then texts 3, 1, 4 and 5.
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, null, CommaInputBinding.sViewsWithIds);
            PXCommaStyleEditTextView amountEdit = (PXCommaStyleEditTextView) bindings[2];
            AppCompatTextView secondText = (AppCompatTextView) bindings[3];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[4];
            AppCompatTextView fourthText = (AppCompatTextView) bindings[5];
            View underline = (View) bindings[6];
            CommaInputBinding binding = new CommaInputBinding(component, view, amountEdit, secondText, firstText, thirdText, fourthText);
            binding.mDirtyFlags = -1L;
            // Every slot except the underline has its tag cleared.
            amountEdit.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            secondText.setTag(null);
            firstText.setTag(null);
            thirdText.setTag(null);
            fourthText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_input_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBUSINESSHOURS: {
          if ("layout/layout_item_business_hours_0".equals(tag)) {
            // Four slots: root LinearLayout 0, PXPItemSwitch 1, periods LinearLayout 2, button 3.
            // The constructor takes button, periods layout, switch.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, SwitchButtonBinding.sViewsWithIds);
            PXPMaterialButton addButton = (PXPMaterialButton) bindings[3];
            LinearLayout periodsLayout = (LinearLayout) bindings[2];
            PXPItemSwitch itemSwitch = (PXPItemSwitch) bindings[1];
            SwitchButtonBinding binding = new SwitchButtonBinding(component, view, addButton, periodsLayout, itemSwitch);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // The switch is cleared through the binding's field after the root.
            binding.itemSwitch.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_item_business_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSWITCH: {
          if ("layout/layout_item_switch_0".equals(tag)) {
            // Three slots: root LinearLayout 0, title 1, SwitchMaterial 2; the constructor takes
            // the switch before the title.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, SwitchBinding.sViewsWithIds);
            SwitchMaterial switchView = (SwitchMaterial) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            SwitchBinding binding = new SwitchBinding(component, view, switchView, titleText);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_item_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNUMBERKEYBOARD: {
          if ("layout/layout_number_keyboard_0".equals(tag)) {
            // Built straight from the view and component.
            return new NumberKeyBoardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_number_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERIODPICKER: {
          if ("layout/layout_period_picker_0".equals(tag)) {
            // Five slots: root 0, texts 1 to 3, arrow image 4. The constructor takes root, arrow,
            // then texts 3, 2, 1; only the root is cleared, through its field.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, IconTextBinding.viewIdMap);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView arrowImage = (AppCompatImageView) bindings[4];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            IconTextBinding binding = new IconTextBinding(component, view, rootLayout, arrowImage, thirdText, secondText, firstText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_period_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERIODSETTING: {
          if ("layout/layout_period_setting_0".equals(tag)) {
            // Eight slots: root 0, texts 1 to 3, spinners 4 and 5, buttons 6 and 7. The
            // constructor takes both buttons, then the spinner at 5 before the one at 4.
            Object[] bindings = MapperBindings.mapBindings(component, view, 8, null, ButtonPairBindingImpl.sViewsWithIds);
            PXPMaterialButton firstButton = (PXPMaterialButton) bindings[6];
            PXPMaterialButton secondButton = (PXPMaterialButton) bindings[7];
            PXPSpinnerView firstSpinner = (PXPSpinnerView) bindings[5];
            PXPSpinnerView secondSpinner = (PXPSpinnerView) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
            ButtonPairBindingImpl binding = new ButtonPairBindingImpl(component, view, firstButton, secondButton, firstSpinner, secondSpinner);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_period_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPXPHEADER: {
          if ("layout/layout_pxp_header_0".equals(tag)) {
            // Three slots: root LinearLayout 0, top View 1, PXPToolbar 2; the constructor takes
            // toolbar then top view.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, ToolbarPageBinding.sViewsWithIds);
            PXPToolbar toolbar = (PXPToolbar) bindings[2];
            View topView = (View) bindings[1];
            ToolbarPageBinding binding = new ToolbarPageBinding(component, view, toolbar, topView);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_pxp_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVENUE: {
          if ("layout/layout_revenue_0".equals(tag)) {
            // Length 7 with includes: four DetailTextBinding slots at 1 to 4, title 5, icon 6.
            // Items 1 to 4 come from slots 1, 4, 3 and 2.
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, RevenueSummaryBinding.INCLUDED_LAYOUTS, RevenueSummaryBinding.VIEWS_WITH_IDS);
            // Slot 6 is the last slot read, so the count 7 has to stay one more than it.
            ImageView iconImage = (ImageView) bindings[6];
            DetailTextBinding revenueItem1 = (DetailTextBinding) bindings[1];
            DetailTextBinding revenueItem2 = (DetailTextBinding) bindings[4];
            DetailTextBinding revenueItem3 = (DetailTextBinding) bindings[3];
            DetailTextBinding revenueItem4 = (DetailTextBinding) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[5];
            // The four included revenue items reach the constructor in named order, which is slots
            // 1, 4, 3, 2.
            RevenueSummaryBinding binding = new RevenueSummaryBinding(component, view, revenueItem1, revenueItem2, revenueItem3, revenueItem4);
            binding.dirtyFlags = -1L;
            // All four includes are registered before the root tag is cleared and before
            // setRootTag.
            MapperBindings.setContainedBinding(binding, revenueItem1);
            MapperBindings.setContainedBinding(binding, revenueItem2);
            MapperBindings.setContainedBinding(binding, revenueItem3);
            MapperBindings.setContainedBinding(binding, revenueItem4);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_revenue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGCONTENTARROW: {
          if ("layout/layout_setting_content_arrow_0".equals(tag)) {
            // Four slots: root 0, title 1, arrow 2, divider 3. Only root and title reach the
            // constructor and lose their tags.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, SingleTextBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView arrowImage = (AppCompatImageView) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            View divider = (View) bindings[3];
            SingleTextBinding binding = new SingleTextBinding(component, view, rootLayout, titleText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) rootLayout).setTag(null);
            titleText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_setting_content_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGCONTENTSWITCH: {
          if ("layout/layout_setting_content_switch_0".equals(tag)) {
            // Wraps the single root in a one-element array, as item_setting_tab does, so the
            // View[] overload and this path share the constructor.
            return new SwitchRowBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_setting_content_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGLOGOUT: {
          if ("layout/layout_setting_logout_0".equals(tag)) {
            // Three slots: root 0, logout text 1, divider 2; only the root is passed on and
            // cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null, ContainerBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView logoutText = (AppCompatTextView) bindings[1];
            View divider = (View) bindings[2];
            ContainerBinding binding = new ContainerBinding(component, view, rootLayout);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_setting_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGTITLE: {
          if ("layout/layout_setting_title_0".equals(tag)) {
            // Built straight from the view and component.
            return new FrameTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_setting_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEVENDAYSTAB: {
          if ("layout/layout_seven_days_tab_0".equals(tag)) {
            // Five slots: root FrameLayout 0, MaterialCardView 1, content 2, texts 3 and 4. The
            // constructor takes the card, then the text at 4, then the one at 3.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, CardButtonsBindingImpl.sViewsWithIds);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
            MaterialCardView card = (MaterialCardView) bindings[1];
            AppCompatTextView secondText = (AppCompatTextView) bindings[4];
            AppCompatTextView firstText = (AppCompatTextView) bindings[3];
            CardButtonsBindingImpl binding = new CardButtonsBindingImpl(component, view, card, secondText, firstText);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_seven_days_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTROKEEDITTEXT: {
          if ("layout/layout_stroke_edit_text_0".equals(tag)) {
            // Four slots: root 0, title 1, StrokeEditText 2, error 3. The constructor order is
            // root, edit, title, error; only the root is cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, AmountInputBindingImpl.viewIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            StrokeEditText editText = (StrokeEditText) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            AppCompatTextView errorText = (AppCompatTextView) bindings[3];
            AmountInputBindingImpl binding = new AmountInputBindingImpl(component, view, rootLayout, editText, titleText, errorText);
            binding.dirtyFlags = -1L;
            rootLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_stroke_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPORARYLEAVEEDITOR: {
          if ("layout/layout_temporary_leave_editor_0".equals(tag)) {
            // Four slots: root LinearLayout 0, title 1, delete image 2, PXPPeriodPicker 3; the
            // constructor takes delete image, picker, title.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, PeriodPickerFormBinding.sViewsWithIds);
            AppCompatImageView deleteImage = (AppCompatImageView) bindings[2];
            PXPPeriodPicker periodPicker = (PXPPeriodPicker) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            PeriodPickerFormBinding binding = new PeriodPickerFormBinding(component, view, deleteImage, periodPicker, titleText);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_temporary_leave_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_PXPLAYOUTDATEPICKER: {
          if ("layout/pxp_layout_date_picker_0".equals(tag)) {
            // Eleven slots: root 0, title 1, year label 2, year picker 3, month label 4, month
            // picker 5, day label 6, day picker 7, buttons layout 8, cancel 9, confirm 10.
            Object[] bindings = MapperBindings.mapBindings(component, view, 11, null, PickerPanelBinding.viewIdToIndex);
            ConstraintLayout buttonsLayout = (ConstraintLayout) bindings[8];
            NumberPicker dayPicker = (NumberPicker) bindings[7];
            NumberPicker monthPicker = (NumberPicker) bindings[5];
            NumberPicker yearPicker = (NumberPicker) bindings[3];
            AppCompatTextView cancelText = (AppCompatTextView) bindings[9];
            AppCompatTextView confirmText = (AppCompatTextView) bindings[10];
            AppCompatTextView dayLabelText = (AppCompatTextView) bindings[6];
            AppCompatTextView monthLabelText = (AppCompatTextView) bindings[4];
            AppCompatTextView titleText = (AppCompatTextView) bindings[1];
            AppCompatTextView yearLabelText = (AppCompatTextView) bindings[2];
            // Pickers go in as day, month, year, the reverse of slot order, then cancel, confirm,
            // title and the year label.
            PickerPanelBinding binding = new PickerPanelBinding(component, view, dayPicker, monthPicker, yearPicker, cancelText, confirmText, titleText,
                yearLabelText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pxp_layout_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_PXPLAYOUTMAINFUNC: {
          if ("layout/pxp_layout_main_func_0".equals(tag)) {
            // Four slots, no tables: here the root at slot 0 is a MaterialCardView, with content
            // 1, title 2, icon 3; all four are passed on and cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, null);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            MaterialCardView card = (MaterialCardView) bindings[0];
            AppCompatImageView iconImage = (AppCompatImageView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            CardBinding5 binding = new CardBinding5(component, view, contentLayout, card, iconImage, titleText);
            binding.mDirtyFlags = -1L;
            contentLayout.setTag(null);
            // The card is cleared through the binding's field; it is the root of this layout.
            binding.card.setTag(null);
            iconImage.setTag(null);
            titleText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pxp_layout_main_func is invalid. Received: " + tag);
        }
        case  LAYOUT_PXPLAYOUTMERCHANTCARDSHAPE: {
          if ("layout/pxp_layout_merchant_card_shape_0".equals(tag)) {
            // Five slots, no tables: card root 0, content 1, title 2, subtitle 3, icon 4. The
            // constructor takes content, card, icon, subtitle, title.
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, null);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            MaterialCardView card = (MaterialCardView) bindings[0];
            AppCompatImageView iconImage = (AppCompatImageView) bindings[4];
            AppCompatTextView subtitleText = (AppCompatTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            CardItemBinding2 binding = new CardItemBinding2(component, view, contentLayout, card, iconImage, subtitleText, titleText);
            binding.mDirtyFlags = -1L;
            contentLayout.setTag(null);
            binding.card.setTag(null);
            iconImage.setTag(null);
            subtitleText.setTag(null);
            titleText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pxp_layout_merchant_card_shape is invalid. Received: " + tag);
        }
        case  LAYOUT_PXPLAYOUTREVENUECARDSHAPE: {
          if ("layout/pxp_layout_revenue_card_shape_0".equals(tag)) {
            // Four slots, no tables: card root 0, content 1, title 2, value 3. The constructor
            // takes content, card, value, title, and all four are cleared.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, null);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            MaterialCardView card = (MaterialCardView) bindings[0];
            AppCompatTextView valueText = (AppCompatTextView) bindings[3];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            CardBinding3 binding = new CardBinding3(component, view, contentLayout, card, valueText, titleText);
            binding.dirtyFlags = -1L;
            contentLayout.setTag(null);
            binding.card.setTag(null);
            valueText.setTag(null);
            titleText.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pxp_layout_revenue_card_shape is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every number from 1 to 109 has a case that
    // returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null before
   * any lookup; the tag is read from the first view only. Just two layouts, item_setting_tab and
   * layout_setting_content_switch, are handled and receive the whole array; any other id, known or
   * not, returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload; an unknown id yields 0 and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only the first view's tag is checked; the other views in the array are passed on
      // untouched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSETTINGTAB: {
          if ("layout/item_setting_tab_0".equals(tag)) {
            // The whole array goes to the constructor, where the single-view path builds a
            // one-element array instead.
            return new CardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for item_setting_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGCONTENTSWITCH: {
          if ("layout/layout_setting_content_switch_0".equals(tag)) {
            return new SwitchRowBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_setting_content_switch is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known numbers other than the two cases above, since this switch has no
    // default.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a resource id through LayoutIdMap.layoutIds. A null
   * tag or one with no entry gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    // Unboxing happens only after the null check, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the entry of DataBindingKeys.keys for localId, cast to String, with no default
   * substituted when the entry is absent.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingKeys.keys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted alongside this one; here that is exactly one, the base
   * adapters mapper, created anew on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
