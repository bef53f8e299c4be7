// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The checkout screens' text view; the loading bindings only look it up. */
class PrimerTextViewWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
