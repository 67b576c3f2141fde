/*
 * Lists the app pages a notification event can point to, each tied to an integer id from 1 to 19
 * that Gson reads and writes as the matching string name. getValue returns the id, and getEntries
 * returns one list of all constants built when the enum loads.
 */
package app.home.notify;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum AppPageEvent {
    /**
     * Each Gson name is the same number as the constructor value; changing one without the other
     * makes parsed JSON and getValue disagree.
     */
    @SerializedName("1")
    ORDER_LIST(1),
    @SerializedName("2")
    ORDER_DETAIL(2),
    @SerializedName("3")
    ORDER_REFUND(3),
    @SerializedName("4")
    PAGE_HOME(4),
    @SerializedName("5")
    PAGE_SETTING(5),
    @SerializedName("6")
    PAGE_MORE(6),
    @SerializedName("7")
    APPROPRIATION_LIST(7),
    @SerializedName("8")
    APPROPRIATION_DETAIL(8),
    @SerializedName("9")
    STORE_MANAGEMENT(9),
    @SerializedName("10")
    STORE_OPERATE_SETTING(10),
    @SerializedName("11")
    MESSAGE_BOX(11),
    @SerializedName("12")
    ACCOUNT_MANAGEMENT(12),
    @SerializedName("13")
    PAYMENT_RECEIVE(13),
    @SerializedName("14")
    PAYMENT_SCAN(14),
    @SerializedName("15")
    BUSINESS_HOUR(15),
    @SerializedName("16")
    CAPTURE_APPROPRIATION_CYCLE_SETTING(16),
    @SerializedName("17")
    ACCOUNT_CONTACT(17),
    @SerializedName("18")
    APPLY_MEMBER_UPGRADE_SERVICE(18),
    @SerializedName("19")
    REVENUE_DATA(19),
    ;

    /**
     * Built once from values(), which copies the array on every call, so getEntries returns this
     * same list each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    AppPageEvent(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
