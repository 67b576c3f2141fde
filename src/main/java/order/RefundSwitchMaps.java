/*
 * Builds two lookup tables from enum ordinal to case number: TransactionType PAY 1 and REFUND 2,
 * and ProcessStatusCode PROCESSING 1, SUCCESS 2 and FAIL 3. Constants not listed, such as
 * TransactionType.ALL, keep 0.
 */
package order;

public abstract class RefundSwitchMaps {
    public static final int[] $SwitchMap$order$TransactionType;
    public static final int[] $SwitchMap$order$ProcessStatusCode;

    static {
        int[] typeMap = new int[TransactionType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for an absent constant leaves
        // only that slot at 0.
        try {
            typeMap[TransactionType.PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TransactionType.REFUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$order$TransactionType = typeMap;
        int[] statusMap = new int[ProcessStatusCode.values().length];
        try {
            statusMap[ProcessStatusCode.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ProcessStatusCode.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ProcessStatusCode.FAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$order$ProcessStatusCode = statusMap;
    }
}
