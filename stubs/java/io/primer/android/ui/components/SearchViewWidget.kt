// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers (the bank
// selection bindings; SearchTextWatcher, which reads its theme through a(widget)).
package io.primer.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import io.primer.android.ui.WidgetTheme

/** The bank lists' search field, with the theme that its text and icons take. */
class SearchViewWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {
    var theme = WidgetTheme()

    companion object {
        @JvmStatic
        fun a(widget: SearchViewWidget): WidgetTheme = widget.theme
    }
}
