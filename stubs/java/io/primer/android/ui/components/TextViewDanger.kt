// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The card form's error text; the card form binding only looks it up. */
class TextViewDanger @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
