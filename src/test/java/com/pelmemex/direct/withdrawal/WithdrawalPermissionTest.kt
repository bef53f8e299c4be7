package com.pelmemex.direct.withdrawal

import app.di2.AppScreens
import app.resources2.ResourceIds
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.core.BaseActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The withdrawal permission gate (AppScreens.WithdrawPermission): why the server refuses a withdrawal. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalPermissionTest {

    @Before
    fun start() {
        Server.ensureRunning()
        Server.reset()
    }

    @Test
    fun aProfileThatIsNotApprovedIsToldItsStatusBlocksWithdrawals() {
        Server.state.userByEmail("trader@example.com")!!.status = "open"
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as BaseActivity
        main.router.navigateTo(AppScreens.WithdrawPermission())
        StartProgram.idle()
        val texts = StartProgram.visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.contains(main.getString(ResourceIds.accountStatusHelper)))
    }
}
