package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Draws the popular widget's spark-line charts: gives the context whose display density sizes them
 * and encodes the drawn bitmaps for storage.
 */
class ChartRenderer(val context: Context) {
    companion object {
        @JvmStatic
        fun toByteArray(bitmap: Bitmap): ByteArray =
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
