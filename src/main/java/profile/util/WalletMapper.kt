package profile.util

import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.feature.profile.domain.models.Wallet

/**
 * Only uuid, reference, currency and balance come from the wallet; every other field keeps its
 * default. (Kotlin form of WalletMapperKt.java, whose static method Kotlin callers cannot call as
 * an extension.)
 */
fun Wallet.toTransferAccount(): TransferAccount = TransferAccount(uuid, reference, currency, balance)
