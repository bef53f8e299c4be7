/*
 * ViewBinding helpers: a shared no-op callback, and a lookup of an Activity's single root view
 * inside android.R.id.content.
 */
package view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding

/**
 * One lambda serves every T; the cast is valid because a function taking any ViewBinding also
 * accepts every subtype.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun <T : ViewBinding> emptyVbCallback(): (T) -> Unit = EMPTY_CALLBACK

/**
 * Throws IllegalStateException when the content view is missing or holds zero or more than one
 * child.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Activity.findRootView(): View {
  val contentView = checkNotNull(findViewById<ViewGroup>(android.R.id.content)) {
    "Activity has no content view"
  }
  check(contentView.childCount > 0) {
    "Content view has no children. Provide a root view explicitly"
  }
  check(contentView.childCount == 1) {
    "More than one child view found in the Activity content view"
  }
  return contentView.getChildAt(0)
}

private val EMPTY_CALLBACK: (ViewBinding) -> Unit = {}
