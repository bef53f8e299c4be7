package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads the fragment argument stored under [key] on first use, or [default] when it is absent.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.args(key: String, default: T? = null): Lazy<T> = lazy { (arguments?.get(key) ?: default) as T }
