package com.pelmemex.direct.settings

import android.view.View
import androidx.fragment.app.Fragment
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.success.PersonalDetailsSuccessFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The periodic update of personal info, from the More tab's row that shows while the server says it is due. */
@RunWith(RobolectricTestRunner::class)
class PeriodicUpdateTest {

    @Test
    fun anOverdueUpdateSendsTheProfilesDetailsAndEndsOnItsSuccessScreen() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val user = Server.state.userByEmail("trader@example.com")!!
        user.data.addProperty("periodicUpdateEnd", System.currentTimeMillis() - 1000)
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        fun shown(): Fragment? = main.supportFragmentManager.fragments.lastOrNull { it.isVisible }
        fun await(done: () -> Boolean) {
            repeat(20) { if (done()) return; StartProgram.idle() }
            assertTrue("${shown()} shows ${StartProgram.visibleTexts(main.window.decorView)}", done())
        }
        fun clickView(id: Int) {
            await { main.findViewById<View>(id)?.isShown == true }
            main.findViewById<View>(id).performClick()
            StartProgram.idle()
        }
        StartProgram.click(main.window.decorView, "tabMore")
        // The overdue row; the questionnaire that the edit button opens holds the profile's phone, sent as it is.
        clickView(R.id.layout13)
        assertTrue(shown() is UpdatePersonalInfoFragment)
        clickView(R.id.btnEditDetails)
        await { shown() is PersonalDetailsChainFragment }
        clickView(R.id.action_button)
        await { shown() is PersonalDetailsSuccessFragment }
        assertFalse(user.data.has("periodicUpdateEnd"))
    }
}
