// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneFragment, EnterPhoneViewModel): the SDK's view and text helpers and its coroutine dispatchers.
package com.ixrevan.sns.internal.core.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A click runs [listener]. */
fun View.setClickListener(listener: () -> Unit) = setOnClickListener { listener() }

/** The soft keyboard that edits this view is hidden. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** An SDK text with its markup read into styled text. */
fun String.toSpanned(formatter: TextFormatter): CharSequence = formatter.spanned(this)

object CoroutineDispatchers {
    /** Where requests to the vendor's service run. */
    val background: CoroutineDispatcher = Dispatchers.IO
}
