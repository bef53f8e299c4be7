/*
 * Draws a 72 dp, full-width account banner. The theme's background drawable fills the box, and a
 * padded row with a localized title and then body text sits on top of it. Both colors and the
 * background come from the theme, so one layout serves every banner theme passed in.
 */
package fabricate.settings.ui

import coil.compose.rememberAsyncImagePainter
import androidx.compose.material3.Text
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.settings.model.TradingAccountFabricateBannerTheme
import app.theme.AppTheme

/**
 * titleRes is resolved through stringResource, while bodyText is shown exactly as given, so the
 * caller localizes the body itself.
 */
@Composable
fun AccountInfoComponent(
    @StringRes titleRes: Int,
    bodyText: String,
    theme: TradingAccountFabricateBannerTheme,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(72.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomStart
    ) {
        // This image is drawn first, so it stays behind the row. It has no content description
        // because it is only decorative. Coil loads it with the drawable resource id as the model,
        // and both the painter and the Image use FillWidth.
        Image(
            painter = rememberAsyncImagePainter(
                theme.backgroundDrawableResId,
                contentScale = ContentScale.FillWidth
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(titleRes),
                color = theme.titleColor,
                style = AppTheme.typography.titleM17
            )
            // The 8 dp start padding is the only gap between title and body, because the row
            // places its children from the start with no spacing.
            Text(
                modifier = Modifier
                    .padding(
                        start = 8.dp
                    ),
                text = bodyText,
                color = theme.platformColor,
                style = AppTheme.typography.bodyM15
            )
        }
    }
}
