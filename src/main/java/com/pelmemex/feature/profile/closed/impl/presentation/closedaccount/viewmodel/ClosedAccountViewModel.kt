/*
 * Handles user actions on the closed-account screen by turning each action into a use case call, a
 * navigation step or an error event. Reopening is handed straight to the use case. Contacting
 * support first records an analytics event and copies text from the navigation holder's text
 * source to the clipboard. It opens the support screen only if that copy succeeded and otherwise
 * emits an error action. Mail support loads account information, picks a support address from the
 * account type and opens a mail intent.
 */
package com.pelmemex.feature.profile.closed.impl.presentation.closedaccount.viewmodel

import android.content.Intent
import android.net.Uri
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.ClosedAccountAction
import unnamed.ClosedAccountState
import unnamed.ClosedAccountUseCase
import unnamed.ClosedAccountViewState
import unnamed.ContactSupportAction
import unnamed.DepositNavigationEvent
import unnamed.ErrorStrings
import unnamed.LimitsRepository
import unnamed.MailStrings
import unnamed.MailSupportAction
import unnamed.NavigationHolder
import unnamed.ReopenAccountAction
import unnamed.ShowErrorAction
import unnamed.StringResolver
import unnamed.appActivityScreen
import unnamed.getOrNull

class ClosedAccountViewModel(
    private val accountInfoLoader: LimitsRepository,
    private val actionUseCase: ClosedAccountUseCase,
    private val navigationHolder: NavigationHolder,
    private val analyticsTracker: AnalyticsTracker,
    stringResolver: StringResolver
) : SingleComponent<ClosedAccountState, ClosedAccountViewState, ClosedAccountAction>(
    { ClosedAccountState() },
    { ClosedAccountViewState() }
) {
    override suspend fun process(
        action: ClosedAccountAction,
        currentState: ClosedAccountState,
        currentViewState: ClosedAccountViewState
    ) {
        val res = action
        when (res) {
            is ReopenAccountAction -> actionUseCase.execute()
            is ContactSupportAction -> {
                analyticsTracker.track(
                    DepositNavigationEvent(AnalyticsScreen.ClosedAccount)
                )
                // 1. Получаем dependency
                val currentNavigationHolder = navigationHolder

                // The text is copied before navigating, so a failed clipboard write keeps the
                // support screen from opening at all.
                val textToCopy = currentNavigationHolder.textSource.get()

                val isSuccessfullyCopied =
                    currentNavigationHolder.clipboardHolder.write(textToCopy)

                // 2. Анализируем результат
                if (isSuccessfullyCopied) {
                    // Навигация OK
                    val screen = ActivityScreen.appActivityScreen("Support")
                    currentNavigationHolder.router.navigateTo(screen)
                } else {
                    // Ошибка (write вернул false)
                    emit(
                        ShowErrorAction(
                            StringResolver.resolve(ErrorStrings.supportUnavailable.value)
                        )
                    )
                }
            }

            is MailSupportAction -> navigateToMailSupport()
        }
    }

    private suspend fun navigateToMailSupport() {
        val accountType =
            accountInfoLoader.loadAccountInfo(false).getOrNull()?.accountType ?: return

        // The support mailbox depends on the account type
        val address =
            when (accountType.ordinal) {
                0, 3, 5, 6, 7, 8, 9, 10, 11 -> StringResolver.resolve(MailStrings.defaultSupportMail.value)
                1 -> StringResolver.resolve(MailStrings.alternativeSupportMail.value)
                2, 4 -> StringResolver.resolve(MailStrings.regionalSupportMail.value)
                else -> throw NoWhenBranchMatchedException()
            }

        navigationHolder.router.navigateTo(
            ActivityScreen("Mail") {
                // ACTION_SENDTO with a mailto URI makes the system offer only apps that handle
                // mail, addressed to the chosen mailbox.
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            }
        )
    }
}
