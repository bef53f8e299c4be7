/*
 * Shows a titled explanation of the cTrader execution method: a heading followed by two bullet
 * points. All text comes from string resources and is handed to the shared bullet list component.
 */
package fabricate.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.theme.AppTheme
import androidx.compose.material3.Text
import kotlinx.collections.immutable.toImmutableList

/**
 * A component to display the description of cTrader execution method.
 */
@Composable
fun CTraderExecutionMethodComponent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 12 dp bottom padding separates the heading from the bullets.
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = stringResource(ResourceIds.cTraderExecutionMethodTitle),
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.titleM17
        )

        // The strings are resolved during composition in display order. They are then converted to
        // an immutable list before being passed to the bullet list.
        val descriptions = listOf(
            stringResource(ResourceIds.cTraderExecutionMethodBullet1),
            stringResource(ResourceIds.cTraderExecutionMethodBullet2)
        )
        BulletListComponent(descriptions.toImmutableList())
    }
}
