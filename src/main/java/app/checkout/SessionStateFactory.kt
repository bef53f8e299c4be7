/*
 * Builds a new ItemAdapter on each call from the owner and its current itemSource and
 * sessionService.
 */
package app.checkout

internal class SessionStateFactory(
    private val owner: StateOwner
) : () -> ItemAdapter {

    override fun invoke(): ItemAdapter {
        return ItemAdapter(
            owner,
            owner.itemSource,
            owner.sessionService
        )
    }
}
