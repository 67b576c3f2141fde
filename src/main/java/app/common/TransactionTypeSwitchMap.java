/*
 * Maps TransactionType ordinals to switch cases; only PAYMENT_RECEIVE gets case 1, so UNKNOWN
 * keeps 0 and lands in a switch's default.
 */
package app.common;

public abstract class TransactionTypeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        final int[] $enumSwitchMapping$0 = new int[TransactionType.values().length];
        try {
            $enumSwitchMapping$0[TransactionType.PAYMENT_RECEIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
