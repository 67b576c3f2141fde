/*
 * Builds, once when the class loads, a table that turns a BarcodeFormat constant's ordinal into a
 * fixed case number, so callers can branch on a stable number rather than on ordinals that shift
 * when constants are reordered or added. Each of the thirteen formats gets its own number from 1
 * to 13, and any slot not assigned stays 0.
 */
package app.barcode;

/**
 * Maps {@link BarcodeFormat} ordinals to switch case indices.
 */
public abstract class BarcodeFormatSwitchMap {

    /**
     * Sized from the enum's length at load time, so every constant present then has an in-range
     * slot.
     */
    public static final int[] $SwitchMap$m7$BarcodeFormat = new int[BarcodeFormat.values().length];

    static {

        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that entry alone; its slot stays 0 while the others still fill in.
        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.EAN_8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.UPC_E.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.EAN_13.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.UPC_A.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.QR_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.CODE_39.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.CODE_93.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.CODE_128.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.ITF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.PDF_417.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.CODABAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.DATA_MATRIX.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$m7$BarcodeFormat[BarcodeFormat.AZTEC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
    }
}
