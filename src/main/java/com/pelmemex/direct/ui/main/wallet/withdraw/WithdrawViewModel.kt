/*
 * Holds the withdraw screen's data: profile, wallet, promotion and the withdrawal variants for the
 * amount the user enters. At creation, three independent coroutines load the profile, wallet and
 * promotion. Each result is stored only on success, so a failed load leaves its value null.
 * amountRequested is the main entry point: it fetches variants for an amount and caches the result
 * fetched for a zero amount. That cached result is shown instead of a new request when the amount
 * is empty or zero, below the minimum, or above the available amount. reset clears the amount and
 * the cache so the next request fetches again.
 */
package com.pelmemex.direct.ui.main.wallet.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.promo.domain.model.WithdrawalPromotion
import dagger.hilt.android.lifecycle.HiltViewModel
import app.auth5.FailureLogoutHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util3.isZero
import app.util3.orZero
import app.profile.checks.GetProfile
import app.profile.checks.GetWallet
import app.promo.GetWithdrawalPromotionUseCase
import app.screen.ScreenKeyResolver
import app.client.ProfileErrorMapper
import app.client.WithdrawalVariantsUseCase
import withdrawal.WithdrawalOptionsChecks

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    private val getProfileUseCase: GetProfile,
    private val getWalletUseCase: GetWallet,
    private val getWithdrawalVariantsUseCase: WithdrawalVariantsUseCase,
    private val getWithdrawalPromotionUseCase: GetWithdrawalPromotionUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Last variants shown to the screen; its availableAmount is read back in amountRequested to
     * skip requests.
     */
    private val variantsLiveData = MutableLiveData<WithdrawalVariants>()

    /**
     * Pair of (profile, wallet). Both loaders write through update, which retries on conflict, so
     * one coroutine never overwrites the half set by the other.
     */
    private val profileFlow = MutableStateFlow<Pair<Profile?, Wallet?>>(null to null)

    private val promotionFlow = MutableStateFlow<WithdrawalPromotion?>(null)

    init {
        viewModelScope.launch {
            val outcome = getProfileUseCase()
            if (outcome is Outcome.Success) {
                val profile = outcome.data
                profileFlow.update { it.copy(first = profile) }
            }
        }
        viewModelScope.launch {
            val outcome = getWalletUseCase()
            if (outcome is Outcome.Success) {
                val wallet = outcome.data
                profileFlow.update { it.copy(second = wallet) }
            }
        }
        viewModelScope.launch {
            val outcome = getWithdrawalPromotionUseCase()
            if (outcome is Outcome.Success) {
                promotionFlow.value = outcome.data
            }
        }
    }

    /**
     * Cache of the variants fetched for a zero amount; set only in the success callback when the
     * requested amount is zero.
     */
    private var withdrawalVariants: WithdrawalVariants? = null

    private var amount: java.math.BigDecimal? = null

    fun amountRequested(amount: java.math.BigDecimal?) {
        // Repeating the current amount, including null twice in a row, neither shows anything nor
        // sends a request.
        if (this.amount == amount) {
            return
        }
        this.amount = amount

        // Variants loaded for a zero amount are reused for an empty or zero amount
        if ((amount == null || amount.isZero) && withdrawalVariants != null) {
            variantsLiveData.value = withdrawalVariants
            return
        }

        // Local copy so the null check smart-casts for the calls below.
        val withdrawalVariants = withdrawalVariants

        if (withdrawalVariants != null && WithdrawalOptionsChecks.hasTheMinAvailableAmountNotBeenReached(
                amount,
                withdrawalVariants,
            )
        ) {
            variantsLiveData.value = this.withdrawalVariants
            return
        }

        // Example: with availableAmount 100 shown and a request for 150, the cached zero-amount
        // variants are shown without a request. This happens only when the cache is filled.
        variantsLiveData.value?.availableAmount?.let { availableAmount ->
            if (withdrawalVariants != null && amount != null && amount > availableAmount) {
                variantsLiveData.value = this.withdrawalVariants
                return
            }
        }

        // Balanced by decrementLoading on success or decrementFailure on failure.
        incrementLoading()
        viewModelScope.launch {
            // A null amount is requested as zero.
            getWithdrawalVariantsUseCase(amount.orZero()).suspendEither(
                ::decrementFailure,
            ) { variants ->
                decrementLoading()
                if (amount.isZero) {
                    this@WithdrawViewModel.withdrawalVariants = variants
                }
                // A response for an amount that is no longer current is not shown.
                if (this@WithdrawViewModel.amount == amount) {
                    variantsLiveData.value = variants
                }
            }
        }
    }

    /**
     * Each call wraps the flow in a new LiveData.
     */
    fun getProfile(): LiveData<Pair<Profile?, Wallet?>> {
        return profileFlow.asLiveData()
    }

    fun getWithdrawVariant(): LiveData<WithdrawalVariants> {
        return variantsLiveData
    }

    /**
     * Exposes a read-only view of promotionFlow, which stays null until the promotion load
     * succeeds.
     */
    fun getWithdrawalPromotion(): StateFlow<WithdrawalPromotion?> {
        return promotionFlow.asStateFlow()
    }

    /**
     * Leaves variantsLiveData as it is, so the last shown variants stay until the next request.
     */
    fun reset() {
        amount = null
        withdrawalVariants = null
    }
}
