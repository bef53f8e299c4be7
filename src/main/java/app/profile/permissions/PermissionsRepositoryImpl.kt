/*
 * Answers two profile permission questions by running Apollo GraphQL queries through
 * SafeApolloApiCall and turning its ApiResult into a Kotlin Result. Each method walks the nullable
 * viewer, profile and permissions chain of the response. It turns an ApiResult.Failure into
 * Result.failure with the same exception. Missing permission data counts as allowed in both
 * methods.
 */
package app.profile.permissions

import app.auth.MakeWithdrawalPermissionReasonEnum
import app.result.ApiResult
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.direct.PermissionAllowSyncDepositQuery
import com.pelmemex.direct.PermissionMakeWithdrawalQuery
import com.pelmemex.feature.profile.domain.models.WithdrawalNotAllowedReason
import com.pelmemex.feature.profile.domain.repositories.ProfilePermissionsRepository
import javax.inject.Inject
import com.apollographql.apollo3.ApolloClient

internal class PermissionsRepositoryImpl @Inject constructor(
    @MainGraphql private val apolloClient: ApolloClient,
    private val safeApiCall: SafeApolloApiCall
) : ProfilePermissionsRepository {

    override suspend fun getPermissionAllowSyncDeposit(): Result<Boolean> {

        // The lambda wraps the raw query data in Result.success, so on success result.data is
        // itself a Result and must be unwrapped with getOrNull.
        return when (val result = safeApiCall.invoke(
            apolloClient.query(PermissionAllowSyncDepositQuery())
        ) { data -> Result.success(data) }) {
            is ApiResult.Success -> {
                // A null anywhere along the chain, or a failed inner Result, defaults to true, so
                // absent data grants the sync deposit permission.
                val hasPermission = result
                    .data
                    .getOrNull()?.viewer?.profile?.permissions?.allowSyncDeposit?.isAllowed ?: true
                Result.success(hasPermission)
            }
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }

    override suspend fun getWithdrawalNotAllowedReason(): Result<WithdrawalNotAllowedReason?> {

        return when (val result = safeApiCall.invoke(
            apolloClient.query(PermissionMakeWithdrawalQuery())
        ) { data -> Result.success(data) }) {
            is ApiResult.Success -> {
                // Withdrawal uses the same unwrapping, but the whole makeWithdrawal object is kept
                // because both isAllowed and reason are needed.
                val permission = result.data.getOrNull()?.viewer?.profile?.permissions?.makeWithdrawal

                // A null reason means no restriction. A missing permission object and an allowed
                // one both give success(null), and a reason is only returned when isAllowed is
                // false.
                if (permission == null || permission.isAllowed) {
                    Result.success(null)
                } else {
                    // Each listed enum constant maps to the domain reason of the same name. Any
                    // other constant becomes Undefined, so the method still succeeds with a
                    // non-null reason.
                    val reason: WithdrawalNotAllowedReason =  when (permission.reason) {
                        MakeWithdrawalPermissionReasonEnum.allowedByErpRule -> WithdrawalNotAllowedReason.AllowedByErpRule
                        MakeWithdrawalPermissionReasonEnum.notAllowedByRestrictions -> WithdrawalNotAllowedReason.NotAllowedByRestrictions
                        MakeWithdrawalPermissionReasonEnum.notAllowedForAccountStatus -> WithdrawalNotAllowedReason.NotAllowedForAccountStatus
                        MakeWithdrawalPermissionReasonEnum.poiIsNotValid -> WithdrawalNotAllowedReason.PoiIsNotValid
                        MakeWithdrawalPermissionReasonEnum.porIsNotValid -> WithdrawalNotAllowedReason.PorIsNotValid
                        MakeWithdrawalPermissionReasonEnum.walletIsInactive -> WithdrawalNotAllowedReason.WalletIsInactive
                        else -> WithdrawalNotAllowedReason.Undefined
                    }
                    Result.success(reason)
                }
            }
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }
}
