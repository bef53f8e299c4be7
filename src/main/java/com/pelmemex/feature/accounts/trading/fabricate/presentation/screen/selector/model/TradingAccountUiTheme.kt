package com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal data class TradingAccountUiTheme(
    val containerTheme: ContainerTheme,
    val appBarTheme: AppBarTheme,
) {
    @Immutable
    internal data class ContainerTheme(
        @DrawableRes val backgroundDrawableResId: Int,
        @DrawableRes val wavesDrawableResId: Int,
    )

    @Immutable
    internal data class AppBarTheme(
        val isStatusBarIconColorsDependOnDarkTheme: Boolean,

        val scrolledBackgroundColor: Color,
        val backButtonColor: Color,
        val titleColor: Color,
        val configurationIconTintColor: Color,
    )

    @Immutable
    internal data class AccountTypeCardTheme(
        @DrawableRes val backgroundDrawableResId: Int,
        @DrawableRes val backgroundCollapsedDrawableResId: Int,

        val frameTheme: FrameTheme?,

        val borderColor: Color,
        val titleColor: Color,
        val descriptionColor: Color,

        val minDepositTheme: MinDepositTheme,
        val showMoreTheme: ShowMoreTheme,
        val accountTypeInfoTheme: AccountTypeInfoTheme,
        val buttonTheme: ButtonTheme,
    ) {

        @Immutable
        internal data class FrameTheme(
            val backgroundColorList: ImmutableList<Color>,
            val textColor: Color,
        )

        @Immutable
        internal data class MinDepositTheme(
            val labelColor: Color,
            val backgroundColor: Color,
            val valueColor: Color,
            val iconTintColor: Color,
        )

        @Immutable
        internal data class ShowMoreTheme(
            val textColor: Color,
            val iconColor: Color,
        )

        @Immutable
        internal data class AccountTypeInfoTheme(
            val dividerColor: Color,

            val titleColor: Color,
            val valueColor: Color,
            val infoIconColor: Color,
        )

        /**
         * Both shadow colors default to null, so a button theme can be built from text and
         * background colors alone.
         */
        @Immutable
        internal data class ButtonTheme(
            val textColor: Color,
            val backgroundColorList: ImmutableList<Color>,

            val shadowColor1: Color? = null,
            val shadowColor2: Color? = null,
        )
    }

    @Immutable
    internal data class PageIndicatorTheme(
        val selectedColor: Color,
        val unselectedColor: Color,
    )
}
