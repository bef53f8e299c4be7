// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/** The forms' input field (an input layout around its edit text); the form bindings only look it up. */
class TextInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs)
