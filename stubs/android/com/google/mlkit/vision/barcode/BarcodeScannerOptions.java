package com.google.mlkit.vision.barcode;

/** Stand-in for ML Kit's BarcodeScannerOptions (see BarcodeScanner): the barcode formats to look for. */
public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** The formats asked for, ML Kit's Barcode.FORMAT_* flags or-ed together; 0 is every format. */
    public int getBarcodeFormats() {
        return formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) formats |= f;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
