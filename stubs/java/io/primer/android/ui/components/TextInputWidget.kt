// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui.components

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/** The forms' input field (an input layout around its edit text); the form bindings only look it up. */
class TextInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {
    /** What the form does with each change of its text; its text watcher (app.checkout.TextInputWatcher) calls it. */
    @get:JvmName("getOnValueChanged\$primer_sdk_android_release")
    var onValueChanged: (Editable?) -> Unit = {}
}
