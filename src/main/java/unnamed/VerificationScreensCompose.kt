package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di2.AppScreens
import app.inject.verification.VerificationScreens
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel
import com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationNavigationProvider
import com.pelmemex.feature.verification.presentation.router.VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig
import verification.screens.VerifyCompleteScreen
import java.io.Serializable
import app.taxid.congrats.W8CongratsScreen as W8CongratsContent
import taxid.presentation.W8BenScreen as W8BenForm

/*
 * The screens of the temp_feature and getstarted fragment copies, written from the built screens they repeat
 * (taxid.presentation.W8BenFragment/W8CongratsFragment, verification.AddressVerificationFragment,
 * DocumentSelectionFragment, app.verification2.VerificationStepsCompleteFragment): same view models, same
 * destinations, reached through the hosting fragment's router.
 */

/** The W-8BEN declaration over the built W8BenViewModel; once sent, the congrats screen takes its place. */
@Composable
fun W8BenScreen(modifier: Modifier = Modifier) {
    val viewModel: W8BenViewModel = viewModel()
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val view = LocalView.current
    LaunchedEffect(state.isFinished) {
        if (state.isFinished) view.findFragment<BaseFragment>().router.replaceScreen(AppScreens.W8Congrats())
    }
    W8BenForm(
        fullName = state.fullName,
        resId = state.country,
        countryName = state.authority,
        signDate = state.date,
        onNext = { viewModel.submit(it) },
        modifier = modifier,
        holder = state.fullName,
        onBackClick = { view.findFragment<BaseFragment>().router.exit() },
    )
}

/** The W-8BEN confirmation; its button closes it. */
@Composable
fun W8CongratsScreen(modifier: Modifier = Modifier) {
    val view = LocalView.current
    Box(modifier) { W8CongratsContent(onClick = { view.findFragment<BaseFragment>().router.exit() }) }
}

/** Choice of the proof-of-address document; each opens its example screen. */
@Composable
fun AddressVerificationScreen(modifier: Modifier = Modifier) {
    DocumentChoice(
        modifier,
        listOf(VerificationDocumentData.Statements, VerificationDocumentData.Bill, VerificationDocumentData.Letter)
    ) { VerificationScreens.AddressExample(it) }
}

/** The identity step that the verification steps open; the document choice is the same for every step. */
class IdentityScreen : Serializable

/** Choice of the identity document: passport, driver licence (front first), ID card (front first). */
@Composable
fun IdentityVerificationScreen(step: IdentityScreen?, modifier: Modifier = Modifier) {
    DocumentChoice(
        modifier,
        listOf(VerificationDocumentData.Passport, VerificationDocumentData.DriverLicenceFront, VerificationDocumentData.CardIdFront)
    ) { VerificationScreens.DocumentExample(it) }
}

@Composable
private fun DocumentChoice(
    modifier: Modifier,
    documents: List<VerificationDocumentData>,
    screen: (VerificationDocumentData) -> com.github.terrakok.cicerone.Screen,
) {
    val view = LocalView.current
    Column(modifier) {
        documents.forEach { document ->
            Text(
                document.exampleText?.let { stringResource(it) } ?: document.fileName,
                Modifier.fillMaxWidth().testTag(document.fileName)
                    .clickable { view.findFragment<BaseFragment>().router.navigateTo(screen(document)) }
                    .padding(16.dp)
            )
        }
    }
}

/** The end of the verification steps: back and continue both leave the flow, as the built complete screen does. */
@Composable
fun VerificationStepsCompleteScreen(modifier: Modifier = Modifier) {
    val view = LocalView.current
    val exit = { (view.findFragment<BaseFragment>().activity as? VerificationNavigationProvider)?.exitVerificationFlow(); Unit }
    VerifyCompleteScreen(onNextClick = exit, modifier = modifier, onBackClick = exit)
}

/** What the newer verification complete screen's view model holds: nothing of it is called. */
class VerificationCompletionInteractor

/** The newer steps' Sumsub interactor is the built Sumsub documents use case. */
typealias SumsubInteractor = app.verification.SumsubDocumentsUseCase

/** Where the newer verification steps lead; StartSumsub carries the Sumsub step's SDK builder. */
sealed interface VerificationNavigationEvent {
    data class StartSumsub(val config: VerificationStepLaunchConfig.SumsubStepConfig) : VerificationNavigationEvent
}
