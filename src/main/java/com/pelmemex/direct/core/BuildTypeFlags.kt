/*
 * Supplies fixed build flags through BuildTypeProvider: each constructor parameter has a default,
 * and each override exposes exactly one parameter.
 */
package com.pelmemex.direct.core

import com.pelmemex.core.common.provider.BuildTypeProvider

/**
 * With defaults, china is false because "global" lacks "china", notChina is true,
 * flavorEnvironmentDevelopment is false because "prod" is in the array, and
 * externalServicesAvailable is true; notChina and externalServicesAvailable follow earlier
 * parameters only when not passed explicitly.
 */
class BuildTypeFlags(
    private val china: Boolean =
        "global".contains("china", ignoreCase = true),
    private val notChina: Boolean = !china,
    private val flavorEnvironmentProd: Boolean = true,
    private val flavorEnvironmentStage: Boolean = false,
    private val flavorMarketGlobal: Boolean = true,
    private val flavorMarketEu: Boolean = false,
    private val flavorMarketChinaOrHuawei: Boolean = false,
    private val flavorEnvironmentDevelopment: Boolean =
        "prod" !in arrayOf("prod", "uat"),
    private val externalServicesAvailable: Boolean =
        !flavorMarketChinaOrHuawei
) : BuildTypeProvider {
    override val isChina: Boolean = china
    override val isNotChina: Boolean = notChina
    override val isFlavorEnvironmentProd: Boolean = flavorEnvironmentProd
    override val isFlavorEnvironmentStage: Boolean = flavorEnvironmentStage
    override val isFlavorEnvironmentDevelopment: Boolean =
        flavorEnvironmentDevelopment
    override val isFlavorMarketGlobal: Boolean = flavorMarketGlobal
    override val isFlavorMarketEu: Boolean = flavorMarketEu
    override val isFlavorMarketChinaOrHuawei: Boolean =
        flavorMarketChinaOrHuawei
    override val isExternalServicesAvailable: Boolean =
        externalServicesAvailable
}
