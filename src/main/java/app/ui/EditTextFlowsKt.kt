/*
 * Turns an EditText's edits into a cold Flow of the full text after each change, adding a
 * TextWatcher when collection starts and removing it when the collector's scope closes.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.textChangesFlow(): Flow<String> = callbackFlow<String> {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            trySend(s.toString())
        }
    }
    this@textChangesFlow.addTextChangedListener(textWatcher)
    // callbackFlow requires awaitClose here, which keeps the producer open until cancellation.
    awaitClose { this@textChangesFlow.removeTextChangedListener(textWatcher) }
}
