// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The box that groups the payment-method buttons; the method selection binding only looks it up. */
class PaymentMethodButtonGroupBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
