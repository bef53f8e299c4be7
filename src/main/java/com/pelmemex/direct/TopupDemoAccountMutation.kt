package com.pelmemex.direct

import app.auth.AccountTopUpEnum
import app.trading.schema.AccountTopUpInput

/**
 * The demo top-up's input and answer (topUpDemoAccount's result and message), as its variables and
 * response adapters write and read them.
 */
class TopupDemoAccountMutation(val input: AccountTopUpInput) {
  data class Data2(val topUpDemoAccount: TopUpDemoAccount?)

  data class TopUpDemoAccount(val result: AccountTopUpEnum?, val message: String?)
}
