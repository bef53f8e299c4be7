package com.pelmemex.direct

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment
import java.io.File
import org.robolectric.RuntimeEnvironment
import android.view.View
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity
import ui.verification.preview.AddressVerificationFragment
import com.pelmemex.direct.ui.verification.VerificationActivity
import com.pelmemex.feature.verification.presentation.router.ManualVerificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server

// A signed-in user whose identity and address are still owed uploads them through the document upload host, which the
// verification steps start for a manual check; the server keeps the documents and moves the profile on.
@RunWith(RobolectricTestRunner::class)
class VerificationFlowTest {

    @Before
    fun start() {
        Server.reset()
        StartProgram.signIn("verify@example.com")
    }

    @Test
    fun passportPickedFromTheGalleryIsUploaded() {
        StartProgram.launch()
        val host = Robolectric.buildActivity(
            VerificationActivity::class.java,
            VerificationActivity.getIntent(RuntimeEnvironment.getApplication(), ManualVerificationType.ManualSingleStepType(true)),
        ).setup().get()
        StartProgram.idle()

        host.findViewById<View>(R.id.rowThree).performClick()
        StartProgram.idle()
        host.findViewById<View>(R.id.pickButton).performClick()
        val picture = pickPicture(host, "passport.png")
        assertTrue(host.supportFragmentManager.fragments.any { it is DocumentPreviewFragment })

        host.findViewById<View>(R.id.nextButton).performClick()
        StartProgram.idle()

        val document = Server.state.userByEmail("verify@example.com")!!.documents.single()
        assertEquals("id", document.type)
        assertTrue(document.bytes.contentEquals(picture.readBytes()))
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
    }

    @Test
    fun proofOfAddressUploadCompletesTheProfile() {
        val user = Server.state.userByEmail("verify@example.com")!!
        user.addDocument(stubserver.Document("id", "front", "passport.png", byteArrayOf(1)))
        StartProgram.launch()
        val host = Robolectric.buildActivity(
            VerificationActivity::class.java,
            VerificationActivity.getIntent(RuntimeEnvironment.getApplication(), ManualVerificationType.ManualPorType),
        ).setup().get()
        StartProgram.idle()

        host.findViewById<View>(R.id.btnStatements).performClick()
        StartProgram.idle()
        host.findViewById<View>(R.id.btnSelectFile).performClick()
        pickPicture(host, "statement.png")
        host.findViewById<View>(R.id.nextButton).performClick()
        StartProgram.idle()

        assertEquals(listOf("id", "address"), user.documents.map { it.type })
        assertEquals("completed", user.status)
        assertTrue(host.isFinishing)
    }

    // The personal details chain starts this host when the address proof is due; the chosen kind of document
    // leads to its example, from where it is photographed or picked from the gallery.
    @Test
    fun personalInfoAddressProofLeadsToItsExample() {
        StartProgram.launch()
        val host = Robolectric.buildActivity(PersonalInfoAddDocumentActivity::class.java).setup().get()
        StartProgram.idle()
        host.findViewById<View>(R.id.statementsItem).performClick()
        StartProgram.idle()

        assertTrue(host.supportFragmentManager.fragments.any { it is AddressVerificationFragment })
        assertTrue(host.findViewById<View>(R.id.cameraButton).isShown && host.findViewById<View>(R.id.galleryButton).isShown)
    }

    /** The picker answers with a small PNG made here. */
    private fun pickPicture(host: Activity, name: String): File {
        val picture = File(host.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        StartProgram.idle()
        return picture
    }
}
