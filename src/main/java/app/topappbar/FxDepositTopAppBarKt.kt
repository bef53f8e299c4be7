/*
 * Builds the deposit screen's top app bar: a fixed localized title and a back navigation action,
 * with a content area showing the deposit name followed by a strip of provider icons. Each icon id
 * is turned into a theme-specific path with buildIconPath and drawn by ImageWithPlaceholder. The
 * scroll behavior and modifier are passed straight through to FxTopAppBar.
 */
package app.topappbar

import app.resources2.R
import app.theme.FxTheme
import app.uikit.provider.ImageWithPlaceholder
import app.uikit.provider.buildIconPath
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.ImmutableList

@Composable
public fun FxDepositTopAppBar(
    name: String,
    icons: ImmutableList<String>,
    subtitle: String,
    onBackClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    // The title is always the deposit string resource; the name parameter appears only in the
    // content row below.
    val title = stringResource(R.string.deposit_title)
    val navigationAction = getDefaultNavigationAction(onClick = onBackClick)

    // subtitle is passed only as the test tag and is not rendered as text anywhere in this bar.
    FxTopAppBar(
        title = title,
        testTag = subtitle,
        behavior = scrollBehavior,
        modifier = modifier,
        navigationAction = navigationAction,
        content = {
            // Name and Icons
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight with fill = false lets the name take only the width it needs,
                    // shrinking to one ellipsized line when it would crowd out the icons.
                    Text(
                        text = name,
                        style = FxTheme.typography.bodyLAccent17,
                        color = FxTheme.color.text.c400,
                        modifier = Modifier.weight(1f, fill = false),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // Negative spacing overlaps neighbouring icons by 4 dp, so three 28 dp icons
                    // span 76 dp instead of 84 dp.
                    Row(
                        modifier = Modifier.padding(start = 12.dp),
                        horizontalArrangement = Arrangement.Absolute.spacedBy(-4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        val systemInDarkTheme = isSystemInDarkTheme()
                        // Paths are rebuilt only when the icons list or the theme changes.
                        val updatedIcons = remember(icons, systemInDarkTheme) {
                            // Each id maps to one path in the same order; an empty list draws no
                            // icons, leaving only the 12 dp start padding.
                            icons.map { iconId ->
                                buildIconPath(name = iconId, isDark = systemInDarkTheme)
                            }
                        }

                        // A zIndex equal to the index draws each icon above the one before it, so
                        // the rightmost icon sits on top where they overlap.
                        updatedIcons.forEachIndexed { index, url ->
                            ImageWithPlaceholder(
                                modifier = Modifier.size(28.dp).zIndex(index * 1f),
                                url = url,
                                tag = "provider_deposit_icon_id",
                            )
                        }
                    }
                }
            }
        },
    )
}
