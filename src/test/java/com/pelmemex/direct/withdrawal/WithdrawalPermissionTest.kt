package com.pelmemex.direct.withdrawal

import android.view.View
import app.resources2.ResourceIds
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The withdrawal permission gate (AppScreens.WithdrawPermission), opened by the wallet page's Withdraw: why the server refuses a withdrawal. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalPermissionTest {

    @Before
    fun start() {
        Server.ensureRunning()
        Server.reset()
    }

    @Test
    fun aProfileThatIsNotApprovedIsToldItsStatusBlocksWithdrawals() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // The server lets only a verified profile withdraw; this one's status changes to open.
        Server.state.userByEmail("trader@example.com")!!.status = "open"
        // The Home tab's wallet page: its Withdraw button (the binding's verifyButton) asks the server's permission first.
        StartProgram.click(main.window.decorView, "tabHome")
        repeat(25) { if (main.window.decorView.findViewById<View>(R.id.verifyButton)?.isShown != true) StartProgram.idle() }
        main.window.decorView.findViewById<View>(R.id.verifyButton).performClick()
        val helper = main.getString(ResourceIds.accountStatusHelper)
        repeat(25) { if (helper !in StartProgram.visibleTexts(main.window.decorView)) StartProgram.idle() }
        val texts = StartProgram.visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.contains(helper))
    }
}
