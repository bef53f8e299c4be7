// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The payment forms' pay button; the form bindings only look it up. */
class PayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
