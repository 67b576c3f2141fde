/*
 * Maps each style resource name to the int ID Android uses to look it up, so code can pass these
 * values wherever a style or theme resource ID is expected, such as when setting a theme or a text
 * appearance. The class holds only static final int constants and no state, so nothing here needs
 * initializing and no call order applies.
 */
package com.obbezo.merchant;

public final class R$style {
  /**
   * Each value identifies one style in the app's resource table, and resolving an ID that the
   * packaged resources do not contain fails at runtime, so these numbers only mean something
   * alongside the resources shipped with them.
   */
  public static final int DatePickerTheme_ButtonBarNegativeButtonStyle = 2132017449;
  
  public static final int DialogNegativeButtonStyle = 2132017450;
  
  public static final int DialogPositiveButtonStyle = 2132017451;
  
  public static final int HeaderTitle_Hide = 2132017455;
  
  public static final int InputBottomDialogStyle = 2132017456;
  
  public static final int MaterialCalendarTheme = 2132017477;
  
  /**
   * As compile-time constants, these ints are copied into each class that reads them when that
   * class is compiled, so changing a value here without recompiling those classes leaves them
   * using the old number.
   */
  public static final int PXPAlertDialogBodyStyle = 2132017478;
  
  public static final int PXPAlertDialogTheme = 2132017479;
  
  public static final int PXPAlertDialogTitleStyle = 2132017480;
  
  public static final int PXPAppTheme = 2132017481;
  
  public static final int PXPBottomSheetDialog = 2132017482;
  
  public static final int PXPCancelButtonStyle = 2132017483;
  
  public static final int PXPDatePickerStyle = 2132017484;
  
  public static final int PXPDatePickerStyleTheme = 2132017485;
  
  public static final int PXPDialog = 2132017486;
  
  public static final int PXPDialogFragmentStyle = 2132017487;
  
  public static final int PXPEdgeTheme = 2132017488;
  
  public static final int PXPFieldLabelText = 2132017489;
  
  public static final int PXPLoadingDialog = 2132017490;
  
  public static final int PXPMainButton = 2132017491;
  
  public static final int PXPMainButtonStyle = 2132017492;
  
  public static final int PXPMaterialTextButton = 2132017493;
  
  public static final int PXPMaterialToolBarTextButton = 2132017494;
  
  public static final int PXPOrderButtonStyle = 2132017495;
  
  public static final int PXPOutlineButtonStyle = 2132017496;
  
  public static final int PXPPreviewImageDialog = 2132017497;
  
  public static final int PXPSecondButtonStyle = 2132017498;
  
  public static final int PXPSmallActionButton = 2132017499;
  
  public static final int PXPTab = 2132017500;
  
  public static final int PXPToolBarTextAppearance = 2132017501;
  
  public static final int PXPWideAlertDialogTheme = 2132017502;
  
  /**
   * Names that differ only by a suffix are still separate styles with distinct IDs, and code picks
   * one by its constant, never by building or parsing the name.
   */
  public static final int PXP_RedError_regular_13sp = 2132017503;
  
  public static final int PXP_merchant_card_shape_size = 2132017504;
  
  public static final int PXP_mono0_bold = 2132017505;
  
  public static final int PXP_mono0_bold_13sp = 2132017506;
  
  public static final int PXP_mono0_bold_15sp = 2132017507;
  
  public static final int PXP_mono0_bold_17sp = 2132017508;
  
  public static final int PXP_mono0_regular = 2132017509;
  
  public static final int PXP_mono0_regular_13sp = 2132017510;
  
  public static final int PXP_mono0_regular_15sp = 2132017511;
  
  public static final int PXP_mono100_bold = 2132017512;
  
  public static final int PXP_mono100_bold_13sp = 2132017513;
  
  public static final int PXP_mono100_bold_15sp = 2132017514;
  
  public static final int PXP_mono100_bold_17sp = 2132017515;
  
  public static final int PXP_mono100_bold_20sp = 2132017516;
  
  public static final int PXP_mono100_bold_22sp = 2132017517;
  
  public static final int PXP_mono100_bold_24sp = 2132017518;
  
  public static final int PXP_mono100_bold_28sp = 2132017519;
  
  public static final int PXP_mono100_bold_36sp = 2132017520;
  
  public static final int PXP_mono100_regular = 2132017521;
  
  public static final int PXP_mono100_regular_13sp = 2132017522;
  
  public static final int PXP_mono100_regular_14sp = 2132017523;
  
  public static final int PXP_mono100_regular_15sp = 2132017524;
  
  public static final int PXP_mono100_regular_16sp = 2132017525;
  
  public static final int PXP_mono100_regular_17sp = 2132017526;
  
  public static final int PXP_mono40_bold_15sp = 2132017527;
  
  public static final int PXP_mono40_bold_17sp = 2132017528;
  
  public static final int PXP_mono40_regular_15sp = 2132017529;
  
  public static final int PXP_mono40_regular_17sp = 2132017530;
  
  public static final int PXP_mono80_bold = 2132017531;
  
  public static final int PXP_mono80_bold_15sp = 2132017532;
  
  public static final int PXP_mono80_regular = 2132017533;
  
  public static final int PXP_mono80_regular_13sp = 2132017534;
  
  public static final int PXP_mono80_regular_15sp = 2132017535;
  
  public static final int PXP_mono80_regular_16sp = 2132017536;
  
  public static final int PXP_mono80_regular_17sp = 2132017537;
  
  public static final int PXP_primary_40_bold = 2132017538;
  
  public static final int PXP_primary_40_bold_17sp = 2132017539;
  
  /**
   * Values rise with the ASCII order of the names but are not contiguous: here they jump from
   * 2132017539 to 2132017889, so never derive one ID by adding an offset to another.
   */
  public static final int Theme_Merchant = 2132017889;
  
  public static final int Theme_Merchant_Launcher = 2132017890;
  
  /**
   * Lowercase names sort after every uppercase one, which is why these three come last and carry
   * the highest values in the class.
   */
  public static final int bottomSheetStyleWrapper = 2132018392;
  
  public static final int shapeAppearanceCircle = 2132018393;
  
  public static final int shapeAppearanceRoundedRectangle = 2132018394;
}
