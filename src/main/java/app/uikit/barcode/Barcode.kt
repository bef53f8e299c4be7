package app.uikit.barcode

import android.util.Base64
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import app.test.withAutoTestResId
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/** The code formats the app draws; a value is valid when zxing can encode it in that format. */
enum class BarcodeType(val format: BarcodeFormat) {
    QR_CODE(BarcodeFormat.QR_CODE);

    fun isValueValid(value: String): Boolean = runCatching { encode(value) }.isSuccess

    fun encode(value: String): BitMatrix = MultiFormatWriter().encode(value, format, 0, 0)
}

/**
 * Draws walletId as a code of the given type, dark modules on a clear background. A base64 walletId
 * is decoded to its text first. Nothing is drawn when the value cannot be encoded.
 */
@Composable
fun Barcode(
    id: String,
    type: BarcodeType,
    walletId: String,
    isBase64: Boolean,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
) {
    val matrix = remember(type, walletId, isBase64) {
        val value = if (isBase64) String(Base64.decode(walletId, Base64.DEFAULT)) else walletId
        runCatching { type.encode(value) }.getOrNull()
    }
    Canvas(modifier.width(width).height(height).withAutoTestResId(id)) {
        if (matrix == null) return@Canvas
        val cell = Size(size.width / matrix.width, size.height / matrix.height)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell.width, y * cell.height), cell)
            }
        }
    }
}
