package com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.theme.FxTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import resources.R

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

@Composable
fun AccountTypeSelector.ViewState.TradingAccountTypeUi.accountTypeCardTheme() =
    when (this) {
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite -> TradingAccountUiTheme.AccountTypeCardTheme(
            backgroundRes = R.drawable.bg_account_type_elite,
            backgroundTopRes = R.drawable.bg_account_type_elite_top,
            frameLineTheme = TradingAccountUiTheme.AccountTypeCardTheme.FrameTheme(
                colors = persistentListOf(
                    Color(0xFFCCA772),
                    Color(0XFFFCF5E1),
                    Color(0XFFDDBE90),
                    Color(0XFFAA7F3A),
                ),
                shadowColor = Color(0xFF61410A)
            ),
            triangleLowerCenterColor = Color(0x61C5AD82),
            triangleLowerLeftColor = Color(0XFFFAFAFA),
            triangleLeftColor = Color(0XFFFAFAFA),
            minDepositTheme = TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme(
                backgroundBorderColor = Color(0XFFFAFAFA),
                backgroundMainColor = Color(0x61C5AD82),
                textColor = Color(0XFFFAFAFA),
                iconColor = Color(0XFFB0B2B5),
            ),
            showMoreTheme = TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme(
                backgroundColor = Color(0XFFFAFAFA),
                textColor = FxTheme.color.stroke.c700
            ),
            accountTypeInfoTheme = TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme(
                backgroundBorderColor = Color(0XFFFFE9C2),
                textColor = Color(0XFFFAFAFA),
                backgroundMainColor = Color(0XFFFAFAFA),
                verticalLineColor = Color(0XFFFFE9C2)
            ),
            buttonTheme = TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme(
                containerColor = Color(0XFF121111),
                gradientColors = persistentListOf(
                    Color(0xFFF9EED5),
                    Color(0XFFF3E1C1),
                    Color(0XFFF6EBD5),
                    Color(0XFFC49C62)
                ),
                colorFrom = Color(0XCCE1B78A),
                colorTo = Color(0XFFA1682C),
            )
        )
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo -> TradingAccountUiTheme.AccountTypeCardTheme(
            backgroundRes = R.drawable.bg_account_type_promo_top,
            backgroundTopRes = R.drawable.bg_account_type_promo,
            frameLineTheme = TradingAccountUiTheme.AccountTypeCardTheme.FrameTheme(
                colors = persistentListOf(
                    Color(0xFFD2A567),
                    Color(0XFFD2A567),
                ),
                shadowColor = FxTheme.color.util.white
            ),
            triangleLowerCenterColor = Color(0XFFD2A567),
            triangleLowerLeftColor = FxTheme.color.text.c600,
            triangleLeftColor = FxTheme.color.text.c500,
            minDepositTheme = TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme(
                backgroundBorderColor = FxTheme.color.text.c400,
                backgroundMainColor = FxTheme.color.fill.c300,
                textColor = FxTheme.color.text.c600,
                iconColor = FxTheme.color.stroke.c400,
            ),
            showMoreTheme = TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme(
                backgroundColor = FxTheme.color.text.c500,
                textColor = FxTheme.color.stroke.c700
            ),
            accountTypeInfoTheme = TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme(
                backgroundBorderColor = FxTheme.color.stroke.c100,
                textColor = FxTheme.color.text.c400,
                backgroundMainColor = FxTheme.color.text.c600,
                verticalLineColor = FxTheme.color.stroke.c400
            ),
            buttonTheme = TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme(
                containerColor = Color(0XFF0E0F11),
                gradientColors = persistentListOf(
                    Color(0XFFF5CE84),
                    Color(0XFFF5CE84)
                ),
            )
        )
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw -> TradingAccountUiTheme.AccountTypeCardTheme(
            backgroundRes = R.drawable.bg_account_type_raw,
            backgroundTopRes = R.drawable.bg_account_type_raw_top,

            frameLineTheme = TradingAccountUiTheme.AccountTypeCardTheme.FrameTheme(
                colors = persistentListOf(
                    Color(0XFF4478E7),
                    Color(0XFF4478E7),
                ),
                shadowColor = FxTheme.color.util.white
            ),
            triangleLowerCenterColor = Color(0XFF4478E7),
            triangleLowerLeftColor = FxTheme.color.text.c600,
            triangleLeftColor = FxTheme.color.text.c500,
            minDepositTheme = TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme(
                backgroundBorderColor = Color(0XFF517BD6),
                backgroundMainColor = FxTheme.color.fill.c300,
                textColor = FxTheme.color.text.c600,
                iconColor = FxTheme.color.stroke.c400,
            ),
            showMoreTheme = TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme(
                backgroundColor = FxTheme.color.text.c500,
                textColor = FxTheme.color.stroke.c700
            ),

            accountTypeInfoTheme = TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme(
                backgroundBorderColor = FxTheme.color.stroke.c100,
                textColor = FxTheme.color.text.c400,
                backgroundMainColor = FxTheme.color.text.c600,
                verticalLineColor = FxTheme.color.stroke.c400
            ),

            buttonTheme = TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme(
                containerColor = FxTheme.color.util.white,
                gradientColors = persistentListOf(
                    FxTheme.color.primary.c500,
                    FxTheme.color.primary.c500,
                ),
            )
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Standard -> TradingAccountUiTheme.AccountTypeCardTheme(
            backgroundRes = R.drawable.bg_account_type_standard_top,
            backgroundTopRes = R.drawable.bg_account_type_standard_top,
            triangleLowerCenterColor = FxTheme.color.stroke.c100,
            triangleLowerLeftColor = FxTheme.color.text.c600,
            triangleLeftColor = FxTheme.color.text.c500,
            // The standard card is drawn without a frame line
            frameLineTheme = null,
            minDepositTheme = TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme(
                backgroundBorderColor = FxTheme.color.text.c400,
                backgroundMainColor = FxTheme.color.fill.c300,
                textColor = FxTheme.color.text.c600,
                iconColor = FxTheme.color.stroke.c400,
            ),
            showMoreTheme = TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme(
                backgroundColor = FxTheme.color.text.c500,
                textColor = FxTheme.color.stroke.c700
            ),

            accountTypeInfoTheme = TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme(
                backgroundBorderColor = FxTheme.color.stroke.c100,
                textColor = FxTheme.color.text.c400,
                backgroundMainColor = FxTheme.color.text.c600,
                verticalLineColor = FxTheme.color.stroke.c400
            ),

            buttonTheme = TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme(
                containerColor = FxTheme.color.util.white,
                gradientColors = persistentListOf(
                    FxTheme.color.primary.c500,
                    FxTheme.color.primary.c500,
                ),
            )
        )
    }

/**
 * Builds the screen-level theme from the container and app bar themes for the selected type. The
 * receiver may be null when no type is selected, and both helpers then return the same fallback as
 * Standard. It reads FxTheme, so it must run inside composition.
 */
@Composable
fun AccountTypeSelector.ViewState.TradingAccountTypeUi?.tradingAccountUiTheme() = TradingAccountUiTheme(
    containerTheme = this.containerTheme(),
    appBarTheme = this.appBarTheme(),
)

/**
 * Only Elite has its own colour for the selected page dot. Every other type, and a null receiver,
 * uses primary.c500. The unselected dot is white for every type.
 */
@Composable
fun AccountTypeSelector.ViewState.TradingAccountTypeUi?.pageIndicatorTheme() = TradingAccountUiTheme.PageIndicatorTheme(
    selectedColor = if (this is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite) Color(0XFF8C0C0C) else FxTheme.color.primary.c500,
    unselectedColor = FxTheme.color.util.white
)

/**
 * Picks status bar, navigation bar and title colours for the selected type. Null shares the
 * Standard branch, which keeps this when exhaustive without an else, so a new subtype still forces
 * a compile error here. Elite is the only type with lightStatusBar = false and fixed colours
 * instead of FxTheme ones. A new type with a dark status bar needs the flag set to false, or the
 * bar's text colour will not change to match it. All non-Elite branches differ only in
 * statusBarColor.
 */
@Composable
fun AccountTypeSelector.ViewState.TradingAccountTypeUi?.appBarTheme() =
    when (this) {
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw -> TradingAccountUiTheme.AppBarTheme(
            lightStatusBar = true,
            statusBarColor = FxTheme.color.primary.c100,
            navigationBarColor = FxTheme.color.stroke.c900,
            titleColor = FxTheme.color.text.c600,
            textLinkColor = FxTheme.color.stroke.c700
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Standard, null -> TradingAccountUiTheme.AppBarTheme(
            lightStatusBar = true,
            statusBarColor = FxTheme.color.fill.c100,
            navigationBarColor = FxTheme.color.stroke.c900,
            titleColor = FxTheme.color.text.c600,
            textLinkColor = FxTheme.color.stroke.c700
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo -> TradingAccountUiTheme.AppBarTheme(
            lightStatusBar = true,
            statusBarColor = FxTheme.color.warning.c300,
            navigationBarColor = FxTheme.color.stroke.c900,
            titleColor = FxTheme.color.text.c600,
            textLinkColor = FxTheme.color.stroke.c700
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite -> TradingAccountUiTheme.AppBarTheme(
            lightStatusBar = false,
            statusBarColor = Color(0XFF380706),
            navigationBarColor = Color(0XFFEAEAEB),
            titleColor = Color(0XFFFAFAFA),
            textLinkColor = Color(0XFF8B8D92)
        )
    }

/**
 * Picks the screen background and the next-button background for the selected type. Unlike
 * appBarTheme, the else branch covers Standard, null and any future subtype, so a new type
 * silently gets this fallback instead of a compile error. The fallback reuses the Promo button
 * drawable while keeping its own screen background.
 */
@Composable
fun AccountTypeSelector.ViewState.TradingAccountTypeUi?.containerTheme() =
    when (this) {
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw -> TradingAccountUiTheme.ContainerTheme(
            backgroundRes = R.drawable.bg_trading_account_type_selector_raw,
            buttonBackgroundRes = R.drawable.bg_button_account_type_next_raw
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo -> TradingAccountUiTheme.ContainerTheme(
            backgroundRes = R.drawable.bg_trading_account_type_selector_promo,
            buttonBackgroundRes = R.drawable.bg_button_account_type_next_promo
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite -> TradingAccountUiTheme.ContainerTheme(
            backgroundRes = R.drawable.bg_trading_account_type_selector_elite,
            buttonBackgroundRes = R.drawable.bg_button_account_type_next_elite
        )

        else -> TradingAccountUiTheme.ContainerTheme(
            backgroundRes = R.drawable.bg_trading_account_type_selector,
            buttonBackgroundRes = R.drawable.bg_button_account_type_next_promo
        )
    }
