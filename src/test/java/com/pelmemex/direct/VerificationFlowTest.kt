package com.pelmemex.direct

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment
import java.io.File
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.AnnotatedString
import app.di2.AppScreens
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import com.pelmemex.direct.ui.main.MainActivity
import taxid.presentation.W8CongratsFragment
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity
import ui.verification.preview.AddressVerificationFragment
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import com.pelmemex.direct.ui.verification.VerificationActivity
import com.pelmemex.direct.ui.verification.poi.DocumentSelectionFragment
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

// A signed-in user whose identity and address are still owed: the verification steps (as the profile status screen
// opens them for a manual identity check) list both steps, and Continue starts the document upload host on the
// identity document choice.
@RunWith(RobolectricTestRunner::class)
class VerificationFlowTest {

    @Before
    fun start() {
        Server.reset()
        StartProgram.signIn("verify@example.com")
    }

    // As the profile status does for a manual identity check (AppScreens.VerificationFlow), the steps list both
    // documents; Continue starts the document upload host on the identity document choice.
    @Test
    fun stepsLeadToTheIdentityDocumentChoice() {
        val main = StartProgram.launch().last() as MainActivity
        main.router.navigateTo(
            AppScreens.VerificationFlow(VerificationStepsScreen.Arguments.LegalChecksArg.ManualPoiLegalChecksArg(false), false)
        )
        StartProgram.idle()
        val texts = StartProgram.visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("verification_step_identity_title", "verification_step_address_title")))

        click(main, "verify_button")
        val started = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == VerificationActivity::class.java.name }
        assertEquals(ManualVerificationType.ManualSingleStepType(false), started.getParcelableExtra<ManualVerificationType>("verify_type"))
        val host = Robolectric.buildActivity(VerificationActivity::class.java, started).setup().get()
        StartProgram.idle()
        assertTrue(host.supportFragmentManager.fragments.any { it is DocumentSelectionFragment })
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

    // The wallet's tax id banner loads the checks and opens the tax id form (AppScreens.TaxId).
    @Test
    fun taxIdIsSubmittedForTheCountryOfResidence() {
        val main = openTaxId()
        type(main, "text_tax_id", "DE1234567")
        click(main, "tax_id_primary_button")

        assertEquals(mapOf("DE" to "DE1234567"), Server.state.userByEmail("verify@example.com")!!.taxIds)
    }

    @Test
    fun invalidTaxIdShowsTheFormsMessageAndIsNotSent() {
        val main = openTaxId()
        type(main, "text_tax_id", "12")

        assertTrue(StartProgram.visibleTexts(main.window.decorView).contains("tax_id_invalid_error"))
        click(main, "tax_id_primary_button")
        assertTrue(Server.state.userByEmail("verify@example.com")!!.taxIds.isEmpty())
    }

    // The wallet's W-8BEN banner opens the form; the signature is sent and the congratulations follow.
    @Test
    fun w8BenIsSignedAndCongratulated() {
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        main.router.navigateTo(AppScreens.W8Ben())
        StartProgram.idle()
        type(main, "text_w8_id", "Vera Fields")
        click(main, "common_next_button_id")

        assertEquals("Vera Fields", Server.state.userByEmail("verify@example.com")!!.w8Ben?.second)
        assertTrue(main.supportFragmentManager.fragments.any { it is W8CongratsFragment })
    }

    private fun openTaxId(): MainActivity {
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        val graph = (component as `DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl`).provideMetroViewModelGraphProvider.get()
        runBlocking { graph.taxIdRepository.value.getTaxIdCheck() }
        main.router.navigateTo(AppScreens.TaxId())
        StartProgram.idle()
        assertTrue(StartProgram.visibleTexts(main.window.decorView).contains("tax_id_title"))
        return main
    }

    private fun type(activity: Activity, tag: String, text: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val tagged = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val field = (all(tagged) + generateSequence(tagged.parent) { it.parent }).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StartProgram.idle()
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

    /** Performs the click of the Compose node with [tag]. */
    private fun click(activity: Activity, tag: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartProgram.idle()
    }

    /** The Compose nodes that the activity shows, in screen order. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
