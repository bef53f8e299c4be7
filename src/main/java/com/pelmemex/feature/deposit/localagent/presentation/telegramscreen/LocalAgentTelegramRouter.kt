/*
 * Lets the Telegram local agent view model leave the screen through an injected implementation.
 */
package com.pelmemex.feature.deposit.localagent.presentation.telegramscreen

interface LocalAgentTelegramRouter {
    fun navigateBack()
}
