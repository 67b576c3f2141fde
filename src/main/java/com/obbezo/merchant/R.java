package com.obbezo.merchant;

public final class R {
  public static final class array {
    public static final int pxp_appropriate_status = 0x7f030000;

    public static final int pxp_edit_account_types_for_manager = 0x7f030001;

    public static final int pxp_edit_account_types_for_normal = 0x7f030002;

    public static final int pxp_order_types = 0x7f030003;

    public static final int pxp_phone_types = 0x7f030004;

    public static final int pxp_refund_reason = 0x7f030005;

    public static final int pxp_reg_select_mode = 0x7f030006;

    public static final int server_env_array = 0x7f030007;

    public static final int server_rd_env_array = 0x7f030008;
  }

  public static final class attr {
    public static final int background = 0x7f040050;

    public static final int bottom_notched_radius = 0x7f040087;

    public static final int bottom_notched_space = 0x7f040088;

    public static final int bottom_second_radius = 0x7f040089;

    public static final int clear_icon = 0x7f0400e9;

    public static final int fet_clearIcon = 0x7f0401fe;

    public static final int fet_contentHint = 0x7f0401ff;

    public static final int fet_errorHint = 0x7f040200;

    public static final int fet_inputFilterString = 0x7f040201;

    public static final int fet_inputMaxLength = 0x7f040202;

    public static final int fet_isPassword = 0x7f040203;

    public static final int fet_title = 0x7f040204;

    public static final int fet_titleTextStyle = 0x7f040205;

    public static final int gravity = 0x7f040241;

    public static final int hintMsg = 0x7f04025d;

    public static final int hintTextColor = 0x7f04025f;

    public static final int hintTextStyle = 0x7f040260;

    public static final int horizontal_notch_circle_offset = 0x7f040265;

    public static final int horizontal_notch_circle_radius = 0x7f040266;

    public static final int horizontal_notch_position_indicator = 0x7f040267;

    public static final int horizontal_notch_type = 0x7f040268;

    public static final int input_filter_string = 0x7f040288;

    public static final int input_max_length = 0x7f040289;

    public static final int isDeleteIconVisible = 0x7f04028b;

    public static final int is_password = 0x7f040291;

    public static final int layout_mask_drawable = 0x7f040300;

    public static final int layout_mask_src_out = 0x7f040301;

    public static final int pxpEtDetailDesc = 0x7f040407;

    public static final int pxpEtErrorMsg = 0x7f040408;

    public static final int pxpEtHintMsg = 0x7f040409;

    public static final int pxpEtLabelText = 0x7f04040a;

    public static final int pxpEtMaxLength = 0x7f04040b;

    public static final int pxpEtTextSize = 0x7f04040c;

    public static final int rightIcon = 0x7f040424;

    public static final int status = 0x7f0404a0;

    public static final int textContent = 0x7f040510;

    public static final int textSize = 0x7f040520;

    public static final int titleText = 0x7f04054e;

    public static final int top_conor_radius = 0x7f04055d;
  }

  public static final class color {
    public static final int actionBarIconColorPXP = 0x7f06001b;

    public static final int alert_red = 0x7f06001c;

    public static final int black = 0x7f060023;

    public static final int ic_launcher_background = 0x7f06006d;

    public static final int mono_color_0 = 0x7f0602c5;

    public static final int mono_color_10 = 0x7f0602c6;

    public static final int mono_color_100 = 0x7f0602c7;

    public static final int mono_color_20 = 0x7f0602c8;

    public static final int mono_color_30 = 0x7f0602c9;

    public static final int mono_color_40 = 0x7f0602ca;

    public static final int mono_color_50 = 0x7f0602cb;

    public static final int mono_color_80 = 0x7f0602cc;

    public static final int primary_color_20 = 0x7f060307;

    public static final int primary_color_40 = 0x7f060308;

    public static final int primary_color_70 = 0x7f060309;

    public static final int primary_color_primary = 0x7f06030a;

    public static final int purple_200 = 0x7f060313;

    public static final int purple_500 = 0x7f060314;

    public static final int purple_700 = 0x7f060315;

    public static final int pxp_black_45 = 0x7f060316;

    public static final int pxp_black_op_10 = 0x7f060317;

    public static final int pxp_black_op_30 = 0x7f060318;

    public static final int pxp_black_op_50 = 0x7f060319;

    public static final int pxp_black_op_60 = 0x7f06031a;

    public static final int pxp_black_op_70 = 0x7f06031b;

    public static final int pxp_black_op_80 = 0x7f06031c;

    public static final int pxp_bottom_navigation_icon_color = 0x7f06031d;

    public static final int pxp_bottom_navigation_text_color = 0x7f06031e;

    public static final int pxp_color_cancel_action_btn = 0x7f06031f;

    public static final int pxp_color_main_action_btn = 0x7f060320;

    public static final int pxp_color_main_text_btn = 0x7f060321;

    public static final int pxp_color_second_action_btn = 0x7f060322;

    public static final int pxp_color_second_text_btn = 0x7f060323;

    public static final int pxp_home_orange = 0x7f060324;

    public static final int pxp_ripple_color_light = 0x7f060325;

    public static final int pxp_seven_days_tab_text_color_selector = 0x7f060326;

    public static final int pxp_switch_thumb_selector = 0x7f060327;

    public static final int pxp_switch_track_selector = 0x7f060328;

    public static final int pxp_white = 0x7f060329;

    public static final int pxp_white_op_50 = 0x7f06032a;

    public static final int secondary_green = 0x7f06032d;

    public static final int teal_200 = 0x7f060338;

    public static final int teal_700 = 0x7f060339;

    public static final int white = 0x7f060354;
  }

  public static final class dimen {
    public static final int pxp_action_bar_height = 0x7f070320;

    public static final int pxp_confirm_button_radius = 0x7f070321;

    public static final int pxp_distance_base = 0x7f070322;

    public static final int pxp_distance_large = 0x7f070323;

    public static final int pxp_distance_small = 0x7f070324;

    public static final int pxp_distance_tiny = 0x7f070325;

    public static final int pxp_distance_x_large = 0x7f070326;

    public static final int pxp_distance_xx_large = 0x7f070327;

    public static final int pxp_text_size_10 = 0x7f070328;

    public static final int pxp_text_size_12 = 0x7f070329;

    public static final int pxp_text_size_14 = 0x7f07032a;

    public static final int pxp_text_size_15 = 0x7f07032b;

    public static final int pxp_text_size_24 = 0x7f07032c;

    public static final int pxp_text_size_28 = 0x7f07032d;

    public static final int pxp_text_size_30 = 0x7f07032e;

    public static final int pxp_text_size_36 = 0x7f07032f;

    public static final int pxp_text_size_base = 0x7f070330;

    public static final int pxp_text_size_body = 0x7f070331;

    public static final int pxp_text_size_caption = 0x7f070332;

    public static final int pxp_text_size_headline_1 = 0x7f070333;

    public static final int pxp_text_size_headline_2 = 0x7f070334;

    public static final int pxp_text_size_headline_3 = 0x7f070335;

    public static final int pxp_text_size_large = 0x7f070336;

    public static final int pxp_text_size_small = 0x7f070337;

    public static final int pxp_user_guide_focus_stroke = 0x7f070338;

    public static final int spacing_l = 0x7f07033a;

    public static final int spacing_m = 0x7f07033b;

    public static final int spacing_s = 0x7f07033c;

    public static final int spacing_xl = 0x7f07033d;

    public static final int spacing_xs = 0x7f07033e;

    public static final int spacing_xxl = 0x7f07033f;

    public static final int spacing_xxl_2 = 0x7f070340;

    public static final int spacing_xxl_3 = 0x7f070341;

    public static final int spacing_xxs = 0x7f070342;

    public static final int tool_bar_height = 0x7f07034a;
  }

  public static final class drawable {
    public static final int ic_circle_exclamation_solid = 0x7f0800af;

    public static final int ic_launcher_foreground = 0x7f0800b3;

    public static final int pxp_bg_bottom_sheet_header = 0x7f080107;

    public static final int pxp_bg_bottom_sheet_header_dark = 0x7f080108;

    public static final int pxp_bg_bottom_sheet_header_radius_14 = 0x7f080109;

    public static final int pxp_bg_color_primary_merchant_card_shape = 0x7f08010a;

    public static final int pxp_bg_color_white_merchant_card_shape = 0x7f08010b;

    public static final int pxp_bg_merchant_selector = 0x7f08010c;

    public static final int pxp_bg_mono_0_padding_top_20 = 0x7f08010d;

    public static final int pxp_bg_mono_10_bottom_right_30 = 0x7f08010e;

    public static final int pxp_bg_mono_color_0_radius_20 = 0x7f08010f;

    public static final int pxp_bg_mono_color_100_radius_10 = 0x7f080110;

    public static final int pxp_bg_mono_color_100_radius_8 = 0x7f080111;

    public static final int pxp_bg_mono_color_10_radius_8 = 0x7f080112;

    public static final int pxp_bg_mono_color_20_radius_3 = 0x7f080113;

    public static final int pxp_bg_orange_outline = 0x7f080114;

    public static final int pxp_bg_orange_outline_merchant_card_shape = 0x7f080115;

    public static final int pxp_bg_orange_outline_shape_oval = 0x7f080116;

    public static final int pxp_bg_primary_color_radius_22 = 0x7f080117;

    public static final int pxp_bg_primary_op_40_radius_10 = 0x7f080118;

    public static final int pxp_bg_rectangle_white_radius_12 = 0x7f080119;

    public static final int pxp_bg_rectangle_white_radius_18 = 0x7f08011a;

    public static final int pxp_bg_ripple_dark_transparent_round = 0x7f08011b;

    public static final int pxp_bg_ripple_light_transparent_radius_0 = 0x7f08011c;

    public static final int pxp_bg_ripple_light_transparent_radius_12 = 0x7f08011d;

    public static final int pxp_bg_ripple_light_transparent_round = 0x7f08011e;

    public static final int pxp_bg_ripple_mono_80_radius_0 = 0x7f08011f;

    public static final int pxp_bg_ripple_primary_color_20_radius_0 = 0x7f080120;

    public static final int pxp_bg_ripple_primary_stroke_radius_15 = 0x7f080121;

    public static final int pxp_bg_ripple_white_op_50_bottom_radius_10 = 0x7f080122;

    public static final int pxp_bg_ripple_white_op_50_radius_0 = 0x7f080123;

    public static final int pxp_bg_ripple_white_op_50_radius_10 = 0x7f080124;

    public static final int pxp_bg_ripple_white_op_50_top_radius_10 = 0x7f080125;

    public static final int pxp_bg_ripple_white_radius_0 = 0x7f080126;

    public static final int pxp_bg_ripple_white_radius_4 = 0x7f080127;

    public static final int pxp_bg_ripple_white_radius_8 = 0x7f080128;

    public static final int pxp_bg_white_op_50_merchant_card_shape = 0x7f080129;

    public static final int pxp_bg_white_op_50_radius_10 = 0x7f08012a;

    public static final int pxp_bg_white_radius_4 = 0x7f08012b;

    public static final int pxp_bg_white_radius_4_border_mono_100 = 0x7f08012c;

    public static final int pxp_bg_white_shape_oval = 0x7f08012d;

    public static final int pxp_bg_white_top_radius_30 = 0x7f08012e;

    public static final int pxp_cashier_counter_sample = 0x7f08012f;

    public static final int pxp_checkbox = 0x7f080130;

    public static final int pxp_dash_line = 0x7f080131;

    public static final int pxp_dash_rectangle = 0x7f080132;

    public static final int pxp_divider = 0x7f080133;

    public static final int pxp_divider_inset_left_16 = 0x7f080134;

    public static final int pxp_door_sticker_sample = 0x7f080135;

    public static final int pxp_general_cross_keyboard_delete = 0x7f080136;

    public static final int pxp_ic_action_back_to_close = 0x7f080137;

    public static final int pxp_ic_action_back_to_close_white = 0x7f080138;

    public static final int pxp_ic_action_close_to_back = 0x7f080139;

    public static final int pxp_ic_action_close_to_back_white = 0x7f08013a;

    public static final int pxp_ic_add = 0x7f08013b;

    public static final int pxp_ic_alert = 0x7f08013c;

    public static final int pxp_ic_arrow_down = 0x7f08013d;

    public static final int pxp_ic_arrow_down_grey = 0x7f08013e;

    public static final int pxp_ic_arrow_down_mono_30 = 0x7f08013f;

    public static final int pxp_ic_arrow_down_oval = 0x7f080140;

    public static final int pxp_ic_arrow_left = 0x7f080141;

    public static final int pxp_ic_arrow_left_white = 0x7f080142;

    public static final int pxp_ic_arrow_right = 0x7f080143;

    public static final int pxp_ic_arrow_right_bg_100 = 0x7f080144;

    public static final int pxp_ic_arrow_right_mono_0 = 0x7f080145;

    public static final int pxp_ic_arrow_right_mono_30 = 0x7f080146;

    public static final int pxp_ic_arrow_right_size_14 = 0x7f080147;

    public static final int pxp_ic_calendar = 0x7f080148;

    public static final int pxp_ic_calendar_small = 0x7f080149;

    public static final int pxp_ic_change_amount = 0x7f08014a;

    public static final int pxp_ic_check_disabled = 0x7f08014b;

    public static final int pxp_ic_check_enabled = 0x7f08014c;

    public static final int pxp_ic_checkbox = 0x7f08014d;

    public static final int pxp_ic_checkbox_selected = 0x7f08014e;

    public static final int pxp_ic_close = 0x7f08014f;

    public static final int pxp_ic_close_white = 0x7f080150;

    public static final int pxp_ic_delete = 0x7f080151;

    public static final int pxp_ic_eye_close = 0x7f080152;

    public static final int pxp_ic_eye_invisible = 0x7f080153;

    public static final int pxp_ic_eye_open = 0x7f080154;

    public static final int pxp_ic_eye_visible = 0x7f080155;

    public static final int pxp_ic_flash_white = 0x7f080156;

    public static final int pxp_ic_home = 0x7f080157;

    public static final int pxp_ic_home_h = 0x7f080158;

    public static final int pxp_ic_home_selector = 0x7f080159;

    public static final int pxp_ic_icon_setting = 0x7f08015a;

    public static final int pxp_ic_icon_setting_h = 0x7f08015b;

    public static final int pxp_ic_info = 0x7f08015c;

    public static final int pxp_ic_info_gray = 0x7f08015d;

    public static final int pxp_ic_input_clear = 0x7f08015e;

    public static final int pxp_ic_location = 0x7f08015f;

    public static final int pxp_ic_logo_black = 0x7f080160;

    public static final int pxp_ic_marking_one = 0x7f080161;

    public static final int pxp_ic_marking_two = 0x7f080162;

    public static final int pxp_ic_more = 0x7f080163;

    public static final int pxp_ic_more_gray = 0x7f080164;

    public static final int pxp_ic_more_h = 0x7f080165;

    public static final int pxp_ic_notification = 0x7f080166;

    public static final int pxp_ic_notify = 0x7f080167;

    public static final int pxp_ic_notify_unread = 0x7f080168;

    public static final int pxp_ic_payment_rec_title = 0x7f080169;

    public static final int pxp_ic_point = 0x7f08016a;

    public static final int pxp_ic_pxplus_logo = 0x7f08016b;

    public static final int pxp_ic_qrcode = 0x7f08016c;

    public static final int pxp_ic_refresh = 0x7f08016d;

    public static final int pxp_ic_refresh_size_20 = 0x7f08016e;

    public static final int pxp_ic_scan = 0x7f08016f;

    public static final int pxp_ic_service = 0x7f080170;

    public static final int pxp_ic_setting_selector = 0x7f080171;

    public static final int pxp_ic_share = 0x7f080172;

    public static final int pxp_ic_status_error = 0x7f080173;

    public static final int pxp_ic_status_error_who_li = 0x7f080174;

    public static final int pxp_ic_status_success = 0x7f080175;

    public static final int pxp_ic_status_success_who_li = 0x7f080176;

    public static final int pxp_ic_store_avatar = 0x7f080177;

    public static final int pxp_ic_store_management = 0x7f080178;

    public static final int pxp_ic_store_management_white = 0x7f080179;

    public static final int pxp_ic_twqr = 0x7f08017a;

    public static final int pxp_ic_twqr_logo = 0x7f08017b;

    public static final int pxp_ic_updating_cloud = 0x7f08017c;

    public static final int pxp_ic_user_guide_who_li = 0x7f08017d;

    public static final int pxp_ic_user_guide_who_li_right_angle_line = 0x7f08017e;

    public static final int pxp_ic_who_li = 0x7f08017f;

    public static final int pxp_ic_who_li_chu = 0x7f080180;

    public static final int pxp_ic_who_li_huh = 0x7f080181;

    public static final int pxp_logo_splash = 0x7f080182;

    public static final int pxp_scanner_frame_corner = 0x7f080183;

    public static final int pxp_seven_days_tab_background_selector = 0x7f080184;

    public static final int pxp_solid_bg_radius_8_mono_10 = 0x7f080185;

    public static final int pxp_solid_bg_stroke_border_radius_8_mono_20 = 0x7f080186;

    public static final int pxp_solid_mono_10_stroke_radius_8_color_black = 0x7f080187;

    public static final int pxp_solid_mono_10_stroke_radius_8_error_color = 0x7f080188;

    public static final int pxp_solid_radius_12_white = 0x7f080189;

    public static final int pxp_solid_radius_15_mono_10 = 0x7f08018a;

    public static final int pxp_solid_radius_15_primary_color = 0x7f08018b;

    public static final int pxp_solid_radius_20_mono_0 = 0x7f08018c;

    public static final int pxp_solid_radius_20_mono_10 = 0x7f08018d;

    public static final int pxp_solid_radius_20_primary_color = 0x7f08018e;

    public static final int pxp_solid_radius_20_white = 0x7f08018f;

    public static final int pxp_solid_radius_6_mono_10 = 0x7f080190;

    public static final int pxp_solid_radius_8_mono_0 = 0x7f080191;

    public static final int pxp_solid_radius_8_mono_10 = 0x7f080192;

    public static final int pxp_solid_radius_8_mono_20 = 0x7f080193;

    public static final int pxp_solid_radius_8_mono_30 = 0x7f080194;

    public static final int pxp_splash_screen = 0x7f080195;

    public static final int pxp_stroke_radius_15_mono_100 = 0x7f080196;

    public static final int pxp_stroke_radius_8_error_color = 0x7f080197;

    public static final int pxp_stroke_radius_8_mono_20 = 0x7f080198;

    public static final int pxp_stroke_radius_8_primary_color = 0x7f080199;

    public static final int pxp_tab_active_background = 0x7f08019a;

    public static final int pxp_who_li_lying = 0x7f08019b;

    public static final int pxp_who_li_lying_attention = 0x7f08019c;

    public static final int pxp_who_li_progress = 0x7f08019d;
  }
}
