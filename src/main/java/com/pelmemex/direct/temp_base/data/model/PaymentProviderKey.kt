/*
 * Collects payment provider identifiers as compile-time string constants, so callers compare
 * against one shared literal. The values differ in case style: openPayd and localBankTransfer are
 * camelCase, while most are lowercase with underscores. Any comparison must therefore match them
 * exactly.
 */
package com.pelmemex.direct.temp_base.data.model

object PaymentProviderKey {
    const val KEY_STRIPE = "stripe"
    const val KEY_PAYMENT_ASIA = "paymentasia"
    const val KEY_DNB_EXCHANGE_USD = "dnb_exchange_usd"
    const val KEY_DNB_EXCHANGE = "dnb_exchange"
    const val KEY_BANK = "bankwire"
    const val KEY_EXPAY = "expay"
    const val KEY_XPAY = "xpay"
    const val KEY_PAGSMILE_PIX = "pagsmile_pix"
    const val KEY_MONETIX_LORVIDEX = "monetix_lorvidex"
    const val KEY_MONETIX_PIX = "monetix_pix"
    const val KEY_MONETIX_TOUCH_N_GO = "monetix_touch_and_go"
    const val KEY_LORVIDEX = "lorvidex"
    const val KEY_GOPAY_NEW = "gopay_new"
    const val KEY_ORBITAL = "orbital"
    /**
     * This name and DIRECTA_24 lack the KEY_ prefix, so searching for KEY_ misses them.
     */
    const val PROVIDER_BINANCE = "binance_pay"
    const val KEY_INTERNAL_BANK_TRANSFER = "internalbanktransfer"
    const val KEY_PAYMENTS_IQ = "paymentsiq"
    /**
     * The value carries no provider name, unlike the related paymentsiq key.
     */
    const val KEY_PAYMENTS_IQ_CARDS = "cards1"
    const val KEY_PRIMER = "primer"
    const val KEY_ONE_TWO_PAY = "one2pay"
    /**
     * This value likewise names no provider.
     */
    const val KEY_NEOMOON_IQ_CARDS = "cards4"
    const val KEY_NEOMOON_IQ = "neomooniq"
    const val KEY_OZOW_PIN = "ozow_pin"
    const val KEY_OPEN_PAYD_VIRTUAL_BANK = "openPayd"
    const val KEY_LOCAL_AGENT_INDIA = "payment_agent_xtend_india"


    const val DIRECTA_24 = "directa24"
    const val KEY_LOCAL_AGENT_SAUDI = "payment_agent_xtend_saudi"
    const val KEY_LOCAL_AGENT_EGYPT = "payment_agent_xtend_egypt"
    const val KEY_LOCAL_AGENT_GPS_LAOS = "payment_agent_gps_laos"
    const val KEY_LOCAL_AGENT_PAKISTAN = "payment_agent_xtend_pakistan"
    const val KEY_LOCAL_BANK_TRANSFER = "localBankTransfer"
    const val KEY_NGANLUONG = "nganluong"
    const val KEY_POA = "poa"
    /**
     * This constant's name and value match only in lowercase.
     */
    const val KEY_ONE = "one"
    const val KEY_BITPACE = "bitpace"
}
