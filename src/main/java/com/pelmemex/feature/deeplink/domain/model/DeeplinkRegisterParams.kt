package com.pelmemex.feature.deeplink.domain.model

/**
 * Параметры для регистрации аккаунта, полученные из диплинка.
 * Тип зависит от источника диплинка: Affise, Rafinad или Referer.
 */
sealed interface DeeplinkRegisterParams {

    /**
     * Параметры, полученные из диплинка Affise.
     */
    data class ByAffise(
        val clickId: String,
        val pid: String,
        val offerId: String,
        val geo: String,
    ) : DeeplinkRegisterParams

    /**
     * Параметры, полученные из диплинка Rafinad.
     */
    data class ByRafinad(
        val clickId: String,
        val wmId: String,
        val offerId: String,
        val country: String,
    ) : DeeplinkRegisterParams

    /**
     * Параметры, полученные из диплинка с Referer ID.
     */
    data class ByReferer(
        val refererId: String,
    ) : DeeplinkRegisterParams

    /**
     * Нет параметров регистрации.
     */
    data object None : DeeplinkRegisterParams
}
