package com.pelmemex.direct.misc

import androidx.fragment.app.FragmentActivity
import app.navigation2.WalletRouterImpl
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import stubserver.appropriatenessStatus
import ui.appropriateness.retest.MiviFenComposeFragment

/** The appropriateness retest, opened as the wallet opens it: the server's questions, answered and scored. */
@RunWith(RobolectricTestRunner::class)
class AppropriatenessRetestTest {
    @Before
    fun startOver() = Server.reset()

    private fun openRetest(email: String): MainActivity {
        StartProgram.signIn(email)
        val main = StartProgram.launch().first { it is MainActivity } as MainActivity
        WalletRouterImpl(appGraph().fxRouter.value).openMiviFen()
        StartProgram.idle()
        return main
    }

    private fun FragmentActivity.showsRetest() = supportFragmentManager.fragments.any { it is MiviFenComposeFragment && it.isVisible }

    private fun MainActivity.answer(vararg choices: String) = choices.forEach { tapText(it); tapText("submitButtonText") }

    @Test
    fun passingAnswersAreScoredPassedAndLeadToFullRegistration() {
        val main = openRetest("retest@example.com")
        assertTrue(main.showsRetest())
        main.supportFragmentManager.fragments.forEach { println("RETEST fragment ${it.javaClass.name} visible=${it.isVisible} texts=" + (it.view?.let(StartProgram::visibleTexts))) }
        main.answer("choiceQ1More20", "choiceQuestion2Sl", "choiceQ5500", "choiceQ6MoneyOpenPosition", "choiceRiskQuestion1LikelyContinue")
        assertEquals("passed", Server.state.appropriatenessStatus(Server.state.userByEmail("retest@example.com")!!))
        println("Screens after retest: " + main.supportFragmentManager.fragments.map { it.javaClass.name })
        assertTrue(!main.showsRetest())
    }

    @Test
    fun failingAnswersAreScoredFailed() {
        val main = openRetest("retest@example.com")
        main.answer("choiceQ1Never", "choiceQuestion2Tp", "choiceQ5200", "choiceQ6DiffAskBit", "choiceRiskQuestion1VeryUpset")
        assertEquals("failed", Server.state.appropriatenessStatus(Server.state.userByEmail("retest@example.com")!!))
    }

    @Test
    fun inTheCoolingOffPeriodTheSubmissionIsRefusedAndTheRetestCloses() {
        val main = openRetest("cooling@example.com")
        main.answer("choiceQ1More20", "choiceQuestion2Sl", "choiceQ5500", "choiceQ6MoneyOpenPosition", "choiceRiskQuestion1LikelyContinue")
        assertEquals("failed", Server.state.appropriatenessStatus(Server.state.userByEmail("cooling@example.com")!!))
        assertTrue(!main.showsRetest())
    }
}
