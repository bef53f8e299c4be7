package tax.model

/**
 * Tax form a signature is submitted for; each goes into its own slot of TaxIdSubmitRequest.
 */
enum class TaxFormType {
    W8BEN,
    W9BEN,
}
