package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.Screens
import app.di2.AppScreens
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.SurveyAnswer
import com.pelmemex.direct.data.SurveyOption
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel
import com.pelmemex.direct.ui.main.settings.close.result.ClosedAccountPendingFragment
import com.pelmemex.direct.ui.main.settings.closeaccount.personaldata.CloseAccountPersonalDataChoiceFragment
import observer.LegacyObserverWrapper
import timber.log.Timber

// The newer close-account flow: the reason (CloseAccountReasonFragment), the choice of what becomes of the personal
// data (CloseAccountPersonalDataChoiceFragment) and the pending closure (ClosedAccountPendingFragment). Its screens run
// on the close flow's view model that the activity keeps, as the older SettingsClose* screens do.

/** A reason offered for closing the account: its key, its text and whether it asks for a comment. */
data class SurveyOptionUi(val id: String, val text: String, val isCommentRequired: Boolean)

/** The reason chosen, with the comment written for it. */
data class SurveyAnswerUi(val id: String, val text: String, val comment: String?)

fun <T : Parcelable> Bundle.bundleParcelableList(key: String, type: Class<T>): List<T>? = BundleCompat.getParcelableArrayList(this, key, type)

fun <T : Parcelable> Bundle.bundleParcelable(key: String, type: Class<T>): T? = BundleCompat.getParcelable(this, key, type)

object ErrorReporter {
    fun reportError(message: String) = Timber.e(message)
}

/** The screen's fragment, whose router leads on, and the close flow's view model of its activity. */
@Composable
private fun closeFlow(): Pair<BaseFragment, SettingsCloseViewModel> {
    val fragment = LocalView.current.findFragment<BaseFragment>()
    return fragment to viewModel(fragment.requireActivity())
}

@Composable
fun CloseAccountReasonScreen(options: List<SurveyOptionUi>, canRemoveData: Boolean, modifier: Modifier = Modifier) {
    val (fragment, model) = closeFlow()
    val context = LocalContext.current
    // The request is sent with the options loaded (SettingsCloseViewModel.submitClose): loaded once for the flow.
    LaunchedEffect(model) { if (model.options.value == null) model.init() }
    var selected by remember { mutableStateOf<SurveyOptionUi?>(null) }
    var comment by remember { mutableStateOf("") }
    val answer = selected?.let { SurveyAnswer(it.id, comment.ifEmpty { null }, it.isCommentRequired) }
    Column(modifier) {
        Text("closeAccountReasonTitle", Modifier.padding(8.dp))
        options.forEach { option ->
            val label = SurveyOption(option.id, option.isCommentRequired, null).description(context) ?: option.text
            Text(if (option == selected) "✓ $label" else label, Modifier.clickable { selected = option }.padding(8.dp))
        }
        if (selected?.isCommentRequired == true) {
            TextField(comment, { comment = it }, Modifier.testTag("closeAccountComment"))
        }
        Text("continue", Modifier.clickable(enabled = answer != null && SurveyAnswer.hasAnswers(listOf(answer))) {
            model.continueSurvey(listOf(answer!!))
            fragment.router.navigateTo(FragmentScreen("CloseAccountPersonalDataChoice") {
                CloseAccountPersonalDataChoiceFragment().apply {
                    arguments = bundleOf("survey_answer" to answer, "can_remove_data" to canRemoveData)
                }
            })
        }.padding(8.dp))
    }
}

@Composable
fun CloseAccountPersonalDataScreen(answer: SurveyAnswerUi, canRemoveData: Boolean, modifier: Modifier = Modifier) {
    val (fragment, model) = closeFlow()
    DisposableEffect(model) {
        val owner = fragment.viewLifecycleOwner
        model.closeResult.observe(owner, LegacyObserverWrapper { closed ->
            if (closed) fragment.router.replaceScreen(FragmentScreen("PendingTermination") { ClosedAccountPendingFragment() })
        })
        onDispose { model.closeResult.removeObservers(owner) }
    }
    Column(modifier) {
        Text("closeAccountPersonalDataTitle", Modifier.padding(8.dp))
        // Only the account's closure is confirmed; removing the data instead is offered where the options allow it.
        Text("closeAccount", Modifier.clickable { model.submitClose(true) }.padding(8.dp))
        if (canRemoveData) Text("removePersonalData", Modifier.clickable { model.submitClose(false) }.padding(8.dp))
    }
}

/**
 * The pending closure: the user withdraws the request, which leads back to the main screen, or logs out to the
 * tutorial, as the older CloseResultFragment does.
 */
@Composable
fun ClosedAccountPendingScreen(modifier: Modifier = Modifier) {
    val (fragment, model) = closeFlow()
    DisposableEffect(model) {
        val owner = fragment.viewLifecycleOwner
        model.logoutResult.observe(owner, LegacyObserverWrapper { fragment.router.newRootScreen(AppScreens.Tutorial()) })
        model.cancelResult.observe(owner, LegacyObserverWrapper {
            (fragment.activity as? MainActivity)?.navigateMainScreen() ?: fragment.router.navigateTo(Screens.Main())
        })
        onDispose {
            model.logoutResult.removeObservers(owner)
            model.cancelResult.removeObservers(owner)
        }
    }
    Column(modifier) {
        Text("closedAccountPendingTitle", Modifier.padding(8.dp))
        Text("cancelClosure", Modifier.clickable { model.cancelRequest() }.padding(8.dp))
        Text("logout", Modifier.clickable { model.logout() }.padding(8.dp))
    }
}
