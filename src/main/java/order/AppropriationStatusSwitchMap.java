/*
 * Builds a lookup table from AppropriationStatus ordinal to case number: pending 1, appropriated
 * 2, refund 3, and 0 for any status not listed.
 */
package order;

public abstract class AppropriationStatusSwitchMap {
    public static final int[] $SwitchMap$order$AppropriationStatus;

    static {
        int[] statusMap = new int[AppropriationStatus.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for an absent constant only
        // leaves that slot 0.
        try {
            statusMap[AppropriationStatus.APPROPRIATE_PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AppropriationStatus.APPROPRIATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AppropriationStatus.APPROPRIATE_REFUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$order$AppropriationStatus = statusMap;
    }
}
