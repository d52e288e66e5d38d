/*
 * Shrinks an image file in two stages and writes it as a JPEG into one fixed folder. A decode of
 * the bounds alone picks a power-of-two sample size, and a full decode at that size follows. If
 * the result still exceeds the limits, an exact scale-down fits it into them.
 * compressToFileAsFlowable defers this work until subscription, and an undecodable file reaches
 * the subscriber as an IOException error.
 */
package hspl.com.pidilitedealer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Flowable;

/**
 * Shrinks a photo to fit maxWidth x maxHeight (keeping its proportions) and writes it as a JPEG of
 * the given quality, under the same file name, into the destination folder.
 */
public class Compressor {

    private final String destinationDirectoryPath;
    private final int maxWidth;
    private final int maxHeight;
    private final int quality;

    public Compressor(Context context, String destinationDirectoryPath, int maxWidth, int maxHeight, int quality) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
    }

    public Flowable<File> compressToFileAsFlowable(final File imageFile) {
        return Flowable.fromCallable(() -> compressToFile(imageFile));
    }

    private File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int width = options.outWidth, height = options.outHeight;
        options.inSampleSize = 1;
        // Doubles the sample size only while one more halving keeps both sides at or above their
        // limits, so sampling never takes a side below its limit; 4000x3000 with limits 1000x800
        // stops at 2 because 3000/4 = 750 is under 800.
        while (width / (options.inSampleSize * 2) >= maxWidth && height / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // decodeFile gives null for a file it cannot decode, which becomes the IOException here.
        if (bitmap == null) {
            throw new IOException("Not an image: " + imageFile);
        }
        // Capped at 1 so that small images are never enlarged; the 2000x1500 decode from the
        // example gives min(0.5, 0.533) = 0.5 and becomes 1000x750.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        // The source's name is kept even though the bytes are always JPEG, and an existing file of
        // that name in the folder is replaced.
        File target = new File(destinationDirectoryPath, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return target;
    }
}
