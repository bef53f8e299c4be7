/*
 * Classifies a URL the web deposit page redirects to by comparing it with addresses built from the
 * DepositUrl. Almost every branch needs an exact string match, so an extra parameter, a fragment
 * or a trailing slash falls through to null. Only the share-details branch matches by prefix.
 */
package deposit.web

import com.pelmemex.feature.deposit.web.domain.model.DepositUrl
import com.pelmemex.feature.deposit.web.domain.model.WebDepositRedirect
import javax.inject.Inject

class WebDepositRedirectResolver @Inject constructor() {

    operator fun invoke(redirectUrl: String, depositUrl: DepositUrl): WebDepositRedirect? {
        return when {
            // Because matching is exact, transaction_declined_deposit never hits the shorter
            // transaction_declined branch, so the two messages stay separate whatever their order.
            redirectUrl == "${depositUrl.domainLanguage}?msg=$MSG_TRANSACTION_DECLINED_DEPOSIT" -> {
                WebDepositRedirect.PaymentIqFailed
            }

            // Unlike the other branches, this address is built on domainLanguageEndpoint and
            // carries a bare state pair rather than a msg value.
            redirectUrl == "${depositUrl.domainLanguageEndpoint}?$STATE_CARD_TRANSACTION_FAILED" -> {
                WebDepositRedirect.CardDepositFailed
            }

            redirectUrl == "${depositUrl.domainLanguage}?msg=$MSG_TRANSACTION_PROCESSING" -> {
                WebDepositRedirect.ProcessingDeposit
            }

            redirectUrl == "${depositUrl.domainLanguage}?msg=$MSG_TRANSACTION_DECLINED" -> {
                WebDepositRedirect.DeclinedDeposit
            }

            redirectUrl == "${depositUrl.domainLanguage}?msg=$MSG_TRANSACTION_APPROVED" -> {
                WebDepositRedirect.ApprovedDeposit
            }

            redirectUrl == "${depositUrl.domainLanguage}$ERROR_PATH" -> {
                WebDepositRedirect.Error
            }

            // With domainLanguage X, both X/login and X/wallet give Initial, but X/wallet/ with a
            // trailing slash gives null.
            redirectUrl == "${depositUrl.domainLanguage}$LOGIN_PATH" || redirectUrl == "${depositUrl.domainLanguage}$WALLET_PATH" -> {
                WebDepositRedirect.Initial
            }

            // A prefix match lets a redirect that has extra path or query text after
            // /share-details still resolve here.
            redirectUrl.startsWith("${depositUrl.domainLanguage}/share-details") -> {
                WebDepositRedirect.ShareDetails
            }

            else -> null
        }
    }

    private companion object {

        private const val MSG_TRANSACTION_APPROVED = "transaction_approved"
        private const val MSG_TRANSACTION_PROCESSING = "transaction_processing"
        private const val MSG_TRANSACTION_DECLINED_DEPOSIT = "transaction_declined_deposit"
        private const val MSG_TRANSACTION_DECLINED = "transaction_declined"
        private const val ERROR_PATH = "/error"
        private const val LOGIN_PATH = "/login"
        private const val WALLET_PATH = "/wallet"
        private const val STATE_CARD_TRANSACTION_FAILED = "state=card-transaction-failed"
    }
}
