/*
 * Card summary marked as fr0; because it is a data class, equality and hashing cover all six
 * fields.
 */
package app.checkout

import io.primer.android.internal.fr0

internal data class CardData(
    val title: String,
    val lastFour: Int,
    val expiryMonth: Int,
    val expiryYear: Int,
    val network: String?,
    val tokenId: String
) : fr0
