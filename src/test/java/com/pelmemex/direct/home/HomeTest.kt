package com.pelmemex.direct.home

import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.RegistrationTest
import com.pelmemex.direct.R
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.accounts.AccountsFragment
import com.pelmemex.direct.ui.main.getstarted.pending.PendingFragment
import com.pelmemex.direct.home.AccountsTest.Companion.find
import com.pelmemex.direct.home.AccountsTest.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/** Home's first load, from the program's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun reset() = Server.reset()

    @Test
    fun newUserSignsUpAndHomeShowsTheWalletAndAccountsTheServerMade() {
        val auth = RegistrationTest.openRegistration()
        RegistrationTest.pickCountry(auth, "Germany")
        RegistrationTest.register(auth, "home.trader@example.com", "Secret123!")
        repeat(5) { if (shadowOf(auth).peekNextStartedActivity() == null) StartProgram.idle() }
        // A new profile is pending, and Home shows a pending one no accounts: the back office verifies it, and the
        // user, still signed in, opens the app again.
        val user = Server.state.userByEmail("home.trader@example.com")!!
        user.status = "verified"
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabHome")
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        // The accounts pager with the wallet page: the new wallet's amounts as the server made them.
        val balance = user.wallet!!.balance.setScale(2).toPlainString() + " " + user.wallet!!.currency
        repeat(5) { if (balance !in texts()) StartProgram.idle() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Wallet", "Demo", balance)))
    }

    @Test
    fun theWalletPageShowsTheServersPromotionForTheUsersCountryAndItsButtonOpensItsLink() {
        // The trader lives in Cyprus under CySEC: the server's wallet promotion for them is the gold one. Their tax
        // forms are done, so no tax banner comes before it.
        Server.state.userByEmail("trader@example.com")!!.apply { w8Ben = "2026-01-01" to "Ada Trader"; taxIds["CY"] = "CY1234567" }
        val main = AccountsTest.openHome()
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        until(main) { "Trade gold with zero commission".takeIf { it in texts() && "Deposit now" in texts() } }
        StartProgram.click(main.window.decorView, "Deposit now")
        assertEquals("pelmemex://deposit", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aPendingProfileGetsTheGetStartedScreenAndActivateOpensTheAccountsOnceVerified() {
        StartProgram.signIn("verify@example.com")
        val main = StartProgram.launch().last { it is MainActivity } as MainActivity
        val pending = until(main) { find(main.supportFragmentManager, PendingFragment::class.java)?.takeIf { it.view != null } }!!
        // The back office verifies the profile; Activate reads it again and leaves the get-started screen for the accounts.
        Server.state.userByEmail("verify@example.com")!!.status = "verified"
        pending.requireView().findViewById<android.view.View>(R.id.activateButton).performClick()
        until(main) { find(main.supportFragmentManager, AccountsFragment::class.java)?.takeIf { it.view != null } }
        assertTrue(find(main.supportFragmentManager, PendingFragment::class.java) == null)
    }
}
