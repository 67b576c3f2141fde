package com.google.mlkit.vision.barcode.common;

/** Stand-in for ML Kit's Barcode (see com.google.mlkit.vision.barcode.BarcodeScanner): a read code and its format. */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1, FORMAT_ALL_FORMATS = 0, FORMAT_CODE_128 = 1, FORMAT_CODE_39 = 2,
            FORMAT_CODE_93 = 4, FORMAT_CODABAR = 8, FORMAT_DATA_MATRIX = 16, FORMAT_EAN_13 = 32, FORMAT_EAN_8 = 64,
            FORMAT_ITF = 128, FORMAT_QR_CODE = 256, FORMAT_UPC_A = 512, FORMAT_UPC_E = 1024, FORMAT_PDF417 = 2048,
            FORMAT_AZTEC = 4096;

    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    /** The code's content as text. */
    public String getRawValue() {
        return rawValue;
    }

    /** One of the FORMAT_* flags. */
    public int getFormat() {
        return format;
    }
}
