// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the SDK screens' toolbar, a close button.
package com.ixrevan.sns.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

class SNSToolbarView(context: Context) : FrameLayout(context) {
    private val close = ImageButton(context).also { addView(it) }

    var closeButtonDrawable: Drawable?
        get() = close.drawable
        set(value) = close.setImageDrawable(value)

    var onCloseButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            close.setOnClickListener(value)
        }
}
