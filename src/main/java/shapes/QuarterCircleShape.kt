package shapes

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * The quarter of a circle centred on the bottom-right corner whose radius is the width: it spans
 * the top-left of that circle.
 */
val quarterCircleShape = GenericShape { size, _ ->
    moveTo(size.width, size.height)
    arcTo(Rect(center = Offset(size.width, size.height), radius = size.width), 180f, 90f, false)
    close()
}
