/*
 * Maps a profile response to the decline reason of one group transaction, selected by its uuid.
 */
package app.mapper

import com.pelmemex.direct.feature.profile.data.models.responses.TransactionDeclineReasonResponse
import com.pelmemex.feature.profile.domain.models.TransactionDeclineReason
import com.pelmemex.feature.profile.domain.models.TransactionDeclineReason.DeclineReason.Companion.asGroupTransactionDeclineReason

fun TransactionDeclineReasonResponse.toDomain(uuid: String): TransactionDeclineReason? {
    // Takes the first transaction whose uuid matches; if none matches, or the list is empty, the
    // function returns null instead of throwing.
    val groupTransaction =
        viewer.profile.groupTransactions.firstOrNull { it.uuid == uuid }
            ?: return null

    return TransactionDeclineReason(
        uuid = uuid,
        declineReason = groupTransaction.declineReason.asGroupTransactionDeclineReason(),
    )
}
