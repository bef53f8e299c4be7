package app.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

/**
 * Calls [action] with the position of each item the spinner selects; clearing the selection calls
 * nothing.
 */
fun Spinner.doOnSelected(action: (position: Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
