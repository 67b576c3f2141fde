package com.google.mlkit.vision.barcode;

/** Stand-in for ML Kit's BarcodeScanning entry point (see BarcodeScanner). */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    /** A scanner for every format. */
    public static BarcodeScanner getClient() {
        return new BarcodeScanner(new BarcodeScannerOptions.Builder().setBarcodeFormats(0).build());
    }

    /** A scanner for the options' formats. */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
