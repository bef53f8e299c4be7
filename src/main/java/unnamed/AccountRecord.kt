package unnamed

import app.trading3.Account

/**
 * The default edge account that the popular widget reads its instruments and charts for.
 */
data class AccountRecord(val account: Account)
