package com.pelmemex.direct.ui.main.home.referral.referee

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferred
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredViewModel

/**
 * The referee's welcome as the newer fragment hands it the profile's authority: the tree's success screen over the
 * referee's view model, whose next step goes to the accounts for a Gm or Knn profile and to the verification otherwise.
 */
@Composable
internal fun SuccessReferredScreen(profileDocs: Authority, remainingWarningCodes: List<Int>, modifier: Modifier = Modifier) {
    val model: SuccessReferredViewModel = viewModel()
    val viewState by model.viewState.collectAsStateWithLifecycle()
    survey.referral.ui.SuccessReferredScreen(isEnabled = !viewState.loading, modifier = modifier) {
        model.action(SuccessReferred.Action.NavigateToMain(profileDocs == Authority.Gm || profileDocs == Authority.Knn))
    }
}
