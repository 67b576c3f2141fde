package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the crop screen: crops the centre of the picture to the asked aspect ratio, scales
 * it down to the maximum size, writes it as JPEG to the output Uri and returns RESULT_OK (or
 * RESULT_CANCELED when the picture can't be read).
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            Bitmap picture = BitmapFactory.decodeStream(stream);
            float rx = in.getFloatExtra(UCrop.EXTRA_RATIO_X, picture.getWidth());
            float ry = in.getFloatExtra(UCrop.EXTRA_RATIO_Y, picture.getHeight());
            int width = picture.getWidth(), height = Math.round(picture.getWidth() * ry / rx);
            if (height > picture.getHeight()) {
                height = picture.getHeight();
                width = Math.round(picture.getHeight() * rx / ry);
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
            float scale = Math.min(1f, Math.min(in.getIntExtra(UCrop.EXTRA_MAX_WIDTH, width) / (float) width,
                    in.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, height) / (float) height));
            Bitmap result = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
