/*
 * Renders a promo card with a theme-chosen background image, a title and subtitle colored from hex
 * strings, and an icon on the right. The darkTheme flag picks every light/dark pair and defaults
 * to the system setting. When actionUrl is present, a tap sends a BannerClickEvent and then opens
 * that URL. Without it, no click handler is attached. The test id is added on both paths.
 */
package app.promo.banner

import coil.compose.AsyncImage
import analytics.AnalyticsTracker
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import colors.fromHex
import events.BannerClickEvent
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.AppTheme

/**
 * Compose-компонент промо-баннера вывода средств.
 */
@Composable
fun WithdrawalPromotionBanner(
    lightImageUrl: String,
    darkImageUrl: String,
    title: String,
    lightTitleColor: String,
    darkTitleColor: String,
    subtitle: String,
    lightSubtitleColor: String,
    darkSubtitleColor: String,
    iconUrl: String,
    actionUrl: String? = null,
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    // Read here during composition because onClick is not a composable context, so the
    // CompositionLocal cannot be read inside the lambda.
    val uriHandler = LocalUriHandler.current

    // The caller's modifier comes first and the 16dp padding precedes the clickable, so the outer
    // 16dp margin does not respond to taps.
    var modifiers = modifier
        .fillMaxWidth()
        .padding(16.dp)
    // Баннер кликабелен только при наличии ссылки
    actionUrl?.let {
        // The analytics event is sent before the URI is opened; it is the non-null actionUrl
        // captured by let.
        modifiers = modifiers.then(
            Modifier.safeClickable(
                onClick = {
                    AnalyticsTracker.sendEvent(BannerClickEvent())
                    uriHandler.openUri(it)
                }
            )
        )
    }

    // Appended after the optional clickable so the test id is present whether or not the banner is
    // tappable.
    modifiers = modifiers.withAutoTestResId("at_withdrawal_promo_banner")

    // The background image is fixed at 96dp tall and stretched with FillBounds, so it fills the
    // full width.
    Box(
        modifier = modifiers,
        contentAlignment = Alignment.TopStart
    ) {
        // Фон баннера
        AsyncImage(
            model = if (darkTheme) darkImageUrl else lightImageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp),
            contentScale = ContentScale.FillBounds
        )
        // Centered over the background; SpaceBetween pushes the text column to the start and the
        // icon to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A fixed 210dp width makes long titles wrap instead of pushing the icon aside.
                Text(
                    text = title,
                    color = if (darkTheme)
                        darkTitleColor.fromHex
                    else
                        lightTitleColor.fromHex,
                    modifier = Modifier.width(210.dp),
                    style = AppTheme.typography.bodyS13
                )
                Text(
                    text = subtitle,
                    color = if (darkTheme)
                        darkSubtitleColor.fromHex
                    else
                        lightSubtitleColor.fromHex,
                    modifier = Modifier.padding(top = 8.dp),
                    style = AppTheme.typography.labelM15,
                )
            }
            // The padding is applied inside the 100x36dp size, so the image itself gets 90x36dp.
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp, 36.dp)
                    .padding(start = 10.dp)
            )
        }
    }
}
