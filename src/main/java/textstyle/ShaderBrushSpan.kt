/*
 * Paints the spanned text with a Compose ShaderBrush at a given alpha. size is Compose state, so
 * the derived shader is rebuilt only when size changes. Until a non-empty size is set, the shader
 * is null and the text draws without it.
 */
package textstyle

import platform.setAlpha
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A [CharacterStyle] that draws a [ShaderBrush] into text.
 */

public class ShaderBrushSpan(
    public val shaderBrush: ShaderBrush,
    private val alpha: Float,
) : CharacterStyle(), UpdateAppearance {
    public var size: Size by mutableStateOf(Size.Unspecified)

    private val shader by derivedStateOf {
        if (size != Size.Unspecified && !size.isEmpty()) shaderBrush.createShader(size) else null
    }

    public override fun updateDrawState(paint: TextPaint) {
        paint.setAlpha(alpha)
        paint.shader = shader
    }
}
