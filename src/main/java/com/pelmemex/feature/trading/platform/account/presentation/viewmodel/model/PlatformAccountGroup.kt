/*
 * Models the two account sections, a real group carrying an allowed flag and a demo group, each
 * with a fixed title string resource and an immutable list of portfolios. Code that handles a
 * group without knowing its subtype can swap in a new list through sealedCopy and get back the
 * same subtype.
 */
package com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.resources2.ResourceIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
sealed class PlatformAccountGroup(@StringRes val title: Int) {

    /**
     * Both subtypes default this to an empty persistent list, so a group can be created with no
     * portfolios.
     */
    abstract val platformAccountPortfolioList: ImmutableList<PlatformAccountPortfolio>

    /**
     * Returns the same subtype with only the list replaced, so Real keeps its isAllowed value.
     */
    abstract fun sealedCopy(platformAccountPortfolioList: ImmutableList<PlatformAccountPortfolio>): PlatformAccountGroup

    /**
     * The title comes from the superclass constructor rather than the primary constructor, so the
     * generated equals, hashCode and copy consider only isAllowed and the list.
     */
    @Immutable
    data class Real(val isAllowed: Boolean, override val platformAccountPortfolioList: ImmutableList<PlatformAccountPortfolio> = persistentListOf()) : PlatformAccountGroup(
        title = ResourceIds.realTitle
    ) {
        override fun sealedCopy(
            platformAccountPortfolioList: ImmutableList<PlatformAccountPortfolio>,
        ) = copy(platformAccountPortfolioList = platformAccountPortfolioList)
        companion object {
            const val ID = "real"
        }
    }

    /**
     * Demo has no flag of its own, so two Demo groups are equal whenever their portfolio lists are
     * equal.
     */
    @Immutable
    data class Demo(override val platformAccountPortfolioList: ImmutableList<PlatformAccountPortfolio> = persistentListOf()) : PlatformAccountGroup(title = ResourceIds.demoTitle) {
        override fun sealedCopy(
            platformAccountPortfolioList: ImmutableList<PlatformAccountPortfolio>,
        ) = copy(platformAccountPortfolioList = platformAccountPortfolioList)
        companion object {
            const val ID = "demo"
        }
    }
}
