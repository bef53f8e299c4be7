/*
 * Holds the W8Ben screen's UI state, which starts out loading with empty strings and a zero
 * country.
 */
package taxid.presentation

import app.util3.EMPTY

data class W8BenState(
    val isFinished: Boolean = false,
    val isLoading: Boolean = true,
    val country: Int = 0,
    val fullName: String = String.EMPTY,
    val date: String = String.EMPTY,
    val authority: String = String.EMPTY
)
