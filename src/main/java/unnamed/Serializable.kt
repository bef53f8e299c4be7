package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads the Serializable fragment argument stored under [key] on first use; absent reads as null.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "FunctionName")
fun <T> Fragment.Serializable(key: String): Lazy<T> = lazy { arguments?.getSerializable(key) as T }
