/*
 * Shows the app update prompt: the state keeps the download url and whether the update is
 * mandatory, but the view state exposes only the mandatory flag. A download click opens the link
 * outside the app through the screen router, and a close click leaves the screen.
 */
package com.pelmemex.feature.app_update.impl.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.AppUpdateCloseClicked
import unnamed.AppUpdateDownloadClicked
import unnamed.AppUpdateEvent
import unnamed.AppUpdateRouter
import unnamed.AppUpdateState
import unnamed.AppUpdateViewState
import app.viewmodel2.ViewModelScope

class AppUpdateViewModel(
    val router: AppUpdateRouter,

    initialParams: ViewModelScope,
    url: String,
    isMandatory: Boolean,
) : FxViewModel<AppUpdateViewState, AppUpdateState, AppUpdateEvent>(
    initialParams,
    { AppUpdateState(url, isMandatory) }
) {

    // The url is left out of the view state on purpose, because only handleEvent needs it.
    override fun reduce(state: AppUpdateState): AppUpdateViewState {
        return AppUpdateViewState(
            state.isMandatory,
        )
    }

    override suspend fun handleEvent(event: AppUpdateEvent) {
        when (event) {
            is AppUpdateDownloadClicked -> {
                // The url is read from the current state when the click is handled.
                val url = state.value.url
                // Store builds open the store listing instead of the direct download link
                val link = if (router.buildInfo.isStoreBuild) {
                    "market://details?id=com.example.tradingapp"
                } else {
                    url
                }
                // The ACTION_VIEW intent lets the system choose an app for the link, so on store
                // builds the url from the state is never used.
                router.screenRouter.navigateTo(
                    ActivityScreen(key = "AppUpdateDownloadExternal") {
                        Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    }
                )
            }

            is AppUpdateCloseClicked -> router.screenRouter.exit()
        }
    }
}
