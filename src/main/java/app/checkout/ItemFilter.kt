/*
 * Keeps only the issuing banks not marked disabled, in their original order.
 */
package app.checkout

class ItemFilter {
    operator fun invoke(items: List<IssuingBank>): List<IssuingBank> =
        items.filter { !it.disabled }
}
