package app.checkout

internal data class BankItemDisabled(
    override val id: String,
    override val name: String,
    override val logoUrl: String
) : NamedLogoItem(id, name, logoUrl) {
    /**
     * Every disabled bank item reports the fixed type value 1.
     */
    override val type: Int
        get() = 1
}
