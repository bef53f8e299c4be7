package com.pelmemex.direct.withdrawal

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.core.BaseActivity
import com.pelmemex.feature.wallet.withdrawal.payrock.presentation.component.PayrockWithdrawalViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import unnamed.BankCodeChanged
import unnamed.DialogEvent
import unnamed.IbanChanged

/** The Payrock payout form's view model, as the graph creates it: a typed field goes into its model, a chosen bank loads its branches. */
@RunWith(RobolectricTestRunner::class)
class PayrockPayoutTest {

    @Test
    fun aChosenBankCodeLoadsItsBranchesFromTheServerAndATypedIbanIsKept() {
        Server.ensureRunning()
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as BaseActivity
        val viewModel = ViewModelProvider(main, appGraph().metroViewModelFactory.value)[PayrockWithdrawalViewModel::class.java]
        val events = mutableListOf<Component.Event>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }

        viewModel.action(IbanChanged("DE89370400440532013000"))
        viewModel.action(BankCodeChanged("001"))
        StartProgram.idle()

        assertEquals("DE89370400440532013000", viewModel.currentState().iban)
        assertEquals("001", viewModel.currentState().bankCode)
        val branches = events.filterIsInstance<DialogEvent>().single()
        assertEquals("bankBranch", branches.dataUid)
        assertEquals(listOf("0011", "0012"), branches.dictionary.items.map { it.code })
    }
}
