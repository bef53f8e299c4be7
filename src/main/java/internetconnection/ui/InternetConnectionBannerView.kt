/*
 * Shows a connectivity banner and keeps the status bar colour in step with it.
 * InternetConnectionBanner picks a background colour from the state and pushes it to the hosting
 * activity's window through applyStatusBarColor in a LaunchedEffect. It then slides between
 * state-specific bodies. ISSUE shows a spinner and warning text, BACK_ONLINE shows a check icon
 * and success text, and NONE shows an empty box. The composition's context must be a
 * ComponentActivity, or the cast throws.
 */
package internetconnection.ui

import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.internetconnection.domain.model.InternetConnectionBannerState
import resources.R
import app.theme.FxTheme
import app.uikit.image.FxIcon

@Composable
fun InternetConnectionBanner(
    state: InternetConnectionBannerState,
    modifier: Modifier = Modifier,
) {
    // Only ISSUE gets the warning colour. BACK_ONLINE and NONE share fill.c100, so the status bar
    // stays unchanged when a restored banner is dismissed.
    val bannerColor =
        if (state == InternetConnectionBannerState.ISSUE) {
            FxTheme.color.warning.c100
        } else {
            FxTheme.color.fill.c100
        }

    // Keeps the status bar tinted with the banner background.
    val window = (LocalContext.current as ComponentActivity).window
    // Keyed on the colour, so the effect reruns only when the colour actually changes. For
    // example, ISSUE to BACK_ONLINE reapplies it, but BACK_ONLINE to NONE does not. The bar
    // switches at once, while the content is still sliding over 500 ms.
    LaunchedEffect(bannerColor) {
        applyStatusBarColor(
            window = window,
            color = bannerColor.toArgb(),
        )
    }

    // During a transition, the outgoing and incoming states are both composed. The lambda must
    // branch on animatableState rather than state, so the leaving banner keeps drawing its own
    // content.
    AnimatedContent(
        targetState = state,
        transitionSpec = { bannerTransition() },
        label = "InternetConnectionBanner",
    ) { animatableState ->
        when (animatableState) {
            InternetConnectionBannerState.ISSUE -> ConnectionIssueBanner(modifier)
            InternetConnectionBannerState.BACK_ONLINE -> BackOnlineBanner(modifier)
            // An empty Box has no children, so its height comes only from whatever the caller's
            // modifier supplies.
            InternetConnectionBannerState.NONE -> Box(modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun BackOnlineBanner(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier goes on the coloured Row, not the Column. Any size or padding it
        // adds applies to the banner body, and the divider stays outside it.
        Row(
            modifier =
                modifier
                    .background(FxTheme.color.fill.c100)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FxIcon(
                id = R.drawable.ic_check,
                contentDescription = "checkIcon",
                modifier = Modifier.size(24.dp),
                tint = FxTheme.color.success.c500,
            )

            // Weight makes the text fill the width left after the icon and its 16 dp gap. The text
            // is therefore centred in that remaining space, not across the whole banner.
            Text(
                modifier =
                    Modifier
                        .padding(start = 16.dp)
                        .weight(1f),
                text = stringResource(R.string.connection_restored),
                color = FxTheme.color.text.success,
                textAlign = TextAlign.Center,
                style = FxTheme.typography.titleS15,
            )
        }

        // This divider uses the neutral stroke colour, while the issue banner's divider uses
        // warning.c200.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = FxTheme.color.stroke.c100,
        )
    }
}

@Composable
private fun ConnectionIssueBanner(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                modifier
                    .background(FxTheme.color.warning.c100)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = FxTheme.color.warning.c500,
                strokeWidth = 2.dp,
                trackColor = Color.Transparent,
            )

            Text(
                modifier =
                    Modifier
                        .padding(start = 16.dp)
                        .weight(1f),
                text = stringResource(R.string.connection_issue_alert),
                color = FxTheme.color.text.warning,
                textAlign = TextAlign.Center,
                style = FxTheme.typography.titleS15,
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = FxTheme.color.warning.c200,
        )
    }
}

/**
 * Enter and exit both slide vertically with their default offsets and run together for 500 ms
 * each.
 */
private fun AnimatedContentTransitionScope<InternetConnectionBannerState>.bannerTransition() =
    slideInVertically(animationSpec = tween(500)) togetherWith
            slideOutVertically(animationSpec = tween(500))

private fun applyStatusBarColor(
    window: Window,
    color: Int,
) {
    // The window only paints the statusBarColor set on the next line when this flag is present.
    // Without it, the colour assignment has no visible effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}
