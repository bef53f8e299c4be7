/*
 * Shows a modal bottom sheet that explains one account type, using the resource ids carried by the
 * selector's Visible bottom-sheet state. TradingAccountBottomSheet sets up the sheet state and
 * insets and passes them to FxBottomSheet. BottomSheetContent reads the title, optional subtitle
 * and description from visible.type and stacks them in a column. Any dismiss request is reported
 * only as the CloseHintBottomSheet action through onClose.
 */
package app.trading.accountinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.FxTheme
import app.uikit.bottomsheet.FxBottomSheet
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector

@Composable
fun TradingAccountBottomSheet(
    visible: AccountTypeSelector.ViewState.BottomSheet.Visible,
    modifier: Modifier = Modifier,
    onClose: (AccountTypeSelector.Action) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop in between.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Zero insets are passed as the content insets, so the content handles the system bars itself
    // through navigationBarsPadding in BottomSheetContent.
    val windowInsets = WindowInsets(0.dp)

    FxBottomSheet(
        onDismissRequest = {
            onClose.invoke(AccountTypeSelector.Action.CloseHintBottomSheet)
        },
        modifier = modifier,
        sheetState = state,
        contentWindowInsets = windowInsets,
        content = {
            BottomSheetContent(visible)
        },
    )
}

@Composable
private fun BottomSheetContent(
    visible: AccountTypeSelector.ViewState.BottomSheet.Visible,
) {
    val type = visible.type
    // The subtitle id is nullable, and it decides whether the middle Text is shown at all.
    val subtitleId = type.subtitle

    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(type.title),
            style = FxTheme.typography.titleL20,
            color = FxTheme.color.text.c600,
            modifier = Modifier.padding(bottom = 12.dp)
        )

        // The gap above the description stays 24dp either way. With a subtitle, it is the title's
        // 12dp bottom plus the subtitle's 12dp top. Without one, it is the title's 12dp bottom
        // plus the description's 12dp top.
        if (subtitleId != null) {
            Text(
                text = stringResource(subtitleId),
                style = FxTheme.typography.bodyMAccent15,
                color = FxTheme.color.text.c600,
                modifier = Modifier.padding(
                    top = 12.dp,
                )
            )
        }

        // The description uses the lighter c400 text color, so it reads as secondary to the c600
        // title and subtitle.
        Text(
            text = stringResource(type.description),
            style = FxTheme.typography.bodyM15,
            color = FxTheme.color.text.c400,
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = 8.dp,
            )
        )
    }
}
