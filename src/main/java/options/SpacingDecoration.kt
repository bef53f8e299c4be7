package options

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the drawable's height as empty space below each item; the drawable itself is not drawn.
 */
class SpacingDecoration(private val spacer: Drawable) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, spacer.intrinsicHeight)
    }
}
