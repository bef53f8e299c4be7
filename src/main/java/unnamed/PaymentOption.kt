package unnamed

/** An entry of a Pagsmile payout form's lists, with the document typed for it when it takes one. */
data class PaymentOption(val id: String, val isSelected: Boolean = false, val document: Document? = null) {
    /** The typed value, whether it matched [regex] at the last check. */
    data class Document(val value: String = "", val valid: Boolean = false, val regex: Regex)
}
