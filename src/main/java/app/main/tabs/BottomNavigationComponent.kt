/*
 * Draws a 52dp bottom navigation bar with one item per supplied tab, and marks the item equal to
 * selectedTab as selected. Each item keeps its own flag that plays a Lottie animation after a tap.
 * The selected item draws that animation's current frame, while unselected items show a static
 * icon. Clicks go straight to onItemClick, and the caller sends the new selection back through
 * selectedTab; a null selectedTab leaves every item unselected.
 */
package app.main.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.theme.BottomNavBarRippleConfiguration
import app.theme.FxTheme
import app.uikit.image.FxIcon
import app.uikit.navigation.BottomNavigationItem
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.collections.immutable.ImmutableList

@Composable
fun BottomNavigationComponent(
    tabs: ImmutableList<MainTab>,
    selectedTab: MainTab?,
    onItemClick: (MainTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Zero window insets stop the bar from adding system-bar padding, so the fixed 52dp height
    // holds only the divider and the items.
    NavigationBar(
        modifier =
            modifier
                .height(52.dp)
                .background(FxTheme.color.fill.c100)
                .fillMaxWidth(),
        containerColor = FxTheme.color.fill.c100,
        tonalElevation = 32.dp,
        windowInsets = WindowInsets(0, 0, 0, 0),
    ) {
        // The Box stacks the divider and the row at TopStart, so the line lies along the bar's top
        // edge instead of taking space of its own.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            HorizontalDivider(
                color = FxTheme.color.stroke.c100,
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
            ) {
                // Selection is plain equality with selectedTab, so a null or unlisted selectedTab
                // selects nothing.
                tabs.forEach { tab ->
                    BottomNavigationItemContent(
                        tab = tab,
                        selected = tab == selectedTab,
                        onItemClick = onItemClick,
                    )
                }
            }
        }

    }
}

@Composable
private fun RowScope.BottomNavigationItemContent(
    tab: MainTab,
    selected: Boolean,
    onItemClick: (MainTab) -> Unit,
) {
    // The flag is kept per item across recompositions; a click sets it and the end of playback
    // clears it.
    var playSelectedTabAnimation by remember {
        mutableStateOf(false)
    }
    // The asset path comes from a string resource, so the animation file is named in resources
    // rather than in code.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(stringResource(tab.animatedIcon)),
    )

    // Progress moves from 0 to 1 only while the flag is true; with the library defaults the
    // animation makes a single pass.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = playSelectedTabAnimation,
    )

    // Stop playing once the animation has reached its end
    LaunchedEffect(key1 = progress) {
        // Clearing the flag lets a later tap set it again, and with the default restart-on-play
        // the animation then starts from the beginning.
        if (progress == 1f) {
            playSelectedTabAnimation = false
        }
    }

    // The ripple configuration depends on selection, so selected and unselected items give
    // different press feedback.
    CompositionLocalProvider(
        LocalRippleConfiguration provides BottomNavBarRippleConfiguration(selected),
    ) {
        // The flag is set on every tap, even on the tab that is already selected, so that tab
        // replays its animation.
        BottomNavigationItem(
            selected = selected,
            onClick = {
                playSelectedTabAnimation = true
                onItemClick(tab)
            },
            icon = {
                val iconSize = Modifier.size(width = 36.dp, height = 24.dp)

                if (selected) {
                    // Passing progress as a lambda lets each frame change be read when drawing,
                    // not when composing.
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = iconSize,
                    )
                } else {
                    // An unspecified tint keeps the drawable's own colors.
                    FxIcon(
                        id = tab.disabledIcon,
                        contentDescription = tab.name,
                        modifier = iconSize,
                        tint = Color.Unspecified,
                    )
                }
            },
            modifier =
                Modifier.withAutoTestResId(
                    when (tab) {
                        // Because this when is used as an expression it must be exhaustive, so
                        // each new MainTab value needs its own test id here.
                        MainTab.Home -> "nav_bar_home"
                        MainTab.Fund -> "nav_bar_fund"
                        MainTab.Trade -> "nav_bar_trade"
                        MainTab.Calendar -> "nav_bar_calendar"
                        MainTab.More -> "nav_bar_more"
                    },
                ),
            label = {
                val title = stringResource(tab.title)
                val labelStyle = FxTheme.typography.labelNavbar10
                val textColor =
                    if (selected) {
                        // The selected label color follows the system dark-mode setting, which
                        // isSystemInDarkTheme reads, and not any in-app theme choice.
                        if (isSystemInDarkTheme()) FxTheme.color.text.c600 else FxTheme.color.util.pelmeMexRed
                    } else FxTheme.color.text.c400
                Text(
                    text = title,
                    color = textColor,
                    style = labelStyle,
                )
            },
            selectedRippleColor = FxTheme.color.ripple.bottomNavItemSelected,
            unselectedRippleColor = FxTheme.color.ripple.bottomNavItemUnselected,
        )
    }
}
