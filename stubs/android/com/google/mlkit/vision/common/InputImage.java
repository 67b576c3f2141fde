package com.google.mlkit.vision.common;

import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;

/**
 * Stand-in for ML Kit's InputImage (ML Kit's native vision models run on the device only). It
 * keeps what the barcode stand-in reads: the frame's luminance (the Y plane of a YUV_420_888 camera
 * frame, copied so the frame can be closed meanwhile) turned upright by the frame's rotation, and its size.
 */
public class InputImage {
    private final byte[] luminance;
    private final int width;
    private final int height;

    private InputImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 is supported now");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] y = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                y[row * width + col] = buffer.get(row * rowStride + col * pixelStride);
            }
        }
        // rotationDegrees is the clockwise turn that makes the frame upright.
        int turns = (rotationDegrees / 90) % 4;
        for (int t = 0; t < turns; t++) {
            byte[] turned = new byte[y.length];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) turned[col * height + (height - 1 - row)] = y[row * width + col];
            }
            y = turned;
            int w = width;
            width = height;
            height = w;
        }
        return new InputImage(y, width, height);
    }

    /** The Y (luminance) bytes, one per pixel, row after row. */
    public byte[] getLuminance() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
