/*
 * Renders a bank-transfer detail screen as a padded column: a centered title, a provider warning,
 * one row per BankTransferDetail in list order, and a centered share button at the end. Each row
 * shows its resource-based title and its value, plus a copy icon only when the detail is copyable.
 * User actions leave the screen only through onAction: a copy tap sends CopyField with that row's
 * value, and the share button sends OnShareClicked. The composables hold no state and redraw from
 * the list they are given.
 */
package deposit.detail.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.test.safeClickable
import app.uikit.image.FxIcon
import app.uikit.button.FxSecondaryBlueButton
import button.ButtonHeight
import button.ButtonRadius
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.button.common.ButtonWidth
import com.pelmemex.feature.deposit.one.presentation.component.model.BankTransferDetail
import com.pelmemex.feature.deposit.one.presentation.component.model.OnePaymentComponentData.Action
import deposit.onepayment.screen.PaymentProviderWarning
import kotlinx.collections.immutable.ImmutableList

/**
 * The caller's modifier is applied to the outer column, with 16 dp horizontal padding added before
 * it fills the available size.
 */
@Composable
public fun OpenPaymentDetailScreen(
	paymentDetail: ImmutableList<BankTransferDetail>,
	modifier: Modifier = Modifier,
	onAction: (Action) -> Unit
) {
	Column(
		modifier = modifier
			.padding(
				horizontal = 16.dp
			)
			.fillMaxSize()
	) {

		Text(
			text = stringResource(id = ResourceIds.open_payment_details_title),
			modifier = Modifier
				.padding(top = 24.dp)
				.fillMaxWidth(),
			color = FxTheme.color.text.c600,
			textAlign = TextAlign.Center,
			style = FxTheme.typography.titleM17,
		)

		PaymentProviderWarning(ResourceIds.open_payment_provider_warning)

		paymentDetail.forEach {
			// The copy lambda takes no parameter, so its it is the forEach item, and each row
			// reports its own value.
			OnePaymentField(
				paymentAbout = it,
				onCopyToBufferManager = { onAction(Action.CopyField(it.value)) }
			)
		}
		// ShareComponent extends ColumnScope, so it can only be called inside this column, where
		// it can center itself.
		ShareComponent {
			onAction(Action.OnShareClicked)
		}
	}
}

@Composable
private fun OnePaymentField(
	paymentAbout: BankTransferDetail,
	onCopyToBufferManager: () -> Unit
) {
	// The title is resolved once and used both as the label and inside the copy icon's content
	// description.
	val paymentAboutTitle = stringResource(id = paymentAbout.title)
	Row(
		modifier = Modifier
			.padding(top = 24.dp)
			.fillMaxWidth(),
		horizontalArrangement = Arrangement.SpaceEvenly,
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			text = paymentAboutTitle,
			color = FxTheme.color.text.c400,
			style = FxTheme.typography.bodyM15,
		)
		// This inner row fills whatever width remains after the title.
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			// The weight lets the value take the space the icon does not need, and the 80 dp start
			// gap keeps it clear of the title.
			Text(
				text = paymentAbout.value,
				modifier = Modifier
					.weight(1f)
					.padding(start = 80.dp)
					// Without a copy icon the value keeps an end gap in its place
					.then(
						if (paymentAbout.isCopyable.not()) Modifier.padding(end = 40.dp) else Modifier
					),
				color = FxTheme.color.text.c600,
				textAlign = TextAlign.End,
				style = FxTheme.typography.bodyMAccent15,
			)
			// For a title of IBAN, the description becomes one_payment_copy_IBAN.
			if (paymentAbout.isCopyable) FxIcon(
				id = ResourceIdsDrawable.ic_copy,
				contentDescription = "one_payment_copy_$paymentAboutTitle",
				modifier = Modifier
					.padding(start = 8.dp, end = 4.dp)
					.safeClickable(
						onClick = {
							onCopyToBufferManager()
						},

						),
				tint = FxTheme.color.primary.c500
			)
		}
	}
}

/**
 * The modifier fixes the button at 200 dp wide, 24 dp below the last row.
 */
@Composable
private fun ColumnScope.ShareComponent(
	onShareClicked: () -> Unit
) {
	FxSecondaryBlueButton(
		text = stringResource(id = ResourceIds.open_payment_share),
		testTag = "one_payment_share",
		modifier = Modifier
			.padding(top = 24.dp)
			.width(200.dp)
			.align(Alignment.CenterHorizontally),
		buttonSpec = ButtonSpec(
			height = ButtonHeight.SMALL,
			width = ButtonWidth.WrapContent,
			radius = ButtonRadius.QUAD_40,
		),
		leadingContent = {
			Icon(
				imageVector = Icons.Filled.Share,
				contentDescription = null,
			)
		},
		onClick = onShareClicked,
	)
}
