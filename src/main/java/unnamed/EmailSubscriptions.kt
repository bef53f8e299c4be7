/*
 * Mirrors the view model's LiveData into local Compose state, observed for the fragment's view
 * lifecycle, and shows it as two switches and a save button. The effect registers its observers
 * and then calls update(); disposing removes them. Save sends both switch values at once, and a
 * true updateEvent exits through the fragment's router.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.ui.main.settings.notification.emails.SettingsEmailsViewModel
import observer.LegacyObserverWrapper

/**
 * The newer e-mail subscriptions (SettingsEmailSubscriptionsFragment), over the view model of the older
 * EmailSettingsFragment: the news and trading-analytics subscriptions as the server keeps them, the latter locked
 * while it is active for a funded user, saved with Save, which leaves the screen once the server has them.
 */
@Composable
fun EmailSubscriptionsScreen(modifier: Modifier = Modifier) {
    // findFragment throws if this view is not hosted inside a BaseFragment.
    val fragment = LocalView.current.findFragment<BaseFragment>()
    val model: SettingsEmailsViewModel = viewModel()
    // The switches edit only these local copies; nothing reaches the model until save.
    var news by remember { mutableStateOf(false) }
    var analytics by remember { mutableStateOf(false) }
    var analyticsActive by remember { mutableStateOf(false) }
    // Starts true, so save stays disabled until the model reports that loading is done.
    var loading by remember { mutableStateOf(true) }
    DisposableEffect(model) {
        val owner = fragment.viewLifecycleOwner
        // The pair's first value is news and its second is analytics; a later emission overwrites
        // any unsaved toggles.
        model.getStatusEmailSubscriptions().observe(owner, Observer { (first, second) -> news = first; analytics = second })
        model.tradingAnalytics.observe(owner, Observer { analyticsActive = it })
        model.loading.observe(owner, Observer { loading = it })
        // A false result keeps the user on the screen.
        model.updateEvent.observe(owner, LegacyObserverWrapper { saved -> if (saved) fragment.router.exit() })
        model.update()
        onDispose {
            // removeObservers(owner) drops every observer of that owner on these LiveData, not
            // only those added here.
            listOf(model.getStatusEmailSubscriptions(), model.tradingAnalytics, model.loading, model.updateEvent).forEach { it.removeObservers(owner) }
        }
    }
    Column(modifier) {
        Row(Modifier.padding(8.dp)) {
            Text("emailSubscriptionNews")
            Switch(news, { news = it }, Modifier.testTag("emailSubscriptionNews"))
        }
        Row(Modifier.padding(8.dp)) {
            Text("emailSubscriptionTradingAnalytics")
            Switch(analytics, { analytics = it }, Modifier.testTag("emailSubscriptionTradingAnalytics"), enabled = !analyticsActive)
        }
        // Disabled while loading, so a save cannot start during a load or another save.
        Text("save", Modifier.testTag("emailSubscriptionsSave").clickable(enabled = !loading) { model.updateSubscriptions(news, analytics) }.padding(8.dp))
    }
}
