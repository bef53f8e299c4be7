/*
 * Turns crypto deposit data into the UI state for two flows: picking a network before its wallet
 * is requested, and showing the wallets returned for a payment provider. preRequestMapperOnInit
 * builds the first pick list with nothing selected. After a wallet request,
 * preRequestMapperAfterRequest takes that same state back and attaches the matching wallet to the
 * chosen entry. postRequestMap builds the other state straight from a provider and its wallets.
 * Every path gets its disclaimer text from generateMainDisclaimerText and its strings from the
 * injected ResourceProvider.
 */
package com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model

import androidx.annotation.DrawableRes
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.deposit.crypto.domain.model.CryptoWallet
import com.pelmemex.feature.payment_providers.data.model.CryptoPaymentProvider
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import resources.R
import util.equalsIgnoresCase

class CryptoPaymentUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Lowercase coin codes; iconMapper matches against them, and USDT is also matched by substring
     * when picking the disclaimer text.
     */
    companion object {
        private const val ADA = "ada"
        private const val BNB = "bnb"
        private const val SOL = "sol"
        private const val USDT = "usdt"
        private const val USDC = "usdc"
        private const val XRP = "xrp"
        private const val XLM = "xlm"
        private const val LTC = "ltc"
    }

    fun preRequestMapperOnInit(
        fieldOption: List<Pair<String, String?>>
    ): CryptoPaymentUi.PreRequestWalletNumber {
        // Options with a null value are dropped; the key is kept for matching wallets later, and
        // the value serves as both display name and icon source.
        val providerInfoUiList = fieldOption.mapNotNull { (key, value) ->
            value?.let {
                CryptoPaymentUi.PreRequestWalletNumber.ProviderInfo(
                    key = key,
                    name = value,
                    icon = iconMapper(value.lowercase()),
                    walletNumberUi = null
                )
            }
        }.toImmutableList()

        // With no selected name and the flag false, the disclaimer is only the base pay
        // description.
        return CryptoPaymentUi.PreRequestWalletNumber(
            unselectedDisclaimerText = generateMainDisclaimerText(
                resourceProvider = resourceProvider,
                isPredefinedCryptoWalletListEmpty = false,
                selectedPaymentProviderInfoName = null,
                provider = null
            ),
            providerInfoList = providerInfoUiList,
            selectedProviderInfo = null
        )
    }

    fun preRequestMapperAfterRequest(
        cryptoWalletList: List<CryptoWallet>,
        cryptoPaymentUi: CryptoPaymentUi.PreRequestWalletNumber,
        selectedProviderInfo: CryptoPaymentUi.PreRequestWalletNumber.ProviderInfo,
    ): CryptoPaymentUi.PreRequestWalletNumber {
        // Takes the first wallet whose network equals the selected key, ignoring case; with no
        // match the wallet part below stays null.
        val selectedProviderInfoData = cryptoWalletList.find {
            it.network equalsIgnoresCase selectedProviderInfo.key
        }

        // A null result here also clears any wallet previously attached to the selected entry and
        // to the matching list entries.
        val selectedProviderUi = selectedProviderInfoData?.let { cryptoWallet ->
            CryptoPaymentUi.PreRequestWalletNumber.ProviderInfo.WalletNumberUi(
                walletNumberTitle = resourceProvider.getString(
                    R.string.fp_d_pm_crypto_pre_request_copy_wallet_number_post_title,
                    selectedProviderInfo.name
                ),
                disclaimerText = generateMainDisclaimerText(
                    resourceProvider = resourceProvider,
                    isPredefinedCryptoWalletListEmpty = false,
                    selectedPaymentProviderInfoName = selectedProviderInfo.name,
                    provider = null
                ),
                tagTitle = resourceProvider.getString(
                    R.string.fp_d_pm_crypto_request_pay_account_message,
                    selectedProviderInfo.name
                ),
                walletNumber = cryptoWallet.walletNumber,
                network = cryptoWallet.network,
                tag = cryptoWallet.tag
            )
        }

        // The selection is rebuilt from the passed-in info, not from the list entry, so both carry
        // the same WalletNumberUi.
        val finalSelectedProvider = selectedProviderInfo.copy(
            walletNumberUi = selectedProviderUi
        )

        // Update provider list with wallet data
        val updatedProviderInfoList = cryptoPaymentUi.providerInfoList.map { providerInfo ->
            if (providerInfo.key equalsIgnoresCase selectedProviderInfo.key) {
                providerInfo.copy(
                    walletNumberUi = selectedProviderUi
                )
            } else {
                providerInfo
            }
        }.toImmutableList()

        return cryptoPaymentUi.copy(
            providerInfoList = updatedProviderInfoList,
            selectedProviderInfo = finalSelectedProvider
        )
    }

    fun postRequestMap(
        cryptoWalletList: List<CryptoWallet>,
        paymentProvider: CryptoPaymentProvider,
    ): CryptoPaymentUi.PostRequestWalletNumber {
        // Order of the wallets is kept, so the UI list follows the request result.
        val cryptoWalletListUi = cryptoWalletList.map { cryptoWallet ->
            CryptoPaymentUi.PostRequestWalletNumber.WalletNumberUi(
                walletNumber = cryptoWallet.walletNumber,
                network = cryptoWallet.network,
                tag = cryptoWallet.tag
            )
        }.toImmutableList()

        return CryptoPaymentUi.PostRequestWalletNumber(
            walletNumberTitle = resourceProvider.getString(
                R.string.fp_d_pm_crypto_pre_request_copy_wallet_number_post_title,
                paymentProvider.label
            ),
            disclaimerText = generateMainDisclaimerText(
                resourceProvider = resourceProvider,
                isPredefinedCryptoWalletListEmpty = true,
                selectedPaymentProviderInfoName = null,
                provider = paymentProvider.provider
            ),
            walletNumberUiList = cryptoWalletListUi,
            selectedWalletNumberUi = if (cryptoWalletListUi.size == 1) cryptoWalletListUi.first() else null
        )
    }

    /**
     * Always starts with the base pay description and adds at most one more line, chosen by
     * priority. The flag wins: it adds the USDT-specific or the generic request description.
     * Otherwise, a non-null name adds the post-response message with that name. For example,
     * provider "USDT_TRC20" with the flag true gives the base text plus the USDT description. A
     * null provider gives the base text plus the generic description.
     */
    private fun generateMainDisclaimerText(
        resourceProvider: ResourceProvider,
        isPredefinedCryptoWalletListEmpty: Boolean,
        selectedPaymentProviderInfoName: String?,
        provider: String?
    ): String {
        return buildString {
            append(resourceProvider.getString(R.string.fp_d_pm_crypto_request_pay_description))

            if (isPredefinedCryptoWalletListEmpty) {
                append("\n")
                // A null provider fails the == true check and falls to the generic description.
                val resourceDescription = if (provider?.contains(USDT, ignoreCase = true) == true) {
                    R.string.fp_d_pm_crypto_request_request_description_usdt
                } else {
                    R.string.fp_d_pm_crypto_request_request_description
                }

                append(resourceProvider.getString(resourceDescription))
            } else if (selectedPaymentProviderInfoName != null) {
                append("\n")
                append(
                    resourceProvider.getString(
                        R.string.fp_d_pm_crypto_pre_request_post_response_message,
                        selectedPaymentProviderInfoName
                    )
                )
            }

        }
    }

    /**
     * Returns a drawable id for exact lowercase matches of the seven listed codes; any other name
     * yields null, so the entry has no icon.
     */
    @DrawableRes
    private fun iconMapper(cryptoName: String) = when (cryptoName) {
        ADA -> R.drawable.fpemo_ic_deposit_crypto_ada
        BNB -> R.drawable.fpemo_ic_deposit_crypto_bnb
        SOL -> R.drawable.fpemo_ic_deposit_crypto_sol
        USDC -> R.drawable.fpemo_ic_deposit_crypto_usdc
        XRP -> R.drawable.fpemo_ic_deposit_crypto_xrp
        XLM -> R.drawable.fpemo_ic_deposit_crypto_xlm
        LTC -> R.drawable.fpemo_ic_deposit_crypto_ltc
        else -> null
    }
}
