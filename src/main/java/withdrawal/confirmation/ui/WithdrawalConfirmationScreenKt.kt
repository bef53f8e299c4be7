package withdrawal.confirmation.ui

import app.presentation.documents.DocumentTypeViewState
import app.resources.R
import app.theme.FxTheme
import app.uikit.button.FxEmptyIconButton
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxIcon
import app.uikit.scaffold.FxScaffold
import util.equalsIgnoresCase
import app.withdrawal.state.ViewState as WithdrawalViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.AppButtonDefaults
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.state.PagsmileWithdrawalComponentData.Action

/**
 * Builds the whole confirmation page: a back arrow in the top bar, then a scrolling column with a
 * hint, the provider list, the caller's content slot, optional warnings, the total row and a Next
 * button. Field edits and provider actions are not handled here; they go straight out through
 * onFieldValueChanged and onAction.
 */
@Composable
internal fun WithdrawalConfirmationScreen(
    withdrawalState: WithdrawalViewState,
    documentTypes: DocumentTypeViewState,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onFieldValueChanged: (name: String, isValid: Boolean) -> Unit,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The top bar has an empty title and zero elevation, so only the back arrow shows and it sits
    // flush on the fill colour.
    FxScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    FxEmptyIconButton(
                        iconResId = R.drawable.backArrow,
                        testTag = "back_icon_button_id",
                        colors = AppButtonDefaults.emptyIconButtonColors(contentColor = FxTheme.color.stroke.c900),
                        onClick = onBackClick,
                    )
                },
                backgroundColor = FxTheme.color.fill.c100,
                elevation = 0.dp,
            )
        },
    ) {
        // rememberScrollState keeps the scroll offset across recompositions, so state changes such
        // as a field turning valid do not jump the page back to the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringResource(R.string.check_details_carefully),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15,
            )

            // Providers gets both the withdrawal options and the document types, so document
            // selection and field entry happen inside it, while the checks that gate the Next
            // button are made further down in this method.
            Providers(
                list = withdrawalState.withdrawalOptions,
                viewState = documentTypes,
                onAction = onAction,
                onFieldChanged = onFieldValueChanged,
            )

            // Whatever the caller passes as content is drawn between the provider list and the
            // warnings.
            content()

            // The limits warning depends only on isWarningVisible and always uses the same two
            // string resources.
            if (withdrawalState.isWarningVisible) {
                WithdrawalWarning(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 16.dp),
                    title = stringResource(R.string.withdrawal_provider_limits),
                    subtitle = stringResource(R.string.withdrawal_provider_search_descript),
                )
            }
            // The currency note is shown only when equalsIgnoresCase reports that payoutProvider
            // matches "one"; the text itself comes from PaymentProviderWarning below.
            if (withdrawalState.payoutProvider.equalsIgnoresCase("one")) {
                PaymentProviderWarning()
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = stringResource(R.string.general_add_how_confirm_screen_total_label),
                    color = FxTheme.color.text.c500,
                    style = FxTheme.typography.bodyM15,
                )
                // totalAmount is a ready-made string and is shown as given, right-aligned and in
                // the larger title style.
                Text(
                    text = withdrawalState.totalAmount,
                    color = FxTheme.color.text.c600,
                    textAlign = TextAlign.End,
                    style = FxTheme.typography.titleL20,
                )
            }

            Spacer(Modifier.weight(1f))

            // Only the first selected entry in each list is checked. If nothing is selected, its
            // textFieldInfo is null and the check falls back to true, so an absent document never
            // blocks the button. A selected document with an empty value fails the check even when
            // isValid is true: value "" gives false.
            val parentDocumentSelected = documentTypes.parentDocumentTypeList.firstOrNull { it.isSelected }
            val parentFieldInfo = parentDocumentSelected?.textFieldInfo
            val childDocumentSelected = documentTypes.childDocumentTypeList.firstOrNull { it.isSelected }
            val childFieldInfo = childDocumentSelected?.textFieldInfo
            val isParentValidField = parentFieldInfo?.let { it.value.isNotEmpty() && it.isValid } ?: true
            val isChildValidField = childFieldInfo?.let { it.value.isNotEmpty() && it.isValid } ?: true

            // All conditions must hold at once: proceedState is true, isLoading is false,
            // withdrawalOne is either null or has a non-empty accountNumber, and both document
            // checks pass. For example, with withdrawalOne present and accountNumber null, the
            // button stays disabled even when everything else is ready.
            FxPrimaryButton(
                text = stringResource(R.string.common_next_button_id),
                testTag = "common_next_button_id",
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
                enabled = withdrawalState.proceedState && !withdrawalState.isLoading &&
                    (withdrawalState.withdrawalOne == null || !withdrawalState.withdrawalOne.accountNumber.isNullOrEmpty()) &&
                    isParentValidField && isChildValidField,
                onClick = onNextClick,
            )
        }
    }
}

/**
 * Draws a rounded card with a warning icon and a short note, followed by a longer caption; it
 * takes no parameters and shows only fixed resources.
 */
@Composable
private fun PaymentProviderWarning() {
    val shape = RoundedCornerShape(6.dp)
    // The padding comes before background, so the filled rounded card is inset 24dp from the top
    // and 16dp on each side rather than filling the padded area.
    Column(
        modifier = Modifier.padding(top = 24.dp).padding(horizontal = 16.dp).background(
            color = FxTheme.color.fill.c150,
            shape = shape,
        ).clip(shape).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both the icon and the note use CenterVertically, which overrides the row's Top
            // alignment so the two line up on their centres.
            FxIcon(
                id = R.drawable.warning,
                testTag = "warning_icon",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = FxTheme.color.stroke.c500,
            )
            Text(
                text = stringResource(R.string.currencyIrrelevant_note),
                modifier = Modifier.padding(start = 6.dp).align(Alignment.CenterVertically),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodySAccent13,
            )
        }
        // The caption sits under the icon row. Its bottom padding of 16dp matches the row's top
        // padding, giving the card even space above and below.
        Text(
            text = stringResource(R.string.currencyIrrelevant_warning),
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 6.dp, bottom = 16.dp),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.captionM12,
        )
    }
}
