/*
 * Adds to the bank-selection view model one entry point, startProcess, which launches
 * StartProcessJob on viewModelScope with this view model and the given auth token.
 */
package io.primer.android.internal

import androidx.lifecycle.viewModelScope
import checkout.BankRepository
import app.checkout.DataSourceFlow
import checkout.SessionRepository
import checkout.StartProcessJob
import kotlinx.coroutines.launch

internal class ProcessViewModel(
    bankRepository: BankRepository,
    private val sessionRepository: SessionRepository,
    dataSource: DataSourceFlow,
) : BankSelectionViewModel(bankRepository, dataSource) {

    fun startProcess(authToken: String) {
        viewModelScope.launch(block = StartProcessJob(this, authToken))
    }
}
