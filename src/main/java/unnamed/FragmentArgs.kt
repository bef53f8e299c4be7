package unnamed

import androidx.fragment.app.Fragment

/**
 * Reads the fragment argument stored under [key] on first use; it must be there.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.requiredArg(key: String): Lazy<T> = lazy {
    val arguments = requireArguments()
    require(arguments.containsKey(key)) { "Argument $key is missing" }
    arguments.get(key) as T
}

/**
 * Reads the fragment argument stored under [key] on first use, or [default] when it is absent.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.baseArg(key: String, default: T): Lazy<T> = lazy {
    val arguments = arguments
    if (arguments != null && arguments.containsKey(key)) arguments.get(key) as T else default
}
