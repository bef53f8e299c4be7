package fabricate

import javax.inject.Inject

/**
 * The account type key for the chosen MT5 execution method. The fourth character of a key marks
 * the method ("h" hedging, "n" netting, as in mt5hraw / mt5nraw); the basic types mt5 and
 * mt5hedging, and keys too short to carry the mark, take the caller's default.
 */
class ExecutionMethodForKeyUseCase @Inject constructor() {

    operator fun invoke(key: String, method: String, default: () -> String): String =
        if (key.length > 3 && BASIC_KEYS.none { it.equals(key, ignoreCase = true) }) {
            key.replaceRange(3, 4, method)
        } else {
            default()
        }

    private companion object {
        val BASIC_KEYS = arrayOf("mt5", "mt5hedging")
    }
}
