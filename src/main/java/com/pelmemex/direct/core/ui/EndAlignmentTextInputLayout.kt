/*
 * End-aligns the error and helper texts of a Material TextInputLayout. Each override first lets
 * the superclass enable the indicator. It then finds the Material TextView by id, stretches its
 * FrameLayout parent to full width and sets END gravity with view-end alignment. A failed lookup
 * or cast is printed and ignored, which leaves the default alignment.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

class EndAlignmentTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)

        // Only enabling restyles the views; disabling keeps the superclass behaviour alone.
        if(!enabled) return

        try {
            val tvError: TextView = findViewById(R.id.textinput_error)
            val tvErrorFrameLayout: FrameLayout = tvError.parent as FrameLayout
            // The parent needs full width, because a wrap-content parent leaves END gravity no
            // room to move the text.
            tvErrorFrameLayout.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            tvError.gravity = Gravity.END
            tvError.textAlignment = View.TEXT_ALIGNMENT_VIEW_END

            // Enabling the error also clears the hint text.
            hint = null

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setHelperTextEnabled(enabled: Boolean) {
        super.setHelperTextEnabled(enabled)

        if(!enabled) return

        try {
            val tvHelper: TextView = findViewById(R.id.textinput_helper_text)
            val tvHelperFrameLayout: FrameLayout = tvHelper.parent as FrameLayout
            tvHelperFrameLayout.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            tvHelper.gravity = Gravity.END
            tvHelper.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
}
