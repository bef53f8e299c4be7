/*
 * Draws a deposit result screen from a ViewState: a fixed header, a title and description block, a
 * stack of buttons at the bottom, and a Lottie animation over everything. The Box stacks its
 * children in declaration order, so the animation, declared last, is drawn above the texts and
 * buttons. Button clicks are wrapped as Action.OnButtonClick and sent to actionHandler. No state
 * is kept here: every visible value comes from ViewState.
 */
package deposit.result.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.R
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxSecondaryGrayButton
import app.uikit.scaffold.FxScaffold
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultData.Action
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultData.ViewState

/**
 * The caller's modifier is applied only to the scaffold. The children inside start from a fresh
 * Modifier.
 */
@Composable
internal fun DepositPendingAndAcceptedScreen(
    state: ViewState,
    modifier: Modifier = Modifier,
    actionHandler: (Action) -> Unit,
) {
    FxScaffold(
        modifier = modifier.fillMaxSize(),
        containerColor = FxTheme.color.fill.c100,
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            InfoComponent(
                state = state,
                modifier = Modifier.padding(16.dp),
            )

            // The header text is the same for every state and sits 12 dp below the top, centered
            // horizontally.
            Text(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .align(Alignment.TopCenter),
                text = stringResource(R.string.deposit_pending_your_transaction),
                style = FxTheme.typography.titleM17,
                color = FxTheme.color.text.c600,
            )

            // Alignment comes before padding, so the 16 dp inset is applied inside the
            // bottom-centered position.
            ButtonComponent(
                state = state,
                actionHandler = actionHandler,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
            )

            // The 36 dp top padding starts the animation below the header line, while it still
            // covers the rest of the Box.
            PaymentFullscreenAnimation(
                animationResId = state.animationResId,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 36.dp),
            )
        }
    }
}

/**
 * The caller's modifier is applied to the inner text column, not the outer one, so the 16 dp
 * padding frames only the texts.
 */
@Composable
private fun InfoComponent(
    state: ViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer and the text column each have weight 0.5, so they split the available height
        // equally and the texts begin halfway down.
        Spacer(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxWidth(),
        )

        Column(
            modifier = modifier
                .weight(0.5f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // state.title and state.description hold string resource ids, which are resolved at
            // composition time.
            Text(
                text = stringResource(state.title),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                style = FxTheme.typography.displayM22,
                color = FxTheme.color.text.c600,
                textAlign = TextAlign.Center,
            )

            Text(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(state.description),
                style = FxTheme.typography.bodyM15,
                color = FxTheme.color.text.c400,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Every button sends the same Action type, and its own action travels inside it, so the handler
 * can dispatch on that value.
 */
private fun onButtonClick(
    actionHandler: (Action) -> Unit,
    button: ViewState.Button,
) {
    actionHandler.invoke(Action.OnButtonClick(action = button.action))
}

@Composable
private fun ButtonComponent(
    state: ViewState,
    actionHandler: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // One button is drawn per list entry, in list order and 16 dp apart. An empty list draws
        // nothing.
        state.buttonList.forEach { button ->
            val text = stringResource(button.label)
            val onClick = { onButtonClick(actionHandler, button) }
            val buttonModifier = Modifier.fillMaxWidth()

            // The when is exhaustive over both ButtonType values. The test tags are fixed per
            // type, so two buttons of the same type share a tag.
            when (button.type) {
                ViewState.Button.ButtonType.PRIMARY -> FxPrimaryButton(
                    modifier = buttonModifier,
                    text = text,
                    testTag = "primary_button_id",
                    onClick = onClick,
                )

                ViewState.Button.ButtonType.SECONDARY -> FxSecondaryGrayButton(
                    modifier = buttonModifier,
                    text = text,
                    testTag = "secondary_gray_button_id",
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
private fun PaymentFullscreenAnimation(
    animationResId: Int,
    modifier: Modifier = Modifier,
) {
    // rememberLottieComposition loads asynchronously, and .value stays null until loading
    // finishes, so nothing is drawn before then. Crop fills the bounds and may cut off edges of
    // the animation.
    LottieAnimation(
        modifier = modifier,
        composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationResId)).value,
        contentScale = ContentScale.Crop,
    )
}
