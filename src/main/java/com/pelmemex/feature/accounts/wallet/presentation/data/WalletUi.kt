/*
 * Holds one wallet as shown on screen, along with its pending deposit and withdrawal states.
 * Equality, hashing and toString are written by hand over all ten fields, private ones included,
 * so equal values compare equal just as in a data class. In each pending state, Hidden is a single
 * object, while Visible carries an amount with value equality of its own.
 */
package com.pelmemex.feature.accounts.wallet.presentation.data

import money.Money

import androidx.annotation.StringRes

import com.pelmemex.feature.profile.domain.models.Wallet

class WalletUi(
    private val uuid: String,
    val reference: String,
    private val currency: String,
    private val status: Wallet.Status,
    private val subStatus: String,
    private val created: String,
    val balance: Money,
    private val availableForWithdrawAmount: Double,
    val pendingDepositState: PendingDepositState,
    val pendingWithdrawalState: PendingWithdrawalState,
) {

    /**
     * Compares every field in declaration order and stops at the first mismatch. A field added
     * here must also be added to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletUi) return false

        if (uuid != other.uuid) return false
        if (reference != other.reference) return false
        if (currency != other.currency) return false
        if (status != other.status) return false
        if (subStatus != other.subStatus) return false
        if (created != other.created) return false
        if (balance != other.balance) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below. Plain == would break that pairing for NaN.
        if (availableForWithdrawAmount.compareTo(other.availableForWithdrawAmount) != 0) return false
        if (pendingDepositState != other.pendingDepositState) return false
        if (pendingWithdrawalState != other.pendingWithdrawalState) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash. For example,
     * hashes 1 then 2 give 31*1+2 = 33. Overflow simply wraps within Int.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + subStatus.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + availableForWithdrawAmount.hashCode()
        result = 31 * result + pendingDepositState.hashCode()
        result = 31 * result + pendingWithdrawalState.hashCode()
        return result
    }

    override fun toString(): String {
        return "WalletUi(uuid=$uuid, reference=$reference, currency=$currency, status=$status, subStatus=$subStatus, created=$created, balance=$balance, availableForWithdrawAmount=$availableForWithdrawAmount, pendingDepositState=$pendingDepositState, pendingWithdrawalState=$pendingWithdrawalState)"
    }

    sealed interface PendingDepositState {
        data object Hidden : PendingDepositState
        class Visible(
            val priceText: Money,
            @StringRes val descriptionRes: Int
        ) : PendingDepositState {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Visible) return false

                if (priceText != other.priceText) return false
                return descriptionRes == other.descriptionRes
            }

            override fun hashCode(): Int {
                // Reads the same two fields as equals, so equal Visible values always produce the
                // same hash.
                return priceText.hashCode() * 31 + descriptionRes.hashCode()
            }

            override fun toString(): String {
                return "Visible(priceText=$priceText, descriptionRes=$descriptionRes)"
            }
        }
    }

    sealed interface PendingWithdrawalState {
        data object Hidden : PendingWithdrawalState
        class Visible(
            val priceText: Money,
        ) : PendingWithdrawalState {

            /**
             * Equality rests only on priceText, and hashCode below uses just that field.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Visible) return false

                if (priceText != other.priceText) return false
                return true
            }

            override fun hashCode(): Int {
                return priceText.hashCode()
            }

            override fun toString(): String {
                return "Visible(priceText=$priceText)"
            }
        }
    }
}
