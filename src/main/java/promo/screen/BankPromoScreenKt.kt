/*
 * Draws a full-screen promotional page for a bank account offer with Jetpack Compose and reports
 * the user's choice only through the onAction callback. BankPromoScreen builds a Scaffold with a
 * close icon in the top bar. Its body is a Box holding a scrolling column of logos, headline,
 * description and bullet list, with a column of two buttons laid over that column's bottom edge.
 * The close icon and the secondary button both send BankPromoData.Action.SkipPromo, and the
 * primary button sends NavigateToPromo. Apart from the scroll position the screen keeps no state,
 * and BulletList turns title and description pairs into styled lines that each start with a
 * bullet.
 */
package promo.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIdsLayout
import app.test.safeClickable
import app.test.withAutoTestResId
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxEmptyButton
import app.theme.FxTheme
import com.pelmemex.feature.popup.promo.presentation.viewmodel.BankPromoData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller owns every outcome: this composable only emits actions, so dismissing the screen or
 * following the promo link must happen in whatever handles onAction.
 */
@Composable
fun BankPromoScreen(modifier: Modifier = Modifier, onAction: (BankPromoData.Action) -> Unit) {

    // Read through a CompositionLocal, so a configuration change such as rotation recomposes the
    // screen and re-evaluates the short-screen padding below.
    val configuration = LocalConfiguration.current

    // Inside the content Box the scroll column and the button column overlap. The scroll column
    // puts its bottom padding after verticalScroll, so the padding sits inside the scrollable
    // content and the last bullet can scroll clear of the buttons. That padding is 120dp, or
    // 120+240=360dp when the screen is at most 720dp tall; a 640dp-tall device gets 360dp. In the
    // top bar the icon's align(CenterEnd) overrides the Box's TopStart, pinning it to the end
    // edge.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
                content = {
                    Icon(
                        painter = painterResource(ResourceIdsDrawable.ic_close),
                        contentDescription = null,
                        tint = FxTheme.color.stroke.c900,
                        modifier = Modifier
                            .padding(
                                top = 12.dp,
                                end = 16.dp
                            )
                            .align(Alignment.CenterEnd)
                            .withAutoTestResId("at_skip_via_close")
                            .safeClickable { onAction(BankPromoData.Action.SkipPromo) },
                    )
                }
            )
        },
        containerColor = FxTheme.color.fill.c100,
        content = { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
                content = {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp)
                            // Extra bottom space on short screens
                            .then(
                                if (configuration.screenHeightDp.dp <= 720.dp) Modifier.padding(
                                    bottom = 240.dp
                                )
                                else Modifier
                            )
                            .padding(bottom = 120.dp),
                    ) {
                        // Centers the two logos horizontally; the Row aligns children to the top,
                        // so the caption between them overrides that to sit at the logos'
                        // mid-height.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Image(
                                painter = painterResource(ResourceIdsDrawable.img_promo_logo_start),
                                contentDescription = null,
                                modifier = Modifier.padding(
                                    horizontal = 10.dp,
                                    vertical = 5.dp
                                )
                            )
                            Text(
                                text = "with",
                                color = FxTheme.color.text.c500,
                                style = FxTheme.typography.captionM12,
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.CenterVertically)
                            )
                            Image(
                                painter = painterResource(ResourceIdsDrawable.img_promo_logo_end),
                                contentDescription = null,
                                modifier = Modifier.padding(
                                    horizontal = 10.dp,
                                    vertical = 5.dp
                                )
                            )
                        }
                        // Line breaks are hard-coded with \n, so the headline wraps at these
                        // points regardless of width, plus any extra wrapping on narrow screens.
                        Text(
                            text = "Open an Account\nwith Our New Digital\nPrivate Bank!",
                            color = FxTheme.color.text.c600,
                            style = FxTheme.typography.displayL30,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .fillMaxWidth()
                        )
                        // This horizontal padding stacks on the parent column's 16dp, insetting
                        // the body text 32dp from each screen edge.
                        Text(
                            text = "Offering personal and corporate bank accounts\nwith SWIFT & SEPA transactions.",
                            color = FxTheme.color.text.c500,
                            style = FxTheme.typography.bodyM15,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                        )
                        // Section heading for the bullet list that follows; it uses only the
                        // parent's 16dp inset, not the extra inset of the text above.
                        Text(
                            text = "Why Choose BankPro App?",
                            color = FxTheme.color.text.c500,
                            style = FxTheme.typography.displayS20,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .fillMaxWidth()
                        )
                        // Each title ends with ": " because BulletList appends title and
                        // description with no separator of its own. The \$ escape yields a literal
                        // dollar sign instead of a string template.
                        BulletList(
                            persistentListOf(
                                "Multi Currency Accounts: " to "Your personal IBAN in 20+ currencies",
                                "Invest in Stocks & ETFs: " to "2500+ from EU, US & UK markets",
                                "Trade Derivatives: " to "200 Currencies, Metals, Cryptos, Stocks & ETFs",
                                "Visa Card: " to "Truly no limits (up to \$100k per transaction) • Coming soon"
                            )
                        )
                    }
                    Column(
                        modifier = Modifier
                            .background(FxTheme.color.fill.c100)
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 32.dp)
                            .padding(top = 8.dp)
                            .shadow(
                                elevation = 6.dp,
                                ambientColor = Color(0x0A000000),
                                spotColor = Color(0x0A000000)
                            )
                            .fillMaxWidth()
                    ) {
                        // The enclosing column is drawn over the scroll content at BottomCenter.
                        // Its fill.c100 background comes before its padding, so it also covers the
                        // 32dp sides and 8dp top, masking text that scrolls beneath the buttons.
                        FxPrimaryButton(
                            text = "Get BankPro now",
                            onClick = { onAction(BankPromoData.Action.NavigateToPromo) },
                            testTag = "at_proceed_to_deeplink",
                        )
                        // Sends the same SkipPromo as the close icon, so a handler cannot tell
                        // which of the two the user tapped; only the test tags differ.
                        FxEmptyButton(
                            text = "Skip the opportunity for now",
                            modifier = Modifier.padding(top = 12.dp),
                            testTag = "at_skip_via_button",
                            onClick = { onAction(BankPromoData.Action.SkipPromo) }
                        )
                    }
                }
            )
        },
    )
}

/**
 * Renders each pair as a bullet followed by a two-span styled string; an empty list leaves only
 * the padded, empty column.
 */
@Composable
private fun BulletList(list: ImmutableList<Pair<String, String>>, modifier: Modifier = Modifier) {
    // The 16dp horizontal padding adds to the caller's 16dp, matching the 32dp inset of the
    // description text above.
    Column(
        modifier = modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
    ) {
        // Pairs are destructured in list order; no keys are given, so rows are matched by position
        // on recomposition.
        list.forEach { (title, desc) ->
            val text = buildAnnotatedString {
                // Title span: darker c600 color with the title font, at the same 15sp size as the
                // description so both runs share one baseline.
                withStyle(
                    SpanStyle(
                        color = FxTheme.color.text.c600,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(ResourceIdsLayout.font_title)),
                        letterSpacing = 0.0.sp
                    )
                ) {
                    append(title)
                }
                // Description span: lighter c400 color with the body font; it differs from the
                // title span only in color and font family.
                withStyle(
                    SpanStyle(
                        color = FxTheme.color.text.c400,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(ResourceIdsLayout.font_body)),
                        letterSpacing = 0.0.sp
                    )
                ) {
                    append(desc)
                }
            }
            // Keeping the bullet in its own Text gives a hanging indent: when the description
            // wraps, continuation lines align under the text, not under the bullet.
            Row(
            ) {
                // Uses the same 4dp top and bottom padding as the text beside it so the bullet
                // lines up with the first line of the entry.
                Text(
                    text = "\u2022 ",
                    color = FxTheme.color.text.c600,
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                )
                // No style argument here, so the spans supply color, size and font over the
                // ambient text style.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                )
            }
        }
    }
}
