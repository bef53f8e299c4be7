/*
 * Exposes read-only flags for the build: China or not, external service availability, environment
 * flavor, and market flavor.
 */
package com.pelmemex.core.common.provider

interface BuildTypeProvider {

    val isNotChina: Boolean
    val isChina: Boolean

    val isExternalServicesAvailable: Boolean

    val isFlavorEnvironmentDevelopment: Boolean
    val isFlavorEnvironmentStage: Boolean
    val isFlavorEnvironmentProd: Boolean

    val isFlavorMarketGlobal: Boolean
    val isFlavorMarketEu: Boolean
    val isFlavorMarketChinaOrHuawei: Boolean
}
