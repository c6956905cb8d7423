/*
 * Renders a string as a Code 128 barcode bitmap by copying the ZXing bit matrix into a bitmap one
 * pixel at a time. createBarcodeObservable wraps the same rendering in a Single.
 */
package app.util;

import io.reactivex.rxjava3.core.Single;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import com.google.zxing.BarcodeFormat;

public final class BarcodeGenerator {
   public static final BarcodeGenerator INSTANCE = new BarcodeGenerator();

   private BarcodeGenerator() {}

   public static final Single<Bitmap> createBarcodeObservable(String value, int width, int height) {
      // fromCallable waits until subscription to render, renders again for each subscriber, and
      // delivers a WriterException as an error.
      return Single.fromCallable(() -> generateBarcodeBitmap(value, width, height));
   }

   public static final Bitmap generateBarcodeBitmap(String value, int width, int height) throws WriterException {
      // Uri.encode first escapes characters outside its allowed set, so a space reaches the
      // barcode as %20.
      com.google.zxing.common.BitMatrix matrix = new MultiFormatWriter().encode(Uri.encode(value, "utf-8"), BarcodeFormat.CODE_128, width, height);
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

      for (int x = 0; x < width; x++) {
         for (int y = 0; y < height; y++) {
            // Set bits are drawn black, the rest white
            bitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
         }
      }

      return bitmap;
   }
}
