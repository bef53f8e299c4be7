/*
 * Robolectric tests of the periodic personal-info update, run against the stub server. openUpdate
 * resets the server, signs in, sets the user's periodicUpdateEnd to one second in the past,
 * launches the main shell and opens the update screen from the More tab's row; openQuestionnaire
 * builds on it and goes on to the questionnaire. The main field is assigned only in openUpdate, so
 * each test must call it before shown, await or clickView. The tests then drive the screens by
 * clicks and read the result back from the user's data on the server.
 */
package com.pelmemex.direct.settings

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.textfield.TextInputLayout
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.core.ui.gauge.GaugeView
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.success.PersonalDetailsSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import stubserver.User

/** The periodic update of personal info, from the More tab's row that shows while the server says it is due. */
@RunWith(RobolectricTestRunner::class)
class PeriodicUpdateTest {

    /**
     * Assigned in openUpdate; every helper below reads it, so it must be set before they run.
     */
    private lateinit var main: MainActivity

    /**
     * The topmost visible fragment, taken as the last visible one in the manager's list.
     */
    private fun shown(): Fragment? = main.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /**
     * Checks done up to 20 times with an idle round between, then once more, failing with the
     * shown screen and its texts.
     */
    private fun await(done: () -> Boolean) {
        repeat(20) { if (done()) return; StartProgram.idle() }
        assertTrue("${shown()} shows ${StartProgram.visibleTexts(main.window.decorView)}", done())
    }

    /**
     * Waits until the view is shown, since it may only appear after loading, then clicks and lets
     * the work it starts run.
     */
    private fun clickView(id: Int) {
        await { main.findViewById<View>(id)?.isShown == true }
        main.findViewById<View>(id).performClick()
        StartProgram.idle()
    }

    /** Signs in with an overdue update and opens its screen from the More tab's row. */
    private fun openUpdate(): User {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val user = Server.state.userByEmail("trader@example.com")!!
        // The current time minus 1000 ms puts the end one second in the past, so the update is
        // already due when the shell starts.
        user.data.addProperty("periodicUpdateEnd", System.currentTimeMillis() - 1000)
        // The last launched activity that is not finishing is the main shell.
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabMore")
        clickView(R.id.layout13)
        assertTrue(shown() is UpdatePersonalInfoFragment)
        return user
    }

    /** Signs in with an overdue update and opens its questionnaire from the More tab's row. */
    private fun openQuestionnaire(): User {
        val user = openUpdate()
        clickView(R.id.btnEditDetails)
        await { shown() is PersonalDetailsChainFragment }
        return user
    }

    @Test
    fun leavingTheAppAndComingBackDrawsTheUpdatesGaugeRangeOnce() {
        openUpdate()
        val screen = shown()!!
        // The user leaves the app (home) and comes back, twice.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Two stop, restart and start rounds: one gauge range at the end shows each return does
        // not add another.
        repeat(2) {
            instrumentation.callActivityOnStop(main)
            instrumentation.callActivityOnRestart(main)
            instrumentation.callActivityOnStart(main)
            StartProgram.idle()
        }
        assertEquals(1, screen.requireView().findViewById<GaugeView>(R.id.gauge).ranges.size)
    }

    @Test
    fun anOverdueUpdateSendsTheProfilesDetailsAndEndsOnItsSuccessScreen() {
        val user = openQuestionnaire()
        // The questionnaire holds the profile's phone, sent as it is.
        clickView(R.id.action_button)
        await { shown() is PersonalDetailsSuccessFragment }
        // Once the details are sent, the server's user no longer has the periodicUpdateEnd key.
        assertFalse(user.data.has("periodicUpdateEnd"))
    }

    @Test
    fun theSelectRowOffersTheQuestionsOptionsAndSendsThePickedOne() {
        val user = openQuestionnaire()
        await { main.findViewById<View>(R.id.inputAutoCompleteView)?.isShown == true }
        val select = main.findViewById<AutoCompleteTextView>(R.id.inputAutoCompleteView)
        // The hint sits on the TextInputLayout, two parents above the field.
        assertEquals("Employment status", (select.parent.parent as TextInputLayout).hint)
        assertEquals(listOf("employed", "student", "retired", "unemployed"),
            (0 until select.adapter.count).map { select.adapter.getItem(it) })
        // Position 1 is "student", the second option in the list above, which the last assertion
        // expects.
        select.onItemClickListener.onItemClick(null, select, 1, 1L)
        clickView(R.id.action_button)
        await { shown() is PersonalDetailsSuccessFragment }
        assertEquals("student", user.data["employmentStatus"].asString)
    }
}
