// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.ui.components.ach

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The ACH mandate screen's accept button; its binding only looks it up. */
class AcceptAchMandateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs)
