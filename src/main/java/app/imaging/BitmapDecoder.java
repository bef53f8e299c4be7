package app.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public abstract class BitmapDecoder {

    /**
     * Returns a power of two, or 1 when the image already fits. Example: 4000x3000 with 1000x750
     * requested gives 4, decoding 1000x750, never smaller than requested.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            int heightRatio;
            int widthRatio = width / 2 / inSampleSize;
            heightRatio = height / 2 / inSampleSize;

            // Keep doubling inSampleSize while both halved dimensions
            // are still at least the requested height and width.
            while (heightRatio >= reqHeight && widthRatio >= reqWidth) {
                inSampleSize *= 2;
                heightRatio = height / 2 / inSampleSize;
                widthRatio = width / 2 / inSampleSize;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromFile(File imageFile, float reqWidth, float reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions into options; no pixel data is decoded here.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options); // options с размерами bitmap

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        float imageRatio = (float) imageWidth / imageHeight;
        float reqRatio = reqWidth / reqHeight;

        int newWidth = imageWidth;
        int newHeight = imageHeight;

        // Fits the image inside the requested box, keeping its aspect ratio. Example: 4000x3000
        // into 1000x1000 gives 1000x750; an image already inside the box keeps its size.
        if (imageHeight > reqHeight || imageWidth > reqWidth) { // рассчитываем новые размеры изображения
            if (imageRatio < reqRatio) {
                newWidth = (int) (reqHeight / imageHeight * imageWidth);
                newHeight = (int) reqHeight;
            } else {
                // When the ratios are equal, the height is taken directly from reqHeight.
                newHeight = (int) (imageRatio > reqRatio ? reqWidth / imageWidth * imageHeight : reqHeight);
                newWidth = (int) reqWidth;
            }
        }
        // Sampling is computed against the target size, so the decoded bitmap is at least that
        // large and is only scaled down below.
        options.inSampleSize = calculateInSampleSize(options, newWidth, newHeight); // calculate inSampleSize
        // Must be reset, otherwise the second decode would again return no pixels.
        options.inJustDecodeBounds = false;
        options.inDither = false; // If set to true, the decoder will attempt to dither the decoded image
        options.inPurgeable = true; // Sets whether pixel data may be purged from the heap when it is not in use
        options.inInputShareable = true; // буфер данных, на которые ссылается Bitmap, должен быть доступен для общего использования
        options.inTempStorage = new byte[16384]; // Буфер для декодирования изображений

        try {
            bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        } catch (OutOfMemoryError oome) {
            oome.printStackTrace();
            throw new IOException("Not enough memory to decode the image", oome);
        }

        // scaledBitmap will contain the scaled view
        Bitmap scaledBitmap;
        try {
            scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError oome) {
            oome.printStackTrace();
            scaledBitmap = null;
            throw new IOException("Not enough memory to create the scaled bitmap", oome);
        }

        // Scale from the sampled decode to the target. Example: 2000x1500 decoded for 1000x750
        // gives 0.5 on both axes.
        float scaleWidth = (float) newWidth / options.outWidth; // масштаб
        float scaleHeight = (float) newHeight / options.outHeight;

        float px = newWidth / 2.0F;
        float py = newHeight / 2.0F;

        // для растрового изображения Матрица проекции по размерам
        Matrix cMatrix = new Matrix();
        // Scaling pivots on the target's centre; drawing the bitmap centred on the same point
        // makes it land exactly at (0,0). Example: drawn at (-500,-375), scaled about (500,375),
        // it covers 0..1000 by 0..750.
        cMatrix.setScale(scaleWidth, scaleHeight, px, py);

        // Холст: рисуем масштабированное представление в scaledBitmap
        Canvas mCanvas = new Canvas(scaledBitmap);
        mCanvas.setMatrix(cMatrix);
        mCanvas.drawBitmap(
                bitmap, px - bitmap.getWidth() / 2,
                py - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG)
        );

        // The source bitmap is no longer usable after this line.
        bitmap.recycle(); /* освобождаем исходное изображение */

        // поворот изображения по Exif
        try {
            // Only 90, 180 and 270 degree orientations change the matrix; any other value leaves
            // it identity, so the bitmap is copied unrotated.
            ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());
            int exifRotation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
            );
            Matrix rotateMatrix = new Matrix();
            if (exifRotation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotateMatrix.postRotate(90f);
            } else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotateMatrix.postRotate(180f);
            } else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotateMatrix.postRotate(270f);
            }

            // ORIENTATION_TRANSPOSE, ORIENTATION_TRANSVERSE, ORIENTATION_FLIP_HORIZONTAL and ORIENTATION_FLIP_VERTICAL are not supported!..
            scaledBitmap = Bitmap.createBitmap(
                    scaledBitmap,
                    0,
                    0,
                    scaledBitmap.getWidth(),
                    scaledBitmap.getHeight(),
                    rotateMatrix,
                    true
            );
        } catch (IOException e) {
            // If EXIF cannot be read, the scaled bitmap is returned without rotation.
            e.printStackTrace();
        }

        return scaledBitmap;
    }
}
