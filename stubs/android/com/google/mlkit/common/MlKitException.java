package com.google.mlkit.common;

/**
 * Stand-in for ML Kit's MlKitException (ML Kit runs on the device only; see
 * com.google.mlkit.vision.barcode.BarcodeScanner): a failure with an error code.
 */
public class MlKitException extends Exception {
    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
