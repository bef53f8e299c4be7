package com.pelmemex.direct.sdk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.LivenessFlowStartActivity
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter
import stubserver.Server
import unnamed.NfcScanningArgs
import unnamed.NfcScanningResult
import unnamed.ScanController
import java.util.concurrent.TimeUnit

/**
 * The identity step of a profile that the capture provider checks creates its applicant and starts the capture SDK's
 * liveness flow; the document's outline is shown (the ID card's frame, the toolbar naming it), then the camera screen (step
 * 1 of 2, its prompt and capture button) takes the picture; after it the liveness video is recorded while the progress screen counts down and
 * is shown on the result screen (discarded once, recorded again, confirmed); the photographed document comes back to the
 * verification flow, which sends the provider's check.
 */
@RunWith(RobolectricTestRunner::class)
class IxsafenLivenessTest {

    @Test
    fun identityStepRunsTheLivenessFlowAndTheCaptureIsSubmitted() {
        Server.reset()
        StartProgram.signIn("sumsub@example.com")
        val user = Server.state.userByEmail("sumsub@example.com")!!
        user.status = "completed"
        user.verificationProvider = "ixsafen"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabMore")
        await(main) { main.findViewById<View>(R.id.row)?.isShown == true }
        main.findViewById<View>(R.id.row).performClick()
        var verify: View? = null
        await(main) {
            verify = main.supportFragmentManager.fragments.lastOrNull { it is ProfileStatusFragment && it.isVisible }
                ?.view?.findViewById<View>(R.id.btnVerifyIdentity)?.takeIf { it.isShown && it.isEnabled && it.hasOnClickListeners() }
            verify != null
        }
        verify!!.performClick()

        var started: IntentForResult? = null
        await(main) {
            started = started ?: generateSequence { shadowOf(main).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == LivenessFlowStartActivity::class.java.name }
            started != null
        }
        val flow = Robolectric.buildActivity(LivenessFlowStartActivity::class.java, started!!.intent).setup().get()
        StartProgram.idle()
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            flow.findViewById<View>(R.id.btnConfirm).performClick()
            StartProgram.idle()
            val outline = flow.findViewById<ImageView>(R.id.documentOverlay)
            assertEquals(View.VISIBLE, outline.visibility)
            assertEquals(R.drawable.ixsafen_overlay_document_generic, shadowOf(outline.drawable).createdFromResId)
            assertEquals(flow.getString(R.string.ixsafen_doc_capture_prompt_title_id), flow.supportActionBar!!.title)
            flow.findViewById<View>(R.id.btnAction).performClick()
            StartProgram.idle()
            assertEquals(flow.getString(R.string.ixsafen_doc_capture_prompt_title_id), flow.findViewById<TextView>(R.id.mainText).text)
            assertEquals("1 / 2", flow.findViewById<TextView>(R.id.flowStepsIndicator).text)
            val capture = flow.findViewById<Button>(R.id.btnCaptureAction)
            assertEquals(View.VISIBLE, capture.visibility)
            capture.performClick()
            StartProgram.idle()
            // The document's chip: the prompt (card wording for a document of no named type) is skipped.
            val nfc = flow.supportFragmentManager.findFragmentByTag("DOCUMENT_NFC")!!.childFragmentManager.fragments.single().requireView()
            assertEquals(flow.getString(R.string.ixsafen_nfc_select_title_card), nfc.findViewById<TextView>(R.id.title).text)
            assertEquals(R.drawable.ixsafen_ic_nfc_card, shadowOf(nfc.findViewById<ImageView>(R.id.docTypeImage).drawable).createdFromResId)
            nfc.findViewById<Button>(R.id.secondaryAction).performClick()
            repeat(2) {
                StartProgram.idle()
                assertEquals(View.VISIBLE, flow.findViewById<View>(R.id.progressContainer).visibility)
                clock.advanceTimeBy(2998, TimeUnit.MILLISECONDS)
                StartProgram.idle()
                assertEquals(2998, flow.findViewById<ProgressBar>(R.id.timerProgress).progress)
                clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
                StartProgram.idle()
                flow.findViewById<Button>(if (it == 0) R.id.btnSecondAction else R.id.btnFirstAction).performClick()
            }
        } finally {
            RxJavaPlugins.reset()
        }
        StartProgram.idle()
        assertTrue(flow.isFinishing)
        val result = shadowOf(flow)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        shadowOf(main).receiveResult(started!!.intent, result.resultCode, result.resultIntent)
        await(main) { user.documents.isNotEmpty() }
        assertEquals(listOf("id" to "ixsafen"), user.documents.map { it.type to it.provider })
    }

    /**
     * Stripe's NFC card scan, opened as Stripe's payment sheet (the one caller, not in the build) opens it: the reader is
     * put in reader mode, a tag it is shown holds no card that it reads, and when the scan's time is up it ends Canceled.
     */
    @Test
    fun nfcCardScanWithoutACardEndsCanceledWhenItsTimeIsUp() {
        // Frames are drawn only as the clock moves on (as the program's start sets it).
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(app))
        adapter.setEnabled(true)
        val intent = Intent().setClassName(app, "com.stripe.android.common.nfcscan.NfcScanningActivity")
            .putExtra("com.stripe.android.common.nfcscan.NfcScanningContract.extra_args", NfcScanningArgs())
        @Suppress("UNCHECKED_CAST")
        val scan = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertTrue(adapter.isInReaderMode)
        adapter.dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())
        ShadowLooper.idleMainLooper(ScanController.SCAN_TIMEOUT_MS - 1, TimeUnit.MILLISECONDS)
        assertFalse(scan.isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertTrue(scan.isFinishing)
        val result = shadowOf(scan)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val extras = result.resultIntent.extras!!
        assertEquals(
            NfcScanningResult.Canceled,
            BundleCompat.getParcelable(extras, "com.stripe.android.common.nfcscan.NfcScanningContract.extra_result", NfcScanningResult::class.java),
        )
    }

    private fun await(activity: Activity, done: () -> Boolean) {
        repeat(40) { if (done()) return; StartProgram.idle() }
        assertTrue("not reached on " + StartProgram.visibleTexts(activity.window.decorView), done())
    }
}
