/*
 * Gives a view a MaterialShapeDrawable background with rounded corners and a triangular pointer on
 * its top or bottom edge, filled from a color resource. Sizes are scaled through px.
 */
package app.ui

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.resources2.ResourceIdsMain
import com.google.android.material.shape.TriangleEdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel

fun View.setTooltipBackground(
    @ColorRes color: Int = ResourceIdsMain.tooltipBackground,
    alignment: Alignment2 = Alignment2.CENTER,
    verticalPosition: VerticalPosition = VerticalPosition.TOP,
    start: Float = 16.px.toFloat()
) {
    val shapeAppearanceModel = ShapeAppearanceModel
        .builder()
        .setAllCorners(0, 8.px.toFloat())

    // START places the pointer at start from the beginning of the edge. Any alignment other than
    // CENTER places it at the current width minus start, so a width of 200 with start 16 puts it
    // at 184.
    val edge = when (alignment) {
        Alignment2.CENTER -> {
            TriangleEdgeTreatment(6.px.toFloat(), false)
        }
        Alignment2.START -> {
            OffsetEdgeTreatment(
                TriangleEdgeTreatment(6.px.toFloat(), false),
                start
            )
        }
        else -> {
            OffsetEdgeTreatment(
                TriangleEdgeTreatment(6.px.toFloat(), false),
                this.width.toFloat() - start
            )
        }
    }

    // Any other position adds no edge, leaving only the rounded corners.
    when (verticalPosition) {
        VerticalPosition.TOP -> shapeAppearanceModel.setTopEdge(edge)
        VerticalPosition.BOTTOM -> shapeAppearanceModel.setBottomEdge(edge)
        else -> {}
    }

    val bg = MaterialShapeDrawable(
        shapeAppearanceModel.build()
    )
    bg.apply {
        fillColor = ContextCompat.getColorStateList(this@setTooltipBackground.context, color)
    }

    this.background = bg
}
