/*
 * Names the screen area of an analytics event, each constant carrying a lowercase string returned
 * by getValue, for example AREA_STORE_INFO_BUTTON gives "store_info_button".
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsArea
{
    AREA_BUTTON("button"), 
    AREA_MAIN_FUNCTION("main_function"), 
    AREA_STORE_SETTING("store_setting"), 
    AREA_PERSONAL_SETTING("personal_setting"), 
    AREA_OTHER("other"), 
    AREA_VALUE_SERVICE("value_service"), 
    AREA_LIST("list"), 
    AREA_ALERT("alert"), 
    AREA_POPUP("popup"), 
    AREA_RESEND_ALERT("resend_alert"), 
    AREA_DELETE_ALERT("delete_alert"), 
    AREA_TAB("tab"), 
    AREA_STORE_INFO_BUTTON("store_info_button"), 
    AREA_STORE_TIME_BUTTON("store_time_button");
    
    private static final EnumEntries ENTRIES;
    private final String value;
    
    private AnalyticsArea(final String value) {
        this.value = value;
    }
    
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    static {
        // enumEntries wraps values() once at class load, giving an unmodifiable list in
        // declaration order, so AREA_BUTTON is first and AREA_STORE_TIME_BUTTON is fourteenth.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
