package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for ML Kit's barcode scanner (its native model runs on the device only). It reads QR
 * codes from the frame's luminance with zxing, off the calling thread as ML Kit does, and answers
 * through the returned Task: the codes found (an empty list when there is none).
 */
public class BarcodeScanner {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        TaskCompletionSource<List<Barcode>> task = new TaskCompletionSource<>();
        WORKER.execute(() -> {
            List<Barcode> barcodes = new ArrayList<>();
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getLuminance(),
                        image.getWidth(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
                Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                barcodes.add(new Barcode(result.getText()));
            } catch (ReaderException notFound) {
                // No readable code in this frame.
            } catch (RuntimeException e) {
                task.setException(e);
                return;
            }
            task.setResult(barcodes);
        });
        return task.getTask();
    }
}
