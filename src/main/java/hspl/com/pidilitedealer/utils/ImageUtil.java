/*
 * Shrinks an image file and writes it out re-encoded. compressImage first calls
 * decodeSampledBitmapFromFile, which reads only the image bounds and picks a power-of-two sample
 * size with calculateInSampleSize. It then decodes the smaller bitmap, which compressImage writes
 * to desfilePath in the given format and quality before returning a File for that path.
 */
package hspl.com.pidilitedealer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ImageUtil {

  private ImageUtil() {
  }

  static File compressImage(File imageFile, int reqWidth, int reqHeight, Bitmap.CompressFormat compressFormat, int quality, String desfilePath) throws IOException {
    FileOutputStream fileOutputStream = null;
    Bitmap bitmap = decodeSampledBitmapFromFile(imageFile, reqWidth, reqHeight);
    // BitmapFactory.decodeFile returns null when the file can't be decoded, so this turns that
    // case into an IOException before any output file is created.
    if (bitmap == null) {
      throw new IOException("Unable to decode image: " + imageFile.getAbsolutePath());
    }
    try {
      fileOutputStream = new FileOutputStream(desfilePath);
      bitmap.compress(compressFormat, quality, fileOutputStream);
    } finally {
      // Flush and close sit in finally so the stream is released even when compress throws.
      if (fileOutputStream != null) {
        fileOutputStream.flush();
        fileOutputStream.close();
      }
    }

    return new File(desfilePath);
  }

  static Bitmap decodeSampledBitmapFromFile(File imageFile, int reqWidth, int reqHeight) {
    // First decode with inJustDecodeBounds=true to check dimensions
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

    // Calculate inSampleSize
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

    // Decode bitmap with inSampleSize set
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
  }

  private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    // Worked example: a 4000x3000 image with a request of 1000x1000 gives halves of 2000 and 1500.
    // The loop doubles 1 to 2, then stops because 1500/2 = 750 is below 1000, so the result is 2
    // and the bitmap is decoded at 2000x1500. Both sides stay at least the requested size, and an
    // image already within the request keeps 1.
    if (height > reqHeight || width > reqWidth) {
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      // Calculate the largest inSampleSize value that is a power of 2 and keeps both
      // height and width larger than the requested height and width.
      while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
      }
    }
    return inSampleSize;
  }
}
