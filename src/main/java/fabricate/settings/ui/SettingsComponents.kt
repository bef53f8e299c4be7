/*
 * Builds settings pieces for choosing an execution method: a plain bullet list and a section that
 * pairs a segmented control with that list. The section reads the selected segment from the
 * segment list it is given and shows the bullets for Hedging or Netting. It stores no selection
 * itself: the control's reports go to the caller's callback, so the shown bullets change only when
 * the caller passes a new segment list.
 */
package fabricate.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.segmentcontrol.SegmentListUi
import app.segmentcontrol.SegmentedControl
import app.resources2.ResourceIds
import app.theme.AppTheme
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun BulletListComponent(list: ImmutableList<String>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each string becomes one Text with a bullet and a space in front, in list order, and an
        // empty list leaves an empty column.
        list.map {
            Text(
                text = "\u2022 $it",
                color = AppTheme.color.text.c500,
                style = AppTheme.typography.bodyM15
            )
        }
    }
}

/**
 * The caller's modifier is applied only to the outer column, and the control gets its own 12dp top
 * padding.
 */
@Composable
fun ExecutionMethodComponent(
    segmentList: SegmentListUi<TradingAccount.AccountType.Remarkable.ExecutionMethod>,
    modifier: Modifier = Modifier,
    onSegmentSelected: (Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(ResourceIds.executionMethodTitle),
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.titleM17
        )
        // The Int reported by the control goes unchanged to onSegmentSelected, and each segment is
        // labelled with the name of its data value.
        SegmentedControl(
            segments = segmentList,
            testTag = "settings_account_execution_method",
            onUpdateSegmentationHint = onSegmentSelected,
            modifier = Modifier.padding(top = 12.dp)
        ) { _, executionMethod ->
            Text(text = executionMethod.data.name)
        }
        // An empty Spacer padded by 12dp on every side takes up 24dp of height between the control
        // and the bullets.
        Spacer(
            modifier = Modifier.padding(12.dp)
        )
        // Key points of the currently selected execution method
        when (segmentList.selectedSegment) {
            // Each branch builds its two bullets from string resources. Any selected value other
            // than Hedging or Netting falls to the empty else branch and shows nothing below the
            // spacer.
            TradingAccount.AccountType.Remarkable.ExecutionMethod.Hedging -> {
                BulletListComponent(
                    list = listOf(
                        stringResource(ResourceIds.hedgingBulletFirst),
                        stringResource(ResourceIds.hedgingBulletSecond)
                    ).toImmutableList()
                )
            }
            TradingAccount.AccountType.Remarkable.ExecutionMethod.Netting -> {
                BulletListComponent(
                    list = listOf(
                        stringResource(ResourceIds.nettingBulletFirst),
                        stringResource(ResourceIds.nettingBulletSecond)
                    ).toImmutableList()
                )
            }
            else -> {}
        }
    }
}
