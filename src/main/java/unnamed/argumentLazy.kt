package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads the fragment argument stored under [key] on first use; an absent argument reads as null.
 */
fun <T> Fragment.argumentLazy(key: String): Lazy<T> = argument(key)
