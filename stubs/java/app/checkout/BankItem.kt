// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.LiveDataListCollector); the enabled counterpart of the tree's BankItemDisabled.
package app.checkout

/** An issuing bank that the list offers for choice. */
internal data class BankItem(
    private val id: String,
    private val name: String,
    private val logoUrl: String
) : NamedLogoItem(id, name, logoUrl) {
    override fun getId(): String = id

    override fun getName(): String = name

    override fun getLogoUrl(): String = logoUrl

    override val type: Int
        get() = 0
}
