package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads the fragment argument stored under [key] on first use; an absent or null argument reads as [default].
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.argumentOrDefault(key: String, default: T): Lazy<T> = lazy { arguments?.get(key) as T? ?: default }
