/*
 * Builds a static lookup, filled once when the class is first initialized, from string tags shaped
 * "layout/<resource name>_0" to the int id that the Android build generates in R.layout for that
 * resource. The ids are autoboxed into Integer values of a raw HashMap, so a lookup returns
 * Object, needs a cast, and yields null for any tag not listed. Entries fall into prefix groups
 * (activity, bottom sheet, fragment, item, layout and pxp), but map order has no effect on
 * lookups.
 */
package app.databinding2;

import com.obbezo.merchant.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * There are 108 puts below, one per key and id pair. That equals the
     * initial capacity given here. Adding or removing a layout means changing this number to keep
     * the two in step.
     */
    public static final HashMap layoutIds = new HashMap(108);

    static {
        // Each put pairs a key with its own id. The key is
        // a plain string literal. Renaming a layout file changes the R.layout field, which the
        // compiler checks, but it leaves the string untouched. Both must be edited together.
        layoutIds.put("layout/activity_account_contact_window_0", R.layout.activity_account_contact_window);
        // A key must match the caller's tag exactly: "layout/activity_account_management_0" finds
        // this id, while "layout/activity_account_management" without the suffix, or any change in
        // letter case, returns null.
        layoutIds.put("layout/activity_account_management_0", R.layout.activity_account_management);
        layoutIds.put("layout/activity_agreement_0", R.layout.activity_agreement);
        layoutIds.put("layout/activity_appropriation_info_0", R.layout.activity_appropriation_info);
        layoutIds.put("layout/activity_capture_appropriation_cycle_0", R.layout.activity_capture_appropriation_cycle);
        layoutIds.put("layout/activity_change_password_0", R.layout.activity_change_password);
        layoutIds.put("layout/activity_debug_0", R.layout.activity_debug);
        layoutIds.put("layout/activity_deep_link_flow_common_0", R.layout.activity_deep_link_flow_common);
        // A lookup such as layoutIds.get("layout/activity_home_0") hashes the string and returns
        // the boxed R.layout.activity_home. Casting to Integer and unboxing works for listed tags,
        // but unboxing the null from a missing tag throws NullPointerException.
        layoutIds.put("layout/activity_home_0", R.layout.activity_home);
        layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_message_0", R.layout.activity_message);
        layoutIds.put("layout/activity_order_0", R.layout.activity_order);
        layoutIds.put("layout/activity_payment_receive_0", R.layout.activity_payment_receive);
        layoutIds.put("layout/activity_payment_scan_0", R.layout.activity_payment_scan);
        layoutIds.put("layout/activity_pxp_web_app_0", R.layout.activity_pxp_web_app);
        layoutIds.put("layout/activity_store_info_setting_0", R.layout.activity_store_info_setting);
        layoutIds.put("layout/activity_store_layout_image_0", R.layout.activity_store_layout_image);
        layoutIds.put("layout/activity_store_revenue_0", R.layout.activity_store_revenue);
        layoutIds.put("layout/activity_switch_store_0", R.layout.activity_switch_store);
        // Bottom sheet layouts follow the activities. HashMap.put replaces any existing value, so
        // a repeated key anywhere in this block would silently keep only the later id.
        layoutIds.put("layout/bottom_sheet_choose_manageable_store_0", R.layout.bottom_sheet_choose_manageable_store);
        layoutIds.put("layout/bottom_sheet_choose_role_0", R.layout.bottom_sheet_choose_role);
        layoutIds.put("layout/bottom_sheet_set_payment_rec_0", R.layout.bottom_sheet_set_payment_rec);
        // Fragment layouts start here and run alphabetically by key, which makes a missing or
        // repeated entry easy to spot when scanning. The ordering is only for readers, since
        // HashMap ignores it.
        layoutIds.put("layout/fragment_account_0", R.layout.fragment_account);
        layoutIds.put("layout/fragment_account_management_0", R.layout.fragment_account_management);
        layoutIds.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
        layoutIds.put("layout/fragment_amount_setting_0", R.layout.fragment_amount_setting);
        layoutIds.put("layout/fragment_appropriation_detail_0", R.layout.fragment_appropriation_detail);
        layoutIds.put("layout/fragment_appropriation_detail_item_0", R.layout.fragment_appropriation_detail_item);
        // This item_ entry sits inside the fragment group, out of alphabetical order. Lookups are
        // unaffected, but it must not be added again when the item group below is edited.
        layoutIds.put("layout/item_appropriation_capture_0", R.layout.item_appropriation_capture);
        layoutIds.put("layout/fragment_appropriation_list_0", R.layout.fragment_appropriation_list);
        layoutIds.put("layout/fragment_business_hours_0", R.layout.fragment_business_hours);
        layoutIds.put("layout/fragment_capture_appropriation_cycle_0", R.layout.fragment_capture_appropriation_cycle);
        layoutIds.put("layout/fragment_change_pwd_confirm_0", R.layout.fragment_change_pwd_confirm);
        layoutIds.put("layout/fragment_change_pwd_main_0", R.layout.fragment_change_pwd_main);
        layoutIds.put("layout/fragment_deep_link_main_0", R.layout.fragment_deep_link_main);
        layoutIds.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
        layoutIds.put("layout/fragment_forgot_password_reset_success_0", R.layout.fragment_forgot_password_reset_success);
        // Keys are built from the resource file name alone, so activity_home above and
        // fragment_home here do not clash: their full tags differ in the text after "layout/".
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
        layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
        layoutIds.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
        layoutIds.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
        layoutIds.put("layout/fragment_order_record_list_0", R.layout.fragment_order_record_list);
        layoutIds.put("layout/fragment_order_refund_0", R.layout.fragment_order_refund);
        layoutIds.put("layout/fragment_payment_receive_0", R.layout.fragment_payment_receive);
        layoutIds.put("layout/fragment_payment_result_0", R.layout.fragment_payment_result);
        layoutIds.put("layout/fragment_payment_scanner_0", R.layout.fragment_payment_scanner);
        layoutIds.put("layout/fragment_refund_result_0", R.layout.fragment_refund_result);
        layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
        layoutIds.put("layout/fragment_store_info_0", R.layout.fragment_store_info);
        layoutIds.put("layout/fragment_store_info_setting_0", R.layout.fragment_store_info_setting);
        layoutIds.put("layout/fragment_store_layout_image_main_0", R.layout.fragment_store_layout_image_main);
        layoutIds.put("layout/fragment_store_layout_image_pending_0", R.layout.fragment_store_layout_image_pending);
        layoutIds.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
        layoutIds.put("layout/fragment_store_revenue_0", R.layout.fragment_store_revenue);
        layoutIds.put("layout/fragment_switch_store_0", R.layout.fragment_switch_store);
        layoutIds.put("layout/fragment_web_application_nav_0", R.layout.fragment_web_application_nav);
        // Item layouts start here. A new entry copies this shape, with "layout/" plus the resource
        // name plus "_0" as the tag and the R.layout field of that same name as the value.
        layoutIds.put("layout/item_account_0", R.layout.item_account);
        layoutIds.put("layout/item_appropriation_detail_info_0", R.layout.item_appropriation_detail_info);
        layoutIds.put("layout/item_appropriation_record_0", R.layout.item_appropriation_record);
        layoutIds.put("layout/item_capture_appropriation_cycle_detail_0", R.layout.item_capture_appropriation_cycle_detail);
        layoutIds.put("layout/item_manageable_store_0", R.layout.item_manageable_store);
        layoutIds.put("layout/item_merchant_0", R.layout.item_merchant);
        layoutIds.put("layout/item_merchant_select_0", R.layout.item_merchant_select);
        layoutIds.put("layout/item_order_detail_0", R.layout.item_order_detail);
        layoutIds.put("layout/item_order_detail_point_back_0", R.layout.item_order_detail_point_back);
        layoutIds.put("layout/item_order_detail_trans_type_0", R.layout.item_order_detail_trans_type);
        layoutIds.put("layout/item_order_record_0", R.layout.item_order_record);
        layoutIds.put("layout/item_pxp_message_0", R.layout.item_pxp_message);
        // The empty, footer, header and record entries for recent orders are separate layouts with
        // separate ids. Each is looked up on its own, and nothing here ties them together.
        layoutIds.put("layout/item_recent_order_empty_0", R.layout.item_recent_order_empty);
        layoutIds.put("layout/item_recent_order_footer_0", R.layout.item_recent_order_footer);
        layoutIds.put("layout/item_recent_order_header_0", R.layout.item_recent_order_header);
        layoutIds.put("layout/item_recent_order_record_0", R.layout.item_recent_order_record);
        layoutIds.put("layout/item_refund_history_0", R.layout.item_refund_history);
        layoutIds.put("layout/item_refund_reason_0", R.layout.item_refund_reason);
        layoutIds.put("layout/item_refund_result_0", R.layout.item_refund_result);
        layoutIds.put("layout/item_revenue_info_0", R.layout.item_revenue_info);
        layoutIds.put("layout/item_role_0", R.layout.item_role);
        layoutIds.put("layout/item_setting_tab_0", R.layout.item_setting_tab);
        layoutIds.put("layout/item_store_0", R.layout.item_store);
        layoutIds.put("layout/item_store_layout_image_notice_0", R.layout.item_store_layout_image_notice);
        // The layout_ entries start here. The word appears twice in these keys, as in
        // "layout/layout_account_edit_picker_0", because the first belongs to the tag form and the
        // second is part of the resource name.
        layoutIds.put("layout/layout_account_edit_picker_0", R.layout.layout_account_edit_picker);
        layoutIds.put("layout/layout_bottom_nav_bar_0", R.layout.layout_bottom_nav_bar);
        layoutIds.put("layout/layout_data_range_setting_0", R.layout.layout_data_range_setting);
        layoutIds.put("layout/layout_dialog_pxp_0", R.layout.layout_dialog_pxp);
        layoutIds.put("layout/layout_guide_view_0", R.layout.layout_guide_view);
        layoutIds.put("layout/layout_guild_focus_frame_0", R.layout.layout_guild_focus_frame);
        layoutIds.put("layout/layout_guild_headline_0", R.layout.layout_guild_headline);
        layoutIds.put("layout/layout_image_uploader_0", R.layout.layout_image_uploader);
        layoutIds.put("layout/layout_input_amount_0", R.layout.layout_input_amount);
        // This entry is distinct from fragment_business_hours above. The layout_item_ prefix is
        // part of the resource name, so the two keys and ids are separate.
        layoutIds.put("layout/layout_item_business_hours_0", R.layout.layout_item_business_hours);
        layoutIds.put("layout/layout_item_switch_0", R.layout.layout_item_switch);
        layoutIds.put("layout/layout_number_keyboard_0", R.layout.layout_number_keyboard);
        layoutIds.put("layout/layout_period_picker_0", R.layout.layout_period_picker);
        layoutIds.put("layout/layout_period_setting_0", R.layout.layout_period_setting);
        layoutIds.put("layout/layout_pxp_header_0", R.layout.layout_pxp_header);
        layoutIds.put("layout/layout_revenue_0", R.layout.layout_revenue);
        layoutIds.put("layout/layout_setting_content_arrow_0", R.layout.layout_setting_content_arrow);
        layoutIds.put("layout/layout_setting_content_switch_0", R.layout.layout_setting_content_switch);
        layoutIds.put("layout/layout_setting_logout_0", R.layout.layout_setting_logout);
        layoutIds.put("layout/layout_setting_title_0", R.layout.layout_setting_title);
        layoutIds.put("layout/layout_seven_days_tab_0", R.layout.layout_seven_days_tab);
        layoutIds.put("layout/layout_stroke_edit_text_0", R.layout.layout_stroke_edit_text);
        layoutIds.put("layout/layout_temporary_leave_editor_0", R.layout.layout_temporary_leave_editor);
        // The pxp_layout_ entries close the map. Their names put "layout" second, so they form a
        // separate group from the layout_ entries above and sort after them.
        layoutIds.put("layout/pxp_layout_date_picker_0", R.layout.pxp_layout_date_picker);
        layoutIds.put("layout/pxp_layout_main_func_0", R.layout.pxp_layout_main_func);
        layoutIds.put("layout/pxp_layout_merchant_card_shape_0", R.layout.pxp_layout_merchant_card_shape);
        // The static block ends after this put. The first class to read layoutIds triggers the
        // whole block, and the JVM finishes class initialization before that read returns, so
        // every entry is present at the first lookup.
        layoutIds.put("layout/pxp_layout_revenue_card_shape_0", R.layout.pxp_layout_revenue_card_shape);
    }
}
