/*
 * Domain model of the trading accounts that can be opened. Each partnership, or none, lists
 * platforms; each platform lists account types; each account type lists currencies, leverages and
 * optional info. All of it is immutable data. The sealed Platform and AccountType hierarchies
 * allow exhaustive when branches, while Partnership is an open interface.
 */
package com.pelmemex.feature.accounts.trading.fabricate.domain.model

const val HEDGING_POINT_POSITION = 3

data class TradingAccount(
    val partnershipList: List<Partnership>
) {

    /**
     * Each subclass has a companion KEY constant, but the instance key is a separate constructor
     * value, and nothing here makes the two match.
     */
    sealed class Platform {

        abstract val key: String
        abstract val accountTypeList: List<AccountType>

        data class Mt5(
            override val key: String,
            override val accountTypeList: List<AccountType>
        ) : Platform() {
            companion object {
                const val KEY = "mt5"
            }
        }

        data class Mt4(
            override val key: String,
            override val accountTypeList: List<AccountType>
        ) : Platform() {
            companion object {
                const val KEY = "mt4"
            }
        }

        data class Edge(
            override val key: String,
            override val accountTypeList: List<AccountType>
        ) : Platform() {
            companion object {
                const val KEY = "edge"
            }
        }

        data class Ctrader(
            override val key: String,
            override val accountTypeList: List<AccountType>
        ) : Platform() {
            companion object {
                const val KEY = "cTrader"
            }
        }

    }

    /**
     * Presented carries its own key, number and priority flag. None stands for the choice without
     * a partnership and has only the shared members.
     */
    interface Partnership {

        val platformList: List<Platform>
        val configuration: Configuration
        val default: Boolean

        data class Presented(
            val key: String,
            val number: String,
            val isPriority: Boolean,
            override val platformList: List<Platform>,
            override val configuration: Configuration,
            override val default: Boolean
        ) : Partnership

        data class None(
            override val platformList: List<Platform>,
            override val configuration: Configuration,
            override val default: Boolean
        ) : Partnership

    }

    /**
     * Holds the preselected currency, platform and account type as raw strings, not as the typed
     * Platform or AccountType objects.
     */
    data class Configuration(
        val currency: String,
        val platform: String,
        val accountType: String
    )

    /**
     * Default and Remarkable share every field; only Remarkable adds an execution method.
     */
    sealed class AccountType {

        abstract val key: String
        abstract val backupName: String
        abstract val currencyList: List<Currency>
        /**
         * info may be null, so callers must handle account types without an Info block.
         */
        abstract val info: Info?
        abstract val defaultLeverage: Int?
        abstract val leverageList: List<Int>

        data class Default(
            override val key: String,
            override val backupName: String,
            override val defaultLeverage: Int?,
            override val leverageList: List<Int>,
            override val currencyList: List<Currency>,
            override val info: Info?
        ) : AccountType()

        data class Remarkable(
            override val key: String,
            override val backupName: String,
            override val defaultLeverage: Int?,
            override val leverageList: List<Int>,
            override val currencyList: List<Currency>,
            override val info: Info?,
            val executionMethod: ExecutionMethod
        ) : AccountType() {

            enum class ExecutionMethod {
                Netting, Hedging
            }

        }

    }

    /**
     * Spread, rebates and stop-out are kept as strings, while commission and trade sizes are
     * Doubles. rebates and stopOut may be null.
     */
    data class Info(
        val spreadMinFx: String,
        val commission: Double,
        val rebates: String?,
        val minTradeSize: Double,
        val stopOut: String?,
        val tradeStepSize: Double
    )

    /**
     * minDeposit is an Int, so fractional minimum deposits cannot be represented.
     */
    data class Currency(
        val name: String,
        val minDeposit: Int
    )

}
