// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui.fragments.klarna.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The list of Klarna payment categories; the category selection binding only looks it up. */
class KlarnaPaymentCategoryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
