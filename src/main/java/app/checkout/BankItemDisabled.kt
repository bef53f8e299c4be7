/*
 * Describes a disabled bank entry by its id, name and logo URL.
 */
package app.checkout

internal data class BankItemDisabled(
    private val id: String,
    private val name: String,
    private val logoUrl: String
) : NamedLogoItem(id, name, logoUrl) {
    override fun getId(): String = id

    override fun getName(): String = name

    override fun getLogoUrl(): String = logoUrl

    /**
     * Every instance reports the same fixed view type of 1.
     */
    override val type: Int
        get() = 1
}
