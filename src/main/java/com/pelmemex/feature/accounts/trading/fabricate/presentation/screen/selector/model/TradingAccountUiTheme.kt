/*
 * Maps the account type chosen in the selector view state to the colours and drawable resources
 * that style the trading account selector screen. TradingAccountUiTheme bundles the screen-wide
 * container and app bar styles, which tradingAccountUiTheme builds together from containerTheme
 * and appBarTheme. The card and page indicator styles are nested types, but each comes from its
 * own extension function. Every builder is a @Composable extension that branches on the
 * TradingAccountTypeUi subtype and mixes FxTheme colour tokens with literal ARGB colours. No state
 * is shared between them, and each call returns freshly built value objects.
 */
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

    /**
     * The boolean is false only for Elite. Raw, Standard and Promo share the same back button,
     * title and icon tokens, and differ only in scrolledBackgroundColor.
     */
    @Immutable
    internal data class AppBarTheme(
        val isStatusBarIconColorsDependOnDarkTheme: Boolean,

        val scrolledBackgroundColor: Color,
        val backButtonColor: Color,
        val titleColor: Color,
        val configurationIconTintColor: Color,
    )

    /**
     * Built once per card by accountTypeCardTheme, not stored in TradingAccountUiTheme. frameTheme
     * is nullable: Standard passes null and the other three types pass a FrameTheme. Standard also
     * gives the same drawable for the expanded and collapsed backgrounds, while the other types
     * give separate resources.
     */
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

        /**
         * Promo and Standard build identical values. Raw differs from Standard only by a literal
         * labelColor, and Elite uses literals for all four colours.
         */
        @Immutable
        internal data class MinDepositTheme(
            val labelColor: Color,
            val backgroundColor: Color,
            val valueColor: Color,
            val iconTintColor: Color,
        )

        /**
         * iconColor is FxTheme.color.stroke.c700 for all four account types. Only Elite uses a
         * literal textColor; the others use text.c500.
         */
        @Immutable
        internal data class ShowMoreTheme(
            val textColor: Color,
            val iconColor: Color,
        )

        /**
         * Promo, Raw and Standard pass the same four tokens. Elite uses literals, with the divider
         * and info icon sharing one colour and the title and value sharing another.
         */
        @Immutable
        internal data class AccountTypeInfoTheme(
            val dividerColor: Color,

            val titleColor: Color,
            val valueColor: Color,
            val infoIconColor: Color,
        )

        /**
         * Both shadow colours default to null, and only Elite sets them, so any code that draws
         * them must handle null. Raw and Standard build identical buttons: white text over
         * primary.c500 listed twice. Promo lists one literal twice, and Elite lists four.
         */
        @Immutable
        internal data class ButtonTheme(
            val textColor: Color,
            val backgroundColorList: ImmutableList<Color>,

            val shadowColor1: Color? = null,
            val shadowColor2: Color? = null,
        )
    }

    /**
     * Produced by pageIndicatorTheme and, like the card theme, not a field of
     * TradingAccountUiTheme.
     */
    @Immutable
    internal data class PageIndicatorTheme(
        val selectedColor: Color,
        val unselectedColor: Color,
    )
}

@Composable
internal fun AccountTypeSelector.ViewState.TradingAccountTypeUi.accountTypeCardTheme() =
    when (this) {
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite -> TradingAccountUiTheme.AccountTypeCardTheme(
            backgroundDrawableResId = R.drawable.bg_account_type_elite,
            backgroundCollapsedDrawableResId = R.drawable.bg_account_type_elite_top,
            frameTheme = TradingAccountUiTheme.AccountTypeCardTheme.FrameTheme(
                backgroundColorList = persistentListOf(
                    Color(0xFFCCA772),
                    Color(0XFFFCF5E1),
                    Color(0XFFDDBE90),
                    Color(0XFFAA7F3A),
                ),
                textColor = Color(0xFF61410A)
            ),
            borderColor = Color(0x61C5AD82),
            titleColor = Color(0XFFFAFAFA),
            descriptionColor = Color(0XFFFAFAFA),
            minDepositTheme = TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme(
                labelColor = Color(0XFFFAFAFA),
                backgroundColor = Color(0x61C5AD82),
                valueColor = Color(0XFFFAFAFA),
                iconTintColor = Color(0XFFB0B2B5),
            ),
            showMoreTheme = TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme(
                textColor = Color(0XFFFAFAFA),
                iconColor = FxTheme.color.stroke.c700
            ),
            accountTypeInfoTheme = TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme(
                dividerColor = Color(0XFFFFE9C2),
                titleColor = Color(0XFFFAFAFA),
                valueColor = Color(0XFFFAFAFA),
                infoIconColor = Color(0XFFFFE9C2)
            ),
            buttonTheme = TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme(
                textColor = Color(0XFF121111),
                backgroundColorList = persistentListOf(
                    Color(0xFFF9EED5),
                    Color(0XFFF3E1C1),
                    Color(0XFFF6EBD5),
                    Color(0XFFC49C62)
                ),
                shadowColor1 = Color(0XCCE1B78A),
                shadowColor2 = Color(0XFFA1682C),
            )
        )
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo -> TradingAccountUiTheme.AccountTypeCardTheme(
            backgroundDrawableResId = R.drawable.bg_account_type_promo,
            backgroundCollapsedDrawableResId = R.drawable.bg_account_type_promo_top,
            frameTheme = TradingAccountUiTheme.AccountTypeCardTheme.FrameTheme(
                backgroundColorList = persistentListOf(
                    Color(0xFFD2A567),
                    Color(0XFFD2A567),
                ),
                textColor = FxTheme.color.util.white
            ),
            borderColor = Color(0XFFD2A567),
            titleColor = FxTheme.color.text.c600,
            descriptionColor = FxTheme.color.text.c500,
            minDepositTheme = TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme(
                labelColor = FxTheme.color.text.c400,
                backgroundColor = FxTheme.color.fill.c300,
                valueColor = FxTheme.color.text.c600,
                iconTintColor = FxTheme.color.stroke.c400,
            ),
            showMoreTheme = TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme(
                textColor = FxTheme.color.text.c500,
                iconColor = FxTheme.color.stroke.c700
            ),
            accountTypeInfoTheme = TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme(
                dividerColor = FxTheme.color.stroke.c100,
                titleColor = FxTheme.color.text.c400,
                valueColor = FxTheme.color.text.c600,
                infoIconColor = FxTheme.color.stroke.c400
            ),
            buttonTheme = TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme(
                textColor = Color(0XFF0E0F11),
                backgroundColorList = persistentListOf(
                    Color(0XFFF5CE84),
                    Color(0XFFF5CE84)
                ),
            )
        )
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw -> TradingAccountUiTheme.AccountTypeCardTheme(
            backgroundDrawableResId = R.drawable.bg_account_type_raw,
            backgroundCollapsedDrawableResId = R.drawable.bg_account_type_raw_top,

            frameTheme = TradingAccountUiTheme.AccountTypeCardTheme.FrameTheme(
                backgroundColorList = persistentListOf(
                    Color(0XFF4478E7),
                    Color(0XFF4478E7),
                ),
                textColor = FxTheme.color.util.white
            ),
            borderColor = Color(0XFF4478E7),
            titleColor = FxTheme.color.text.c600,
            descriptionColor = FxTheme.color.text.c500,
            minDepositTheme = TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme(
                labelColor = Color(0XFF517BD6),
                backgroundColor = FxTheme.color.fill.c300,
                valueColor = FxTheme.color.text.c600,
                iconTintColor = FxTheme.color.stroke.c400,
            ),
            showMoreTheme = TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme(
                textColor = FxTheme.color.text.c500,
                iconColor = FxTheme.color.stroke.c700
            ),

            accountTypeInfoTheme = TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme(
                dividerColor = FxTheme.color.stroke.c100,
                titleColor = FxTheme.color.text.c400,
                valueColor = FxTheme.color.text.c600,
                infoIconColor = FxTheme.color.stroke.c400
            ),

            buttonTheme = TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme(
                textColor = FxTheme.color.util.white,
                backgroundColorList = persistentListOf(
                    FxTheme.color.primary.c500,
                    FxTheme.color.primary.c500,
                ),
            )
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Standard -> TradingAccountUiTheme.AccountTypeCardTheme(
            backgroundDrawableResId = R.drawable.bg_account_type_standard_top,
            backgroundCollapsedDrawableResId = R.drawable.bg_account_type_standard_top,
            borderColor = FxTheme.color.stroke.c100,
            titleColor = FxTheme.color.text.c600,
            descriptionColor = FxTheme.color.text.c500,
            // The standard card is drawn without a frame line
            frameTheme = null,
            minDepositTheme = TradingAccountUiTheme.AccountTypeCardTheme.MinDepositTheme(
                labelColor = FxTheme.color.text.c400,
                backgroundColor = FxTheme.color.fill.c300,
                valueColor = FxTheme.color.text.c600,
                iconTintColor = FxTheme.color.stroke.c400,
            ),
            showMoreTheme = TradingAccountUiTheme.AccountTypeCardTheme.ShowMoreTheme(
                textColor = FxTheme.color.text.c500,
                iconColor = FxTheme.color.stroke.c700
            ),

            accountTypeInfoTheme = TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme(
                dividerColor = FxTheme.color.stroke.c100,
                titleColor = FxTheme.color.text.c400,
                valueColor = FxTheme.color.text.c600,
                infoIconColor = FxTheme.color.stroke.c400
            ),

            buttonTheme = TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme(
                textColor = FxTheme.color.util.white,
                backgroundColorList = persistentListOf(
                    FxTheme.color.primary.c500,
                    FxTheme.color.primary.c500,
                ),
            )
        )
    }

/**
 * Combines containerTheme and appBarTheme for the same receiver, so the two always describe one
 * account type. Worked case: for null, containerTheme takes its else branch and appBarTheme takes
 * the branch shared with Standard. A null receiver and a Standard receiver therefore yield equal
 * TradingAccountUiTheme values.
 */
@Composable
internal fun AccountTypeSelector.ViewState.TradingAccountTypeUi?.tradingAccountUiTheme() = TradingAccountUiTheme(
    containerTheme = this.containerTheme(),
    appBarTheme = this.appBarTheme(),
)

/**
 * Only Elite gets the literal selected colour. Raw, Promo, Standard and null all get primary.c500.
 * unselectedColor is FxTheme.color.util.white in every case, so only the selected dot changes
 * between account types.
 */
@Composable
internal fun AccountTypeSelector.ViewState.TradingAccountTypeUi?.pageIndicatorTheme() = TradingAccountUiTheme.PageIndicatorTheme(
    selectedColor = if (this is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite) Color(0XFF8C0C0C) else FxTheme.color.primary.c500,
    unselectedColor = FxTheme.color.util.white
)

/**
 * Matches null and the four subtypes explicitly, with no else. A new subtype fails to compile
 * here, just as it does in accountTypeCardTheme. null is grouped with Standard, so a screen with
 * no selection still gets a full app bar style. Elite is the only branch that sets
 * isStatusBarIconColorsDependOnDarkTheme to false and uses literal colours throughout. The other
 * branches differ only in scrolledBackgroundColor: primary.c100 for Raw, fill.c100 for Standard
 * and null, and warning.c300 for Promo.
 */
@Composable
internal fun AccountTypeSelector.ViewState.TradingAccountTypeUi?.appBarTheme() =
    when (this) {
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw -> TradingAccountUiTheme.AppBarTheme(
            isStatusBarIconColorsDependOnDarkTheme = true,
            scrolledBackgroundColor = FxTheme.color.primary.c100,
            backButtonColor = FxTheme.color.stroke.c900,
            titleColor = FxTheme.color.text.c600,
            configurationIconTintColor = FxTheme.color.stroke.c700
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Standard, null -> TradingAccountUiTheme.AppBarTheme(
            isStatusBarIconColorsDependOnDarkTheme = true,
            scrolledBackgroundColor = FxTheme.color.fill.c100,
            backButtonColor = FxTheme.color.stroke.c900,
            titleColor = FxTheme.color.text.c600,
            configurationIconTintColor = FxTheme.color.stroke.c700
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo -> TradingAccountUiTheme.AppBarTheme(
            isStatusBarIconColorsDependOnDarkTheme = true,
            scrolledBackgroundColor = FxTheme.color.warning.c300,
            backButtonColor = FxTheme.color.stroke.c900,
            titleColor = FxTheme.color.text.c600,
            configurationIconTintColor = FxTheme.color.stroke.c700
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite -> TradingAccountUiTheme.AppBarTheme(
            isStatusBarIconColorsDependOnDarkTheme = false,
            scrolledBackgroundColor = Color(0XFF380706),
            backButtonColor = Color(0XFFEAEAEB),
            titleColor = Color(0XFFFAFAFA),
            configurationIconTintColor = Color(0XFF8B8D92)
        )
    }

/**
 * Unlike appBarTheme, this uses an else branch. Standard, null and any subtype added later all
 * fall into the generic background without a compile error, so a new type needs a branch added
 * here by hand. Raw, Promo and Elite each get a background and waves drawable named for their
 * type.
 */
@Composable
internal fun AccountTypeSelector.ViewState.TradingAccountTypeUi?.containerTheme() =
    when (this) {
        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Raw -> TradingAccountUiTheme.ContainerTheme(
            backgroundDrawableResId = R.drawable.bg_trading_account_type_selector_raw,
            wavesDrawableResId = R.drawable.bg_button_account_type_next_raw
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Promo -> TradingAccountUiTheme.ContainerTheme(
            backgroundDrawableResId = R.drawable.bg_trading_account_type_selector_promo,
            wavesDrawableResId = R.drawable.bg_button_account_type_next_promo
        )

        is AccountTypeSelector.ViewState.TradingAccountTypeUi.Elite -> TradingAccountUiTheme.ContainerTheme(
            backgroundDrawableResId = R.drawable.bg_trading_account_type_selector_elite,
            wavesDrawableResId = R.drawable.bg_button_account_type_next_elite
        )

        else -> TradingAccountUiTheme.ContainerTheme(
            backgroundDrawableResId = R.drawable.bg_trading_account_type_selector,
            wavesDrawableResId = R.drawable.bg_button_account_type_next_promo
        )
    }
