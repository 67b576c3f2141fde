package com.google.mlkit.vision.barcode.common;

/** Stand-in for ML Kit's Barcode (see com.google.mlkit.vision.barcode.BarcodeScanner): a read code. */
public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The code's content as text. */
    public String getRawValue() {
        return rawValue;
    }
}
