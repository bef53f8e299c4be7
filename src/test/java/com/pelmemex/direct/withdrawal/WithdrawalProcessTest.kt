package com.pelmemex.direct.withdrawal

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.di2.AppScreens
import com.google.gson.JsonObject
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.core.BaseActivity
import com.pelmemex.direct.ui.main.wallet.withdraw.process.WithdrawalProcessFragment
import com.pelmemex.direct.ui.main.wallet.withdraw.success.WithdrawSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/** The provider's page of a withdrawal (AppScreens.WithdrawalProcess) and the success screen that its confirmation opens. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalProcessTest {

    @Before
    fun start() {
        Server.ensureRunning()
        Server.reset()
    }

    @Test
    fun theProvidersConfirmationOpensTheSuccessScreen() {
        val user = Server.state.userByEmail("trader@example.com")!!
        user.data.add("withdrawalPage1", JsonObject().apply {
            addProperty("successUrl", "https://payments.example/success"); addProperty("errorUrl", "https://payments.example/error")
        })
        val page = "http://127.0.0.1:${Server.port}/payments/withdrawal/${user.id}/1"
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as BaseActivity
        main.router.navigateTo(AppScreens.WithdrawalProcess(page))
        StartProgram.idle()
        val process = main.supportFragmentManager.fragments.last()
        assertTrue(main.supportFragmentManager.fragments.toString(), process is WithdrawalProcessFragment)
        val webView = process.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(page, process.requireArguments().getString("url"))

        // The page's Confirm link leads to the success address that the app gave with the request.
        val confirm = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://payments.example/success")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, confirm))
        StartProgram.idle()
        assertTrue(main.supportFragmentManager.fragments.last { it.isVisible } is WithdrawSuccessFragment)
    }
}
