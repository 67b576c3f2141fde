/*
 * Pairs each custom view's array of attribute IDs with index constants into it. The array is what
 * obtainStyledAttributes takes to read a view's XML attributes, and each constant named after an
 * array plus an attribute gives that attribute's position both in the array and in the returned
 * TypedArray. The class holds only constants and no state.
 */
package com.obbezo.merchant;

public final class R$styleable {
  /**
   * Example: MaskLayout_layout_mask_src_out is 1, so it reads the attribute whose ID, 2130969345,
   * sits at position 1; valid indices run from 0 to the array length minus 1.
   */
  public static final int[] MaskLayout = new int[] { 2130969344, 2130969345 };
  
  public static final int MaskLayout_layout_mask_drawable = 0;
  
  public static final int MaskLayout_layout_mask_src_out = 1;
  
  public static final int[] PXPEditTextView = new int[] { 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612 };
  
  public static final int PXPEditTextView_pxpEtDetailDesc = 0;
  
  public static final int PXPEditTextView_pxpEtErrorMsg = 1;
  
  public static final int PXPEditTextView_pxpEtHintMsg = 2;
  
  public static final int PXPEditTextView_pxpEtLabelText = 3;
  
  public static final int PXPEditTextView_pxpEtMaxLength = 4;
  
  public static final int PXPEditTextView_pxpEtTextSize = 5;
  
  public static final int[] PXPItemSwitch = new int[] { 2130969760, 2130969934 };
  
  public static final int PXPItemSwitch_status = 0;
  
  public static final int PXPItemSwitch_titleText = 1;
  
  /**
   * IDs ascend through the array and the index constants follow the same order, so background at 0
   * reads 2130968656 and textSize at 7 reads 2130969888.
   */
  public static final int[] PXPSpinnerView = new int[] { 2130968656, 2130969153, 2130969181, 2130969183, 2130969184, 2130969636, 2130969872, 2130969888 };
  
  public static final int PXPSpinnerView_background = 0;
  
  public static final int PXPSpinnerView_gravity = 1;
  
  public static final int PXPSpinnerView_hintMsg = 2;
  
  public static final int PXPSpinnerView_hintTextColor = 3;
  
  public static final int PXPSpinnerView_hintTextStyle = 4;
  
  public static final int PXPSpinnerView_rightIcon = 5;
  
  public static final int PXPSpinnerView_textContent = 6;
  
  public static final int PXPSpinnerView_textSize = 7;
  
  /**
   * Eight IDs, so the valid indices are 0 to 7, and AlraRioResultItemLayout_top_conor_radius at 7
   * selects the last one, 2130969949.
   */
  public static final int[] AlraRioResultItemLayout = new int[] { 
      2130968711, 2130968712, 2130968713, 2130969189, 2130969190, 2130969191, 2130969192, 2130969949 };
  
  public static final int AlraRioResultItemLayout_bottom_notched_radius = 0;
  
  public static final int AlraRioResultItemLayout_bottom_notched_space = 1;
  
  public static final int AlraRioResultItemLayout_bottom_second_radius = 2;
  
  public static final int AlraRioResultItemLayout_horizontal_notch_circle_offset = 3;
  
  public static final int AlraRioResultItemLayout_horizontal_notch_circle_radius = 4;
  
  public static final int AlraRioResultItemLayout_horizontal_notch_position_indicator = 5;
  
  public static final int AlraRioResultItemLayout_horizontal_notch_type = 6;
  
  public static final int AlraRioResultItemLayout_top_conor_radius = 7;
  
  /**
   * The StrokeEditText_ indices further down index this five-entry array, not StrokeEditTextLayout
   * declared just after it; StrokeEditText_is_password is 4 and so selects 2130969233.
   */
  public static final int[] StrokeEditText = new int[] { 2130968809, 2130969224, 2130969225, 2130969227, 2130969233 };
  
  public static final int[] StrokeEditTextLayout = new int[] { 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093 };
  
  public static final int StrokeEditTextLayout_fet_clearIcon = 0;
  
  public static final int StrokeEditTextLayout_fet_contentHint = 1;
  
  public static final int StrokeEditTextLayout_fet_errorHint = 2;
  
  public static final int StrokeEditTextLayout_fet_inputFilterString = 3;
  
  public static final int StrokeEditTextLayout_fet_inputMaxLength = 4;
  
  public static final int StrokeEditTextLayout_fet_isPassword = 5;
  
  public static final int StrokeEditTextLayout_fet_title = 6;
  
  public static final int StrokeEditTextLayout_fet_titleTextStyle = 7;
  
  public static final int StrokeEditText_clear_icon = 0;
  
  public static final int StrokeEditText_input_filter_string = 1;
  
  public static final int StrokeEditText_input_max_length = 2;
  
  public static final int StrokeEditText_isDeleteIconVisible = 3;
  
  public static final int StrokeEditText_is_password = 4;
}
