// Stand-in for the unserved card-checkout SDK's native 3-D Secure screen, written from its callers (the tree's
// ThreeDsResultHandler and ThreeDsDismissHandler, which reach its view model through a()): it runs the challenge that its
// intent carries and closes when the challenge flow has ended. The checkout's headless stand-in (Mm.CardRawDataManager)
// opens it for a payment that its issuer must authenticate.
package io.primer.android.threeds.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.checkout.ThreeDsChallenge
import app.checkout.ThreeDsDismissHandler
import app.checkout.ThreeDsResultHandler
import io.primer.android.internal.dm1

class ThreeDsActivity : ComponentActivity() {
    fun a(): dm1 = ViewModelProvider(this)[dm1::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = a()
        val run = ThreeDsResultHandler(this)
        val dismiss = ThreeDsDismissHandler(this)
        viewModel.challenge.observe(this, Observer { run(it) })
        dm1.e(viewModel).observe(this, Observer { dismiss(it) })
        viewModel.closed.observe(this, Observer { finish() })
        if (savedInstanceState == null) {
            viewModel.b(ThreeDsChallenge.ChallengeParameters(intent.getStringExtra(URL)!!, intent.getStringExtra(STATUS_URL)!!, intent.getStringExtra(TITLE).orEmpty()))
        }
    }

    companion object {
        private const val URL = "URL_KEY"
        private const val STATUS_URL = "STATUS_URL_KEY"
        private const val TITLE = "TOOLBAR_TITLE_KEY"

        fun intent(context: Context, redirectUrl: String, statusUrl: String, title: String): Intent =
            Intent(context, ThreeDsActivity::class.java).putExtra(URL, redirectUrl).putExtra(STATUS_URL, statusUrl).putExtra(TITLE, title)
    }
}
