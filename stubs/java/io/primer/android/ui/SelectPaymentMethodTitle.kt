// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The method selection's title block; its binding only looks it up. */
class SelectPaymentMethodTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
