/*
 * Holds composable lambdas as fields of one object, so each lambda is created once and reused
 * rather than rebuilt at each call site. Two of them render preview versions of the screen's
 * loaded and loading states with fixed sample data and callbacks that do nothing. The other two
 * are building blocks: a centred progress spinner for a padded content area, and a title row made
 * of text followed by an icon. The lambdas share no state and can be invoked in any order.
 */
package composables.localagent.secondscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.AppTheme
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo
import kotlinx.collections.immutable.persistentListOf

/**
 * Composable lambdas shared by the local agent second screen content, created once.
 */
internal object LocalAgentSecondScreenContentSingletons {

	/**
	 * Renders the loaded state with one provider icon, two account info entries and two
	 * instructions, and its click, share and action callbacks do nothing. The instruction texts
	 * use non-breaking spaces so that the joined words stay on the same line when the text wraps.
	 */
	internal val fullScreenPreview: @Composable () -> Unit = {
		LoadedLocalAgentSecondScreenContent(
			state = LocalAgentSecondScreen.ViewState.Loaded(
				providerName = "Transformers",
				providerIcons = persistentListOf("https://1000logos.net/wp-content/uploads/2018/04/Autobots-Logo.png"),
				partnersAccountInfoList = persistentListOf(
					PartnersAccountInfo(
						name = "Name",
						value = "Bank of Cats"
					),
					PartnersAccountInfo(
						name = "Bank address",
						value = "1 Example Street, Sample City"
					)
				),
				transferAmountRange = "17000.0 - 10000000.0 PKR",
				instructions = persistentListOf(
					"Please specify the correct Name and Payment Reference in your transfer, as\u00A0indicated above, in\u00A0order to avoid any delays and possible returns of\u00A0funds due to wrong or lack of details.",
					"If the client's account name or details are different to\u00A0information held in\u00A0our\u00A0records, Acme reserves the\u00A0right to seek additional information and/or documentation prior to\u00A0crediting the\u00A0funds to your Acme wallet."
				)
			),
			onAction = {},
			onAccountClick = {},
			snackbarHostState = SnackbarHostState(),
			onShareClick = {}
		)
	}

	/**
	 * The no-op onAction means this preview never reacts to the screen's actions.
	 */
	internal val loadingScreenPreview: @Composable () -> Unit = {
		LoadingLocalAgentSecondScreenContent(
			state = LocalAgentSecondScreen.ViewState.Loading(
				providerName = "Transformers",
				providerIcons = persistentListOf("https://1000logos.net/wp-content/uploads/2018/04/Autobots-Logo.png"),
			),
			onAction = {}
		)
	}

	/**
	 * Only the top inset from innerPadding is applied, while the start, end and bottom insets are
	 * ignored. Vertical centering therefore happens in the full height below that inset.
	 */
	internal val progressIndicatorContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.fillMaxHeight()
				.padding(
					top = innerPadding.calculateTopPadding()
				),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.Start
		) {
			// The column aligns its children to the start, but this child overrides that and
			// centres itself horizontally at a fixed 40 dp.
			CircularProgressIndicator(
				modifier = Modifier
					.size(40.dp)
					.align(Alignment.CenterHorizontally),
				color = AppTheme.color.primary.c500
			)
		}
	}

	/**
	 * The RowScope receiver goes unused, because the content builds its own inner Row, and the
	 * alignment calls below refer to that inner Row.
	 */
	internal val titleRowContent: @Composable (RowScope.() -> Unit) = {
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			// The text and the icon tint use the same primary colour, so the two read as one
			// element.
			Text(
				text = stringResource(id = ResourceIds.titleRowText),
				color = AppTheme.color.primary.c500,
				style = AppTheme.typography.titleS15,
			)
			// A null content description marks the icon as decorative for accessibility services.
			// Centering it vertically overrides the row's top alignment, and the 6 dp start
			// padding separates it from the text.
			Icon(
				painter = painterResource(
					id = ResourceIdsDrawable.titleRowIcon
				),
				contentDescription = null,
				modifier = Modifier
					.padding(
						start = 6.dp
					)
					.align(alignment = Alignment.CenterVertically),
				tint = AppTheme.color.primary.c500
			)
		}
	}
}
