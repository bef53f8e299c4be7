/*
 * Maps string ids onto Deeplink targets by exact, case-sensitive match against a fixed list.
 * Anything not on the list is then checked for an embedded trade-group or trade id. Every
 * unrecognised id makes the when expression yield null, and the single elvis at the end turns that
 * into the authorized Default deeplink.
 */
package app.deeplink

import com.pelmemex.feature.deeplink.domain.model.Deeplink
import javax.inject.Inject

/**
 * Сопоставляет строковые ID с конкретными Deeplink.
 */
class StringDeeplinkMapper @Inject constructor() {
    operator fun invoke(id: String): Deeplink {
        // Ids are compared exactly, so "Top_up" or "TOP_UP" misses the top_up branch, falls to the
        // else path and ends as Default.
        val intent = when (id) {
            "bank_pro_promo" -> {
                Deeplink.AuthorizedUserDeeplink.BankProPromo
            }
            "refer_friend" -> {
                Deeplink.AuthorizedUserDeeplink.InviteFriend
            }
            "1step_suc" -> {
                Deeplink.AuthorizedUserDeeplink.ActivateAccount
            }
            "registrationTradingExperience" -> {
                Deeplink.AuthorizedUserDeeplink.RegistrationTradingExperience
            }
            "completeRegistration" -> {
                Deeplink.AuthorizedUserDeeplink.CompleteRegistration
            }
            "reg_complete" -> {
                Deeplink.AuthorizedUserDeeplink.VerifyProfile
            }
            "top_up" -> {
                Deeplink.AuthorizedUserDeeplink.TopUp
            }
            "deposit_int" -> {
                Deeplink.AuthorizedUserDeeplink.DepositSuccess
            }
            "deposit_fail" -> {
                Deeplink.AuthorizedUserDeeplink.DepositFailed
            }
            "economic_cal" -> {
                Deeplink.AuthorizedUserDeeplink.EconomicCalendar
            }
            "trading_acc_creation" -> {
                Deeplink.AuthorizedUserDeeplink.CreateAccount
            }
            "trading_accinf" -> {
                Deeplink.AuthorizedUserDeeplink.Account
            }
            "register" -> {
                Deeplink.UnauthorizedUserDeeplink.RegisterBase
            }
            "edu_materials" -> {
                Deeplink.AuthorizedUserDeeplink.LiveSupport
            }
            "transaction_history" -> {
                Deeplink.AuthorizedUserDeeplink.TransactionHistory
            }
            else -> {
                when {
                    // This check is case-insensitive and matches anywhere in the string, so
                    // "app/TradeGroup/42" yields TradeGroup("42").
                    id.contains("tradegroup/", ignoreCase = true) -> {
                        // Извлекаем последний сегмент строки как ID
                        val rowId = id.split("/").lastOrNull()
                        // split always returns at least one element, so only an empty last segment
                        // fails. For example "tradegroup/" splits into "tradegroup" and "", which
                        // gives null and then Default.
                        if (!rowId.isNullOrEmpty()) Deeplink.AuthorizedUserDeeplink.TradeGroup(rowId) else null
                    }

                    id.contains("trade/", ignoreCase = true) -> {
                        // Извлекаем последний сегмент строки как ID
                        val rowId = id.split("/").lastOrNull()
                        // Only the final segment is kept, so "a/trade/7/x" gives Trade("x") rather
                        // than the segment after trade/.
                        if (!rowId.isNullOrEmpty()) Deeplink.AuthorizedUserDeeplink.Trade(rowId) else null
                    }

                    else -> null
                }
            }
        }

        // Unknown ids and trade or tradegroup strings without a usable last segment all land here.
        return intent ?: Deeplink.AuthorizedUserDeeplink.Default
    }
}
