/*
 * Handles three kinds of activity results for an image screen, chosen by kind. Kind 0 is a
 * permission result, kind 1 is a picked content Uri, and any other kind is a UCrop crop result.
 * Uris go to the fragment's primary binding, and the loaded, rotated bitmap goes to its secondary
 * binding. An exception in a callback or while loading is printed and swallowed.
 */
package app.bindings2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.bindings.BitmapRotator;

import com.obbezo.merchant.management.navigation.BaseImageOperatorFragment;
import com.yalantis.ucrop.UCrop;

import java.io.FileNotFoundException;

import kotlin.jvm.functions.Function1;

public final class ImagePickerResultCallback<O> implements ActivityResultCallback<O> {
   public final int kind;
   public final BaseImageOperatorFragment fragment;

   public ImagePickerResultCallback(BaseImageOperatorFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(O result) {
      BaseImageOperatorFragment fragment;
      Function1 callback;
      Uri uri;
      switch(this.kind) {
      case 0:
         // The result is the Boolean from a permission request. If it was denied, nothing else
         // happens.
         boolean granted = ((Boolean)result).booleanValue();
         fragment = this.fragment;
         if (!granted) {
            return;
         }

         // The Uri comes from the fragment, not from the result. If the fragment has none yet, the
         // callback is not invoked.
         uri = fragment.getImageUri();
         if (uri != null) {
            try {
               callback = fragment.getPrimaryBinding();
               if (callback != null) {
                  callback.invoke(uri);
               }
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
         }

         return;
      case 1:
         // The result is the chosen Uri. It is null when the user cancels, and the method then
         // returns early.
         uri = (Uri)result;
         fragment = this.fragment;
         if (uri == null) {
            return;
         }

         try {
            callback = fragment.getPrimaryBinding();
            if (callback != null) {
               callback.invoke(uri);
            }
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

         return;
      default:
         ActivityResult activityResult = (ActivityResult)result;
         fragment = this.fragment;
         // -1 is Activity.RESULT_OK. Any other code, such as a cancel, is ignored.
         if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
               // UCrop.getOutput reads the cropped image's Uri from the result Intent.
               uri = UCrop.getOutput(data);
               if (uri != null) {
                  Bitmap bitmap = null;

                  try {
                     // With a detached fragment or no ContentResolver, the bitmap stays null and
                     // the secondary binding is skipped.
                     Context activity = fragment.getActivity();
                     if (activity != null) {
                        ContentResolver resolver = activity.getContentResolver();
                        if (resolver != null) {
                           bitmap = BitmapRotator.loadRotatedBitmap(resolver, uri);
                        }
                     }
                  } catch (FileNotFoundException e) {
                     e.printStackTrace();
                     return;
                  }

                  if (bitmap != null) {
                     callback = fragment.getSecondaryBinding();
                     if (callback != null) {
                        callback.invoke(bitmap);
                     }
                  }
               }
            }
         }
      }

   }
}
