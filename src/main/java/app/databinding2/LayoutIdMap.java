package app.databinding2;

import com.obbezo.merchant.R;

import java.util.HashMap;

/**
 * Each call below pairs an R.layout id with a key built from the same resource name: "layout/",
 * then the name, then "_0". For example, R.layout.item_role goes with "layout/item_role_0". All
 * 108 keys end in "_0".
 */
public abstract class LayoutIdMap {
    /**
     * There are 54 calls below, each with two id and key pairs, which makes 108. That equals the
     * initial capacity given here. Adding or removing a layout means changing this number to keep
     * the two in step.
     */
    public static final HashMap layoutIds = new HashMap(108);

    static {
        // Each call takes its arguments in this order: first id, the map, first key, second id,
        // second key. The map sits between the two halves of the first pair, so it is easy to
        // misplace a key when editing. Keep each id directly beside its own key string. The key is
        // a plain string literal. Renaming a layout file changes the R.layout field, which the
        // compiler checks, but it leaves the string untouched. Both must be edited together.
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_account_contact_window, layoutIds, "layout/activity_account_contact_window_0", R.layout.activity_account_management, "layout/activity_account_management_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_agreement, layoutIds, "layout/activity_agreement_0", R.layout.activity_appropriation_info, "layout/activity_appropriation_info_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_capture_appropriation_cycle, layoutIds, "layout/activity_capture_appropriation_cycle_0", R.layout.activity_change_password, "layout/activity_change_password_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_debug, layoutIds, "layout/activity_debug_0", R.layout.activity_deep_link_flow_common, "layout/activity_deep_link_flow_common_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_home, layoutIds, "layout/activity_home_0", R.layout.activity_launcher, "layout/activity_launcher_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_login, layoutIds, "layout/activity_login_0", R.layout.activity_message, "layout/activity_message_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_order, layoutIds, "layout/activity_order_0", R.layout.activity_payment_receive, "layout/activity_payment_receive_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_payment_scan, layoutIds, "layout/activity_payment_scan_0", R.layout.activity_pxp_web_app, "layout/activity_pxp_web_app_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_store_info_setting, layoutIds, "layout/activity_store_info_setting_0", R.layout.activity_store_layout_image, "layout/activity_store_layout_image_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.activity_store_revenue, layoutIds, "layout/activity_store_revenue_0", R.layout.activity_switch_store, "layout/activity_switch_store_0");
        // The calls are sorted by resource name and take two layouts at a time. The activity_
        // group ends on a call of its own, so the bottom_sheet_ names start here on a fresh call.
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.bottom_sheet_choose_manageable_store, layoutIds, "layout/bottom_sheet_choose_manageable_store_0", R.layout.bottom_sheet_choose_role, "layout/bottom_sheet_choose_role_0");
        // The bottom_sheet_ group has an odd count, so this call joins its last entry with the
        // first fragment_ layout.
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.bottom_sheet_set_payment_rec, layoutIds, "layout/bottom_sheet_set_payment_rec_0", R.layout.fragment_account, "layout/fragment_account_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_account_management, layoutIds, "layout/fragment_account_management_0", R.layout.fragment_agreement, "layout/fragment_agreement_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_amount_setting, layoutIds, "layout/fragment_amount_setting_0", R.layout.fragment_appropriation_detail, "layout/fragment_appropriation_detail_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_appropriation_detail_item, layoutIds, "layout/fragment_appropriation_detail_item_0", R.layout.fragment_appropriation_list, "layout/fragment_appropriation_list_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_business_hours, layoutIds, "layout/fragment_business_hours_0", R.layout.fragment_capture_appropriation_cycle, "layout/fragment_capture_appropriation_cycle_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_change_pwd_confirm, layoutIds, "layout/fragment_change_pwd_confirm_0", R.layout.fragment_change_pwd_main, "layout/fragment_change_pwd_main_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_deep_link_main, layoutIds, "layout/fragment_deep_link_main_0", R.layout.fragment_forgot_password, "layout/fragment_forgot_password_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_forgot_password_reset_success, layoutIds, "layout/fragment_forgot_password_reset_success_0", R.layout.fragment_home, "layout/fragment_home_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_login, layoutIds, "layout/fragment_login_0", R.layout.fragment_message, "layout/fragment_message_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_message_list, layoutIds, "layout/fragment_message_list_0", R.layout.fragment_order_detail, "layout/fragment_order_detail_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_order_record_list, layoutIds, "layout/fragment_order_record_list_0", R.layout.fragment_order_refund, "layout/fragment_order_refund_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_payment_receive, layoutIds, "layout/fragment_payment_receive_0", R.layout.fragment_payment_result, "layout/fragment_payment_result_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_payment_scanner, layoutIds, "layout/fragment_payment_scanner_0", R.layout.fragment_refund_result, "layout/fragment_refund_result_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_setting, layoutIds, "layout/fragment_setting_0", R.layout.fragment_store_info, "layout/fragment_store_info_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_store_info_setting, layoutIds, "layout/fragment_store_info_setting_0", R.layout.fragment_store_layout_image_main, "layout/fragment_store_layout_image_main_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_store_layout_image_pending, layoutIds, "layout/fragment_store_layout_image_pending_0", R.layout.fragment_store_list, "layout/fragment_store_list_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_store_revenue, layoutIds, "layout/fragment_store_revenue_0", R.layout.fragment_switch_store, "layout/fragment_switch_store_0");
        // This call joins the last fragment_ layout with the first item_ layout. Calls hold two
        // sorted layouts each, not two from the same prefix.
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.fragment_web_application_nav, layoutIds, "layout/fragment_web_application_nav_0", R.layout.item_account, "layout/item_account_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_appropriation_detail_info, layoutIds, "layout/item_appropriation_detail_info_0", R.layout.item_appropriation_record, "layout/item_appropriation_record_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_capture_appropriation_cycle_detail, layoutIds, "layout/item_capture_appropriation_cycle_detail_0", R.layout.item_manageable_store, "layout/item_manageable_store_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_merchant, layoutIds, "layout/item_merchant_0", R.layout.item_merchant_select, "layout/item_merchant_select_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_order_detail, layoutIds, "layout/item_order_detail_0", R.layout.item_order_detail_point_back, "layout/item_order_detail_point_back_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_order_detail_trans_type, layoutIds, "layout/item_order_detail_trans_type_0", R.layout.item_order_record, "layout/item_order_record_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_pxp_message, layoutIds, "layout/item_pxp_message_0", R.layout.item_recent_order_empty, "layout/item_recent_order_empty_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_recent_order_footer, layoutIds, "layout/item_recent_order_footer_0", R.layout.item_recent_order_header, "layout/item_recent_order_header_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_recent_order_record, layoutIds, "layout/item_recent_order_record_0", R.layout.item_refund_history, "layout/item_refund_history_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_refund_reason, layoutIds, "layout/item_refund_reason_0", R.layout.item_refund_result, "layout/item_refund_result_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_revenue_info, layoutIds, "layout/item_revenue_info_0", R.layout.item_role, "layout/item_role_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_setting_tab, layoutIds, "layout/item_setting_tab_0", R.layout.item_store, "layout/item_store_0");
        // The last item_ layout shares this call with the first layout_ entry, for the same
        // reason.
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.item_store_layout_image_notice, layoutIds, "layout/item_store_layout_image_notice_0", R.layout.layout_account_edit_picker, "layout/layout_account_edit_picker_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_bottom_nav_bar, layoutIds, "layout/layout_bottom_nav_bar_0", R.layout.layout_data_range_setting, "layout/layout_data_range_setting_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_dialog_pxp, layoutIds, "layout/layout_dialog_pxp_0", R.layout.layout_guide_view, "layout/layout_guide_view_0");
        // The key strings repeat the R.layout field names letter for letter, spelling included.
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_guild_focus_frame, layoutIds, "layout/layout_guild_focus_frame_0", R.layout.layout_guild_headline, "layout/layout_guild_headline_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_image_uploader, layoutIds, "layout/layout_image_uploader_0", R.layout.layout_input_amount, "layout/layout_input_amount_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_item_business_hours, layoutIds, "layout/layout_item_business_hours_0", R.layout.layout_item_switch, "layout/layout_item_switch_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_number_keyboard, layoutIds, "layout/layout_number_keyboard_0", R.layout.layout_period_picker, "layout/layout_period_picker_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_period_setting, layoutIds, "layout/layout_period_setting_0", R.layout.layout_pxp_header, "layout/layout_pxp_header_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_revenue, layoutIds, "layout/layout_revenue_0", R.layout.layout_setting_content_arrow, "layout/layout_setting_content_arrow_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_setting_content_switch, layoutIds, "layout/layout_setting_content_switch_0", R.layout.layout_setting_logout, "layout/layout_setting_logout_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_setting_title, layoutIds, "layout/layout_setting_title_0", R.layout.layout_seven_days_tab, "layout/layout_seven_days_tab_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.layout_stroke_edit_text, layoutIds, "layout/layout_stroke_edit_text_0", R.layout.layout_temporary_leave_editor, "layout/layout_temporary_leave_editor_0");
        // The pxp_layout_ names sort after the layout_ names because "p" comes after "l", so they
        // close the list.
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.pxp_layout_date_picker, layoutIds, "layout/pxp_layout_date_picker_0", R.layout.pxp_layout_main_func, "layout/pxp_layout_main_func_0");
        androidx.datastore.preferences.protobuf.a_2.s(R.layout.pxp_layout_merchant_card_shape, layoutIds, "layout/pxp_layout_merchant_card_shape_0", R.layout.pxp_layout_revenue_card_shape, "layout/pxp_layout_revenue_card_shape_0");
    }
}
