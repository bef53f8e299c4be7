/*
 * Loads the user's profile and wallet once, in two independent coroutines, and keeps the company
 * account submitted by the fragment. Wallet and account are combined into an ordered list of
 * label/value pairs and exposed as LiveData. A failed load leaves its flow at null. Because nulls
 * are filtered out, no list is emitted until the wallet has loaded successfully and an account has
 * been submitted.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.profile.checks.GetProfile
import app.profile.checks.GetWallet
import app.resources2.ResourceIds
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.DirectApplication
import com.pelmemex.direct.temp_base.data.model.CompanyAccount
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.Wallet
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class WireTransferViewModel @Inject constructor(
    @ApplicationContext application: Context,
    getProfileUseCase: GetProfile,
    getWalletUseCase: GetWallet
) : AndroidViewModel(application as DirectApplication) {

    private val mutableWallet = MutableStateFlow<Wallet?>(null)
    val wallet = mutableWallet.asStateFlow()

    private val mutableProfile = MutableStateFlow<Profile?>(null)
    private val profile = mutableProfile.asStateFlow()

    private val mutableAccount = MutableStateFlow<CompanyAccount?>(null)
    val account = mutableAccount.asStateFlow()

    init {
        viewModelScope.launch {
            val result = getProfileUseCase()
            // Any non-success outcome is ignored, leaving the value null.
            if (result is Outcome.Success) mutableProfile.value = result.data
        }
        viewModelScope.launch {
            val result = getWalletUseCase()
            if (result is Outcome.Success) mutableWallet.value = result.data
        }
    }

    /**
     * Emits only after both flows hold a non-null value, then emits again whenever either of them
     * changes.
     */
    val transferDetails = combine(
        mutableWallet.filterNotNull(),
        account.filterNotNull(),
        ::transform
    ).asLiveData()

    /**
     * Rows follow the fixed order of the code below, not the map's order. Keys are matched
     * ignoring case, and each row is labelled with its camelCase name. For example, details
     * {"IBAN": "X", "Swift": "Y"} give swift=Y, iban=X, walletNumber, currency. Missing keys are
     * skipped, and when two keys differ only in case, the first one found wins.
     */
    private fun transform(wallet: Wallet, account: CompanyAccount): MutableList<Pair<String, String>> {

        val details = ArrayList<Pair<String, String>>()
        val entries = account.details.entries
        entries.firstOrNull { it.key.equals("beneficiaryName", ignoreCase = true) }?.value?.let { details.add("beneficiaryName" to it) }
        entries.firstOrNull { it.key.equals("beneficiaryBankName", ignoreCase = true) }?.value?.let { details.add("beneficiaryBankName" to it) }
        entries.firstOrNull { it.key.equals("bankAddress", ignoreCase = true) }?.value?.let { details.add("bankAddress" to it) }
        entries.firstOrNull { it.key.equals("swift", ignoreCase = true) }?.value?.let { details.add("swift" to it) }
        entries.firstOrNull { it.key.equals("iban", ignoreCase = true) }?.value?.let { details.add("iban" to it) }
        entries.firstOrNull { it.key.equals("accountNumber", ignoreCase = true) }?.value?.let { details.add("accountNumber" to it) }
        // The walletNumber and currency rows are always appended, whatever the account details
        // contain.
        details.add("walletNumber" to getApplication<DirectApplication>().getString(ResourceIds.walletNumberFormat, wallet.reference))
        // Uppercasing uses the device's default locale, so the result can vary by locale.
        details.add("currency" to account.currency.uppercase(Locale.getDefault()))
        return details
    }

    fun submitAccount(details: CompanyAccount) {
        // Replacing the account makes transferDetails recompute the list.
        mutableAccount.value = details
    }

}
