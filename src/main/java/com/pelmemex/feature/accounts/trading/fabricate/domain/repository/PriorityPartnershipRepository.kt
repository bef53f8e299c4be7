/*
 * Declares a single suspend call that returns a list of partnership strings.
 */
package com.pelmemex.feature.accounts.trading.fabricate.domain.repository

interface PriorityPartnershipRepository {
    suspend fun getPriorityPartnershipList(): List<String>
}
