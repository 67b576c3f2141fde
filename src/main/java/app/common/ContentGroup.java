/*
 * Names the content group of an analytics event; each of the nine constants keeps a lowercase
 * string returned by getValue, such as CONTENT_GROUP_REFUND giving "refund".
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentGroup
{
    CONTENT_GROUP_LOGIN("login"), 
    CONTENT_GROUP_OTHER_SERVICE("other_service"), 
    CONTENT_GROUP_CHANGE_STORE("change_store"), 
    CONTENT_GROUP_ORDER("order"), 
    CONTENT_GROUP_REFUND("refund"), 
    CONTENT_GROUP_RECEIVE_SERVICE("receive_service"), 
    CONTENT_GROUP_ACCOUNT("account"), 
    CONTENT_GROUP_STORE_SETTING("store_setting"), 
    CONTENT_GROUP_ACCOUNTING_SERVICE("accounting_service");
    
    private static final EnumEntries ENTRIES;
    private final String value;
    
    private ContentGroup(final String value) {
        this.value = value;
    }
    
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    static {
        // The entries list is built once from values() during class load and keeps declaration
        // order.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
