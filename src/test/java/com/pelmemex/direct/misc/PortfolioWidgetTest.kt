/*
 * Robolectric tests drive the portfolio widget's configure activity and its refresh callback
 * against the Server, which is reset before each test. Each test signs a user in (or leaves them
 * signed out) and starts the app through StartProgram. It then idles in bounded loops until a
 * condition holds, and finally asserts the activity's result or the snapshot that
 * PortfolioWidgetStore keeps under the account's uuid.
 */
package com.pelmemex.direct.misc

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import com.pelmemex.direct.StartProgram
import com.pelmemex.feature.widget.portfolio.impl.presentation.PortfolioWidgetReceiver
import com.pelmemex.feature.widget.portfolio.impl.presentation.configure.PortfolioWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Server
import unnamed.PortfolioWidgetSnapshot
import unnamed.PortfolioWidgetStore
import unnamed.WidgetSnapshot
import com.pelmemex.direct.appGraph

/** The portfolio widget's configure screen as the home screen opens it (it offers the user's accounts, and Save fetches the chosen one's balance), and its refresh button. */
@RunWith(RobolectricTestRunner::class)
class PortfolioWidgetTest {
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clears server state between tests, so that a balance changed in one test (such as 1350 in
     * the refresh test) does not carry into another.
     */
    @Before
    fun startOver() = Server.reset()

    @Test
    fun configureScreenOffersTheUsersAccountsAndSaveFetchesTheChosenOnesBalance() {
        StartProgram.signIn("trader@example.com")
        StartProgram.launch()
        // The host has placed the widget (id 7) and opens the provider's configure screen.
        val widgetId = 7
        // setup() takes the activity through create, start and resume, so the screen is live
        // before the wait below.
        val configure = Robolectric.buildActivity(PortfolioWidgetConfigureActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
        // The !! throws if the user is not in the server state, and first throws if the user has
        // no account of kind "real".
        val account = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "real" }
        // Idles at most 20 times, because rounds++ passes 0 to 19 and stops at 20; running out is
        // silent, so a condition that never holds only shows up at the next click or assertion.
        fun until(done: () -> Boolean) { var rounds = 0; while (!done() && rounds++ < 20) StartProgram.idle() }
        // The account's login appearing on screen means the account list has loaded, so the click
        // below finds its row.
        until { account.login.toString() in StartProgram.visibleTexts(configure.window.decorView) }
        StartProgram.click(configure.window.decorView, "OK")
        until { configure.isFinishing }
        // RESULT_OK is what tells the host that the widget may stay placed.
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)

        // The refresh that Save starts fetches the chosen account from the server for the widget to draw.
        until { PortfolioWidgetStore.snapshots[account.uuid] != null }
        // The whole snapshot is compared, so the uuid, the balance as a Double and the currency
        // must all match.
        assertEquals(PortfolioWidgetSnapshot(account.uuid, 1200.0, "EUR"), PortfolioWidgetStore.snapshots[account.uuid])
    }

    @Test
    fun configureScreenOfASignedOutUserPlacesTheWidgetEmptyAtOnce() {
        StartProgram.launch()
        val configure = Robolectric.buildActivity(PortfolioWidgetConfigureActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)).setup().get()
        // The same bounded wait of at most 20 idles, written inline.
        var rounds = 0
        while (!configure.isFinishing && rounds++ < 20) StartProgram.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)
        // The selection for widget 8 must equal a snapshot whose account is null.
        assertEquals(WidgetSnapshot(null), appGraph().widgetConfigRepository.value.loadSelection(8))
    }

    @Test
    fun refreshOnThePlacedWidgetFetchesTheChosenAccountsNewBalance() {
        StartProgram.signIn("trader@example.com")
        StartProgram.launch()
        val account = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "real" }
        // The host shows widget 9 of this provider, configured with the real account.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(9,
            AppWidgetProviderInfo().apply { provider = ComponentName(app, PortfolioWidgetReceiver::class.java) })
        // Stores the selection directly, in place of going through the configure screen.
        appGraph().widgetConfigRepository.value.saveSelection(9, WidgetSnapshot(account.uuid))
        // The balance changes only after the selection is saved, so seeing 1350 proves that the
        // refresh fetched again.
        account.balance = BigDecimal("1350")
        // A tap on Refresh: Glance's receiver creates the widget's callback by its class name and runs it.
        val callback = Class.forName("com.pelmemex.feature.widget.portfolio.impl.presentation.widget.action.RefreshActionCallback")
            .getDeclaredConstructor().apply { isAccessible = true }.newInstance() as ActionCallback
        // onAction is a suspend function, so runBlocking runs it to completion on the test thread.
        runBlocking { callback.onAction(app, GlanceAppWidgetManager(app).getGlanceIdBy(9), actionParametersOf()) }
        var rounds = 0
        // Waits for the new balance itself, not just any snapshot, because a snapshot for this
        // account could already exist.
        while (PortfolioWidgetStore.snapshots[account.uuid]?.balance != 1350.0 && rounds++ < 20) StartProgram.idle()
        assertEquals(PortfolioWidgetSnapshot(account.uuid, 1350.0, "EUR"), PortfolioWidgetStore.snapshots[account.uuid])
    }
}
