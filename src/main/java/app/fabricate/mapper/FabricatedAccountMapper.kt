/*
 * Converts real and demo account creation results into one domain trading account, copying uuid,
 * platform, currency and leverage as they are.
 */
package app.fabricate.mapper

import com.pelmemex.feature.accounts.fabricate.data.model.CreateDemoAccountResponse
import com.pelmemex.feature.accounts.fabricate.data.model.CreateRealAccountResponse
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.FabricatedTradingAccount

/**
 * The last flag is true only for a type of exactly "real"; any other text, even "Real", gives
 * false.
 */
fun CreateRealAccountResponse.Result.toDomain(): FabricatedTradingAccount =
    FabricatedTradingAccount(
        uuid,
        platform,
        currency,
        leverage,
        type == "real"
    )

fun CreateDemoAccountResponse.Result.toDomain(): FabricatedTradingAccount =
    FabricatedTradingAccount(
        uuid,
        platform,
        currency,
        leverage,
        type == "real"
    )
