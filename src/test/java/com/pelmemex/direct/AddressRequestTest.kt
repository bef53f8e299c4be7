/*
 * Takes a signed-in user to the card deposit form and checks its address request from start to
 * end. A blank street is flagged and refused, and nothing is stored on the stub server; a full
 * address closes the request and is stored. The helpers find the window that shows a text, collect
 * that window's Compose text fields in tree order and type into them. Each helper waits through
 * StartProgram.idle. The server must be running and reset before signIn, because signIn reads the
 * user from it.
 */
package com.pelmemex.direct

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.data.Either
import app.di2.AppScreens
import com.pelmemex.direct.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.providers.ObservePaymentProviders
import payment.providers.PaymentProvidersCache
import stubserver.Server
import stubserver.str
import unnamed.MetroViewModelGraph

/** The deposit's address request: asked for over the deposit form when the profile has no address. */
@RunWith(RobolectricTestRunner::class)
class AddressRequestTest {
    /**
     * The stub server must know this user: signIn and both assertions look it up by address, and
     * the !! there throws if it is absent.
     */
    private val email = "trader@example.com"

    @Before
    fun start() {
        // ensureRunning comes first, so reset acts on a running server and every test starts from
        // the state reset leaves.
        Server.ensureRunning()
        Server.reset()
    }

    /** The window whose screen shows [text], once it does (a bounded wait). */
    private fun windowShowing(text: String): View {
        // Up to 40 rounds, each a full StartProgram.idle; the first window whose visible texts
        // include text is returned.
        repeat(40) {
            StartProgram.windowViews().firstOrNull { text in StartProgram.visibleTexts(it) }?.let { return it }
            StartProgram.idle()
        }
        // The failure message lists each window's visible texts, so it shows what was on screen
        // instead.
        error("$text not shown: " + StartProgram.windowViews().map(StartProgram::visibleTexts))
    }

    /** The form's text fields, in screen order (street, city, postal code). */
    private fun fields(window: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // A node with a SetText action is taken and its children are not searched; other nodes are
        // searched depth first, so fields come in tree order.
        fun collect(node: SemanticsNode) { if (SemanticsActions.SetText in node.config) out += node else node.children.forEach(::collect) }
        fun walk(v: View) {
            // Only Compose roots carry semantics; plain view groups are walked so that roots
            // nested inside them are reached too.
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window)
        return out
    }

    private fun type(window: View, values: List<String>) {
        // zip stops at the shorter list, so extra fields or values are ignored. Each SetText
        // action replaces the whole field text at once.
        fields(window).zip(values).forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        // Idling lets the form validate and recompose before the caller reads its texts.
        StartProgram.idle()
    }

    @Test
    fun depositAsksForTheMissingAddressAndTheServerKeepsIt() {
        // Sign-in comes before launch so that launch opens the main shell rather than the login
        // screen.
        StartProgram.signIn(email)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // The amount form of the card method, opened as the methods list opens it.
        @Suppress("UNCHECKED_CAST")
        val cache = (MetroViewModelGraph::class.java.getDeclaredField("paymentProvidersCache").apply { isAccessible = true }
            .get(appGraph()) as Lazy<PaymentProvidersCache>).value
        // The first emission must be a Right; a Left fails the cast and so the test.
        val methods = runBlocking { (ObservePaymentProviders(cache)().first() as Either.Right).right }
        // first throws if the server lists no method with the key card.
        main.router.navigateTo(AppScreens.Deposit(methods.first { it.key == "card" }))

        val form = windowShowing("addressRequestTitle")
        // An emptied street is flagged at once, and the server refuses it: the form says the request failed.
        type(form, listOf(" ", "Limassol", "3035"))
        // The required-field text shows before submit, so validation already ran on typing.
        assertTrue("addressRequestRequired" in StartProgram.visibleTexts(form))
        StartProgram.click(form, "addressRequestSubmit")
        // The blank street is submitted anyway, and the failure text must appear.
        windowShowing("addressRequestFailed")
        // A null street on the server shows that the refused request stored nothing.
        assertEquals(null, Server.state.userByEmail(email)!!.data.getAsJsonObject("answers")?.get("street"))

        // The form stays open after the failure, so the same window's three fields are typed over.
        type(form, listOf("12 Anexartisias", "Limassol", "3035"))
        StartProgram.click(form, "addressRequestSubmit")
        // Waits at most 40 idles for every address request window to close; the loop exits
        // quietly, and the final assertion reports a window still open.
        var rounds = 0
        while (StartProgram.windowViews().any { "addressRequestTitle" in StartProgram.visibleTexts(it) } && rounds++ < 40) StartProgram.idle()
        val answers = Server.state.userByEmail(email)!!.data.getAsJsonObject("answers")
        // The server must keep the three values exactly as typed, in street, city, postcode order.
        assertEquals(listOf("12 Anexartisias", "Limassol", "3035"), listOf("street", "city", "postcode").map { answers[it].str() })
        assertTrue(StartProgram.windowViews().none { "addressRequestTitle" in StartProgram.visibleTexts(it) })
    }
}
