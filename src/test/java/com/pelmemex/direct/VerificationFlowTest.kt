package com.pelmemex.direct

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment
import android.net.Uri
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment
import java.io.File
import org.robolectric.RuntimeEnvironment
import android.Manifest
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import app.verification2.VerificationStepsCompleteFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ElroTorPreviewFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ProfileDocumentsUploadFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.getPhotoGalleryPermission
import stubserver.requestedDocuments
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.verification2.VerificationFlowFragment
import com.otaliastudios.cameraview.CameraStandIn
import com.otaliastudios.cameraview.CameraView
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.auth.FullRegistrationTest
import com.pelmemex.direct.ui.verification.camera.VerificationCameraFragment
import com.pelmemex.direct.ui.verification.poi.DocumentSelectionFragment
import taxid.presentation.W8CongratsFragment
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity
import ui.verification.preview.AddressVerificationFragment
import ui.verification.preview.CameraFragment
import ui.verification.preview.PersonalInfoUploadedFragment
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubserver.Server

// A signed-in user whose identity and address are still owed goes from the profile status through the verification steps
// to the document upload host, which photographs or picks the documents and uploads them; the server keeps them and moves
// the profile on. A verified user's wallet banners lead to the tax id and W-8BEN forms.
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

    // Home's activation banner asks a profile whose questionnaire is done for its documents: its upload button opens the
    // profile status, whose identity check starts the verification flow (which skips its steps list) and the document
    // upload host on the identity document choice.
    @Test
    fun homeUploadPromptLeadsToTheIdentityDocumentChoice() {
        val main = openWalletBanner("verify@example.com", "uploadDocumentsButtonText") { it.status = "completed" }
        profileAction(main, R.id.btnVerifyIdentity).performClick()

        val host = startedHost(main)
        assertTrue(host.supportFragmentManager.fragments.any { it is DocumentSelectionFragment })
    }

    // The full registration's wallet settings open the steps screen: the identity step current, the address step to come.
    // Its button runs the identity step, the upload host on the identity document choice.
    @Test
    fun registrationStepsScreenListsTheChecksAndRunsTheIdentityStep() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.pelmemex.direct.preferences", 0).edit().clear().commit()
        val registration = FullRegistrationTest().pastTheWalletSettings("Cyprus", "new.trader@example.com", """{"firstName":"Nia",
            "lastName":"New","phone":"+35799000001","birthDate":"1990-01-01","nationality":"CY","usTaxPayer":"usTaxPayerNo",
            "street":"1 Main St","postcode":"1010","city":"Nicosia","employmentStatus":"employed","annualIncome":"more50k"}""")
        await(registration) { node(registration, "verify_button") != null }
        assertTrue(StartProgram.visibleTexts(registration.window.decorView)
            .containsAll(listOf("kyc_verification_title", "verification_step_identity_title", "verification_step_address_title")))

        tap(registration, "verify_button")
        val host = startedHost(registration)
        assertTrue(host.supportFragmentManager.fragments.any { it is DocumentSelectionFragment })
    }

    // A profile that the identity provider checks: the flow takes its token from the server and hands the identity step
    // to the provider's SDK (its stand-in's own screen), not to the upload host.
    @Test
    fun sumsubIdentityStepGoesToTheProvidersSdk() {
        StartProgram.signIn("sumsub@example.com")
        Server.state.userByEmail("sumsub@example.com")!!.status = "completed"
        val main = openProfileStatus()
        profileAction(main, R.id.btnVerifyIdentity).performClick()
        await(main) { main.supportFragmentManager.fragments.any { it is VerificationFlowFragment && it.isVisible } }
        StartProgram.idle()

        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == VerificationActivity::class.java.name })
    }

    // The questionnaire done and the identity sent, the profile status (More, the profile row) offers the address: the
    // statement picked from the gallery is uploaded and the server keeps the document.
    @Test
    fun proofOfAddressFromTheProfileStatusIsUploaded() {
        val user = Server.state.userByEmail("verify@example.com")!!
        user.status = "completed"
        user.addDocument(stubserver.Document("id", "front", "passport.png", byteArrayOf(1)))
        val main = openProfileStatus()
        profileAction(main, R.id.btnVerifyAddress).performClick()

        val host = startedHost(main)
        host.findViewById<View>(R.id.btnStatements).performClick()
        StartProgram.idle()
        host.findViewById<View>(R.id.btnSelectFile).performClick()
        pickPicture(host, "statement.png")
        host.findViewById<View>(R.id.nextButton).performClick()
        await(host) { host.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertEquals(listOf("id", "address"), user.documents.map { it.type })

        // As the device runs it: the finished host pauses, the shell takes its result (the flow's last step is done) and
        // comes back to the front with the verification complete screen; its button leaves the flow.
        pause(host)
        pause(main)
        shadowOf(main).receiveResult(host.intent, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, main, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "result"))
        await(main) { main.supportFragmentManager.fragments.any { it is VerificationStepsCompleteFragment && it.isVisible } }
        assertTrue("verifyCompleteTitle" in StartProgram.visibleTexts(main.window.decorView))
        tap(main, "verify_button_next")
        await(main) { main.supportFragmentManager.fragments.none { it is VerificationStepsCompleteFragment && it.isVisible } }
    }

    // The profile details' documents button offers the other documents that the server asks for; the bank statement
    // picked from the gallery is previewed, confirmed and uploaded, and the server no longer asks for it.
    @Test
    fun requestedBankStatementIsUploadedFromTheProfileDetails() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(getPhotoGalleryPermission())
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabMore")
        await(main) { main.findViewById<View>(R.id.layout8)?.isShown == true }
        main.findViewById<View>(R.id.layout8).performClick()
        await(main) { main.findViewById<View>(R.id.documentsButton)?.isShown == true }
        main.findViewById<View>(R.id.documentsButton).performClick()
        await(main) { main.findViewById<AutoCompleteTextView>(R.id.documentDropdown)?.adapter?.count == 1 }

        val dropdown = main.findViewById<AutoCompleteTextView>(R.id.documentDropdown)
        assertEquals(main.getString(resources.R.string.ucm_bankstatementType), dropdown.adapter.getItem(0))
        dropdown.onItemClickListener.onItemClick(ListView(main), View(main), 0, 0L)
        main.findViewById<View>(R.id.galleryButton).performClick()
        StartProgram.idle()
        val picture = pickPicture(main, "statement.png")
        await(main) { main.supportFragmentManager.fragments.any { it is ElroTorPreviewFragment && it.isVisible } }
        main.findViewById<View>(R.id.confirmButton).performClick()
        await(main) { main.findViewById<View>(R.id.uploadButton)?.run { isShown && isEnabled } == true }
        main.findViewById<View>(R.id.uploadButton).performClick()

        val user = Server.state.userByEmail("trader@example.com")!!
        await(main) { main.supportFragmentManager.fragments.none { it is ProfileDocumentsUploadFragment && it.isVisible } }
        assertEquals("bankStatement", user.documents.single().type)
        assertTrue(user.documents.single().bytes.contentEquals(picture.readBytes()))
        assertEquals(emptyList<String>(), Server.state.requestedDocuments(user).map { it.asString }.filterNot(user::hasDocument))
    }

    // The example's camera button (the permission granted) opens the camera; its picture (the camera stand-in's) is
    // previewed, and uploaded as the identity document.
    @Test
    fun passportPhotographedWithTheCameraIsUploaded() {
        StartProgram.launch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(
            VerificationActivity::class.java,
            VerificationActivity.getIntent(RuntimeEnvironment.getApplication(), ManualVerificationType.ManualSingleStepType(true)),
        ).setup().get()
        StartProgram.idle()
        host.findViewById<View>(R.id.rowThree).performClick()
        StartProgram.idle()
        host.findViewById<View>(R.id.cameraButton).performClick()
        await(host) { host.supportFragmentManager.fragments.any { it is VerificationCameraFragment && it.isVisible } }

        photograph(host)
        await(host) { host.supportFragmentManager.fragments.any { it is DocumentPreviewFragment && it.isVisible } }
        host.findViewById<View>(R.id.nextButton).performClick()
        await(host) { host.isFinishing }

        val document = Server.state.userByEmail("verify@example.com")!!.documents.single()
        assertEquals("id", document.type)
        assertTrue(document.bytes.contentEquals(File(host.cacheDir, "image").listFiles()!!.single().readBytes()))
    }

    // The personal details chain starts this host when the address proof is due: the chosen kind of document leads to
    // its example, whose camera (the permissions granted) takes the picture; its preview uploads it to the server, and
    // the uploaded screen follows.
    @Test
    fun personalInfoAddressProofIsPhotographedAndUploaded() {
        StartProgram.launch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = Robolectric.buildActivity(PersonalInfoAddDocumentActivity::class.java).setup().get()
        StartProgram.idle()
        host.findViewById<View>(R.id.statementsItem).performClick()
        await(host) { host.supportFragmentManager.fragments.any { it is AddressVerificationFragment && it.isVisible } }
        host.findViewById<View>(R.id.cameraButton).performClick()
        await(host) { host.supportFragmentManager.fragments.any { it is CameraFragment && it.isVisible } }

        photograph(host)
        await(host) { host.findViewById<View>(R.id.documentPreviewUploadBtn)?.isShown == true }
        host.findViewById<View>(R.id.documentPreviewUploadBtn).performClick()

        await(host) { host.supportFragmentManager.fragments.any { it is PersonalInfoUploadedFragment && it.isVisible } }
        val document = Server.state.userByEmail("verify@example.com")!!.documents.single()
        assertEquals("address", document.type)
        assertTrue(document.bytes.contentEquals(File(host.cacheDir, "image").listFiles()!!.single().readBytes()))
    }

    // A verified user's wallet (Home) shows the tax id banner while the id of the country of residence is owed.
    @Test
    fun taxIdFromTheWalletBannerIsSent() {
        val main = openWalletBanner("trader@example.com", "taxIdTinButton") { it.w8Ben = "2026-01-01" to "Ada Trader" }
        await(main) { node(main, "text_tax_id") != null }
        type(main, "text_tax_id", "12")
        assertTrue(StartProgram.visibleTexts(main.window.decorView).contains("tax_id_invalid_error"))

        type(main, "text_tax_id", "CY1234567")
        tap(main, "tax_id_primary_button")
        val user = Server.state.userByEmail("trader@example.com")!!
        await(main) { user.taxIds.isNotEmpty() }
        assertEquals(mapOf("CY" to "CY1234567"), user.taxIds)
    }

    // A country whose tax id the user has not: ticked as skipped, Next goes on without an id and the first reason is sent.
    @Test
    fun taxIdSkippedWithItsReasonIsSent() {
        val main = openWalletBanner("trader@example.com", "taxIdTinButton") { it.w8Ben = "2026-01-01" to "Ada Trader" }
        await(main) { node(main, "check_box_tin_id") != null }
        tap(main, "check_box_tin_id")
        tap(main, "tax_id_primary_button")
        val user = Server.state.userByEmail("trader@example.com")!!
        await(main) { user.taxIdSkipReasons.isNotEmpty() }
        assertEquals(mapOf("CY" to "My country doesn\u2019t issue Tax IDs"), user.taxIdSkipReasons.toMap())
        assertTrue(user.taxIds.isEmpty())
    }

    // The W-8BEN banner opens the form; a signature in other than Latin letters is dropped and Next stays off; the
    // signature is sent and the congratulations follow.
    @Test
    fun w8BenFromTheWalletBannerIsSignedAndCongratulated() {
        val main = openWalletBanner("trader@example.com", "taxIdW8BenButton") { it.taxIds["CY"] = "CY1234567" }
        await(main) { node(main, "text_w8_id") != null }
        type(main, "text_w8_id", "\u0410\u0434\u0430")
        val next = generateSequence(node(main, "common_next_button_id")!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
        assertTrue(SemanticsProperties.Disabled in next.config)
        type(main, "text_w8_id", "Ada Trader")
        tap(main, "common_next_button_id")

        await(main) { main.supportFragmentManager.fragments.any { it is W8CongratsFragment && it.isVisible } }
        assertEquals("Ada Trader", Server.state.userByEmail("trader@example.com")!!.w8Ben?.second)
    }

    /** The action button [id] of the profile status screen, once the screen offers it (shown, enabled, its tap set). */
    private fun profileAction(main: MainActivity, id: Int): View {
        var button: View? = null
        await(main) {
            button = main.supportFragmentManager.fragments.lastOrNull { it is ProfileStatusFragment && it.isVisible }
                ?.view?.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled && it.hasOnClickListeners() }
            button != null
        }
        return button!!
    }

    private fun pause(activity: Activity) = ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "performPause")

    /** The screen drawn as the display draws it (the camera overlay sets its window then), and the camera stand-in's picture. */
    private fun photograph(host: Activity) {
        val screen = host.window.decorView
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        CameraStandIn.takePicture(host.findViewById<CameraView>(R.id.cameraView))
    }

    private fun openProfileStatus(): MainActivity {
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabMore")
        await(main) { main.findViewById<View>(R.id.row)?.isShown == true }
        main.findViewById<View>(R.id.row).performClick()
        StartProgram.idle()
        return main
    }

    /** The upload host that the verification flow starts for its step, started as the device starts it. */
    private fun startedHost(main: Activity): VerificationActivity {
        var started: Intent? = null
        await(main) {
            started = started ?: generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == VerificationActivity::class.java.name }
            started != null
        }
        return Robolectric.buildActivity(VerificationActivity::class.java, started).setup().get().also { StartProgram.idle() }
    }

    /** [email] signed in (the server's user first set by [prepare]), Home's wallet, and its banner button [button] tapped. */
    private fun openWalletBanner(email: String, button: String, prepare: (stubserver.User) -> Unit): MainActivity {
        prepare(Server.state.userByEmail(email)!!)
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabHome")
        // The banners are the pages of a pager (by priority): after a few rounds, turned a page a round until it shows.
        var round = 0
        await(main) {
            button in StartProgram.visibleTexts(main.window.decorView) || run {
                val pager = roots(main).firstNotNullOfOrNull { root ->
                    all(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { SemanticsActions.ScrollToIndex in it.config }
                }
                if (++round > 5) pager?.let { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(round % 4) } }
                false
            }
        }
        StartProgram.click(main.window.decorView, button)
        return main
    }

    /** Runs StartProgram.idle() rounds, at most 40, until [done] holds. */
    private fun await(activity: Activity, done: () -> Boolean) {
        repeat(40) { if (done()) return; StartProgram.idle() }
        assertTrue("${(activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments} shows " +
            StartProgram.visibleTexts(activity.window.decorView), done())
    }

    /** The Compose roots that the activity shows. */
    private fun roots(activity: Activity): List<ViewRootForTest> {
        fun roots(v: View): List<ViewRootForTest> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is ViewRootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(activity.window.decorView)
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /** The Compose node with test tag [tag] that the activity shows, if any. */
    private fun node(activity: Activity, tag: String): SemanticsNode? = roots(activity).firstNotNullOfOrNull { root ->
        all(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    /** Types [text] into the field tagged [tag] (the node itself, inside it or around it). */
    private fun type(activity: Activity, tag: String, text: String) {
        val tagged = node(activity, tag)!!
        val field = (all(tagged) + generateSequence(tagged.parent) { it.parent }).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StartProgram.idle()
    }

    /** Taps the Compose node tagged [tag] (or the clickable one around it). */
    private fun tap(activity: Activity, tag: String) {
        val target = generateSequence(node(activity, tag)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
        target.config[SemanticsActions.OnClick].action!!.invoke()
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
}
