package unnamed

/**
 * The bank transfer details shown on a deposit screen: a title and its label/value rows.
 */
data class BankwireDetails<out T>(
    val title: String?,
    val fields: List<T>,
)
