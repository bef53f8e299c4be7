package app.mapper

import com.pelmemex.direct.feature.profile.data.models.responses.TransactionDeclineReasonResponse
import com.pelmemex.feature.profile.domain.models.TransactionDeclineReason

/**
 * Returns null when no group transaction in the profile matches uuid; with duplicate uuids, the
 * first match is used.
 */
fun toDomain(response: TransactionDeclineReasonResponse, uuid: String): TransactionDeclineReason? {
    val groupTransaction =
        response.viewer.profile.groupTransactions.firstOrNull { it.uuid == uuid }
            ?: return null

    return TransactionDeclineReason(
        uuid = uuid,
        reason = TransactionDeclineReason.DeclineReason.asGroupTransactionDeclineReason(groupTransaction.declineReason),
    )
}
