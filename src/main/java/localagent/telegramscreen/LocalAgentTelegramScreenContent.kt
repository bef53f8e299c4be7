/*
 * Draws a deposit screen purely from a DepositViewState and turns each user interaction into a
 * LocalAgentTelegramScreen.Action passed to the single onAction callback. Both the system back
 * gesture and the toolbar arrow send OnNavigateBackClicked. Flags in the state decide whether the
 * centered contact button, the Telegram section with dealer details and the progress overlay
 * appear. The amount field is controlled: it always shows the state's value and reports edits
 * upward. The private TelegramContent and Header helpers build the Telegram section.
 */
package localagent.telegramscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreen
import app.localagent.DepositViewState
import app.test.safeClickable
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.topappbar.getDefaultNavigationAction
import androidx.activity.compose.BackHandler
import app.uikit.button.FxPrimaryButton
import app.uikit.textfield.FxTextField

@Composable
fun LocalAgentTelegramScreenContent(
    depositViewState: DepositViewState,
    modifier: Modifier = Modifier,
    onAction: (LocalAgentTelegramScreen.Action) -> Unit,
) {
    // With enabled fixed to true, the system back press is always captured while this screen is
    // composed, so it goes through the same action as the toolbar arrow instead of leaving the
    // screen directly.
    BackHandler(enabled = true, onBack = {
        onAction(LocalAgentTelegramScreen.Action.OnNavigateBackClicked)
    })

    // FabPosition.Center puts the floating button in the bottom middle, and the paddingValues the
    // Scaffold hands to its content keep the body clear of the top bar.
    Scaffold(modifier = modifier, topBar = {
        FxTopAppBar(
            title = stringResource(ResourceIds.telegramScreenTitle),
            testTag = "title",
            behavior = TopAppBarDefaults.pinnedScrollBehavior(),
            navigationAction = getDefaultNavigationAction(onClick = {
                onAction(
                    LocalAgentTelegramScreen.Action.OnNavigateBackClicked
                )
            }))
    }, floatingActionButton = {
        if (depositViewState.showContactDealerButton) {
            // Visibility and enabled state come from two separate flags, so the button can be
            // shown yet disabled; its 32 dp horizontal padding sits inside the Scaffold's floating
            // button slot.
            FxPrimaryButton(
                text = stringResource(ResourceIds.contactDealer),
                testTag = "button_contact",
                onClick = { onAction(LocalAgentTelegramScreen.Action.OnContactDealerClicked) },
                enabled = depositViewState.isContactDealerButtonEnabled,
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            )
        }
    }, floatingActionButtonPosition = FabPosition.Center,
        containerColor = FxTheme.color.fill.c100) { paddingValues ->
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The scaffold insets are applied first and the 16 dp padding after, so the two add
            // up; with a 56 dp top inset the first Text starts 72 dp from the top.
            Column(
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The field shows depositViewState.depositAmount, so typed text appears only once
                // the handler of DepositAmountChanged writes it back into the state.
                // FxTextField has no title or supporting text slot: the title goes above it and
                // the currency below it.
                Text(text = stringResource(ResourceIds.depositAmountTitle))
                // readOnly only stops editing and keeps the field visible, while the label inside
                // the field shows the allowed range text from the state.
                FxTextField(
                    value = depositViewState.depositAmount,
                    testTag = "text_id",
                    onValueChange = {
                        onAction(
                            LocalAgentTelegramScreen.Action.OnDepositAmountChanged(it)
                        )
                    },
                    readOnly = depositViewState.isDepositReadOnly,
                    singleLine = true,
                    label = {
                        Text(text = depositViewState.depositAmountRange)
                    },
                    keyboardType = KeyboardType.Decimal)
                Text(text = depositViewState.currency)

                // The section receives only dealerName and dealerLink and two click callbacks, and
                // adds no state of its own.
                if (depositViewState.showTelegramSection) {
                    TelegramContent(
                        dealerName = depositViewState.dealerName,
                        dealerLink = depositViewState.dealerLink,
                        onMessageViaTelegram = {
                            onAction(
                                LocalAgentTelegramScreen.Action.OnMessageViaTelegramClicked
                            )
                        },
                        onDownloadTelegram = {
                            onAction(
                                LocalAgentTelegramScreen.Action.OnDownloadTelegramClicked
                            )
                        })
                }
            }
            // The overlay is declared after the Column in the same Box, so it draws on top of the
            // form; it sits in the Scaffold's content area and so does not cover the top bar or
            // the floating button.
            if (depositViewState.showProgressBar) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = FxTheme.color.opacity.snackBarShadow)
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.Center),
                        color = FxTheme.color.primary.c500
                    )
                }
            }

        }
    }
}

/**
 * Shared section title: it resolves the string resource and applies the theme's text color and the
 * titleM17 style, with the caller supplying spacing through modifier.
 */
@Composable
private fun Header(
    textResId: Int, modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(textResId),
        modifier = modifier,
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.titleM17,
    )
}

/**
 * Lays out a header, a tappable sentence and a dealer card; the two callbacks are passed straight
 * to the sentence and the card's button.
 */
@Composable
private fun TelegramContent(
    dealerName: String,
    dealerLink: String,
    onMessageViaTelegram: () -> Unit,
    onDownloadTelegram: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            textResId = ResourceIds.telegramSectionHeader, modifier = Modifier.padding(top = 24.dp)
        )
        // The sentence is prefix, a space, link text and a closing period, with the prefix in text
        // c500 and the link in primary500; each span sets only color and font family, so the text
        // size comes from the Text defaults.
        val text: AnnotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = FxTheme.color.text.c500,
                    fontFamily = FxTheme.typography.bodyS13.fontFamily,
                )
            ) {
                append(stringResource(ResourceIds.messageViaTelegramPrefix))
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = FxTheme.color.text.primary500,
                    fontFamily = FxTheme.typography.bodyS13.fontFamily,
                )
            ) {
                append(stringResource(ResourceIds.messageViaTelegramLink))
            }

            append(".")
        }

        // The click modifier is on the whole Text, so a tap anywhere on the sentence, not just the
        // colored link part, calls onMessageViaTelegram.
        Text(
            text = text,
            modifier = Modifier
                .padding(top = 8.dp)
                .safeClickable(onClick = onMessageViaTelegram)
        )
        // Modifier order matters here: the 16 dp top padding comes before clip and background, so
        // it stays outside the rounded fill, while the 12 dp padding comes after and insets the
        // content inside the card.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(FxTheme.color.fill.c200)
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column the width left after the button is measured, so long
            // dealer names wrap instead of pushing the button off the row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = dealerName,
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.labelS12,
                )
                Text(
                    text = dealerLink,
                    color = FxTheme.color.primary.c500,
                    style = FxTheme.typography.bodyL17,
                )
            }
            // buttonColors with one argument sets only the container color, replacing this
            // button's tonal default with primary c500.
            FilledTonalButton(
                onClick = onDownloadTelegram,
                shape = FxTheme.shape.buttonSmallRounded,
                colors = ButtonDefaults.buttonColors(FxTheme.color.primary.c500)
            ) {
                Text(text = stringResource(ResourceIds.contactDealer))
            }
        }
    }
}
