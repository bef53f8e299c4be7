/*
 * Draws the screen shown when registration finishes: a close button pinned to the top-right
 * corner, over a column holding a success image, a title, a description and a primary button. The
 * authority value picks the text: Authority.Knn gets its own title, description and button labels,
 * and every other value gets the default ones. Close and next taps go straight to the caller's
 * callbacks, so the caller decides where navigation leads.
 */
package registration.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxIcon
import app.uikit.image.FxImage
import com.pelmemex.feature.profile.domain.models.Authority

@Composable
fun RegistrationFinishedScreen(
	authority: Authority,
	onNextClick: () -> Unit,
	modifier: Modifier = Modifier,
	onCloseClick: () -> Unit,
) {
	// The scaffold's content padding (it) is applied before the fixed 16dp inset, so the 16dp
	// margin sits inside the space the scaffold already reserves.
	Scaffold(
		modifier = modifier,
		backgroundColor = FxTheme.color.fill.c100,
		content = {
			Box(
				modifier = Modifier
					.fillMaxSize()
					.padding(it)
					.padding(16.dp),
				contentAlignment = Alignment.TopStart,
			) {
				// Aligned to TopEnd, which overrides the Box's TopStart default, and sized to a
				// 48dp touch target with the icon centred inside it.
				IconButton(
					onClick = onCloseClick,
					modifier = Modifier
						.size(48.dp)
						.align(Alignment.TopEnd),
				) {
					FxIcon(
						ResourceIdsDrawable.closeIcon,
						"registrationCloseIcon",
						Modifier.align(Alignment.Center),
						stringResource(ResourceIds.closeDescription),
						FxTheme.color.stroke.c900,
					)
				}

				Column(
					modifier = Modifier.fillMaxSize(),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
				) {
					// This spacer and the one below the description both use weight(1f), so they
					// split the leftover height evenly. That centres the image, title and
					// description vertically and pushes the button to the bottom.
					Spacer(
						modifier = Modifier.weight(1f),
					)

					FxImage(
						ResourceIdsDrawable.finishedSuccessImage,
						"registrationFinishedSuccessImage",
						Modifier.align(Alignment.CenterHorizontally),
						stringResource(ResourceIds.finishedTitle),
					)

					// The three when blocks below repeat the same Knn check, so an authority that
					// needs its own text needs a branch in each of them.
					val titleRes = when (authority) {
						Authority.Knn -> ResourceIds.finishedTitleKnn
						else -> ResourceIds.finishedTitle
					}

					// The 64dp top padding sets the title apart from the success image above it.
					Text(
						text = stringResource(titleRes),
						modifier = Modifier
							.padding(top = 64.dp)
							.withAutoTestResId("labelFinishRegistrationTitle")
							.fillMaxWidth()
							.withAutoTestResId("title"),
						color = FxTheme.color.text.c600,
						style = FxTheme.typography.displayL30,
						textAlign = TextAlign.Center,
					)

					val descriptionRes = when (authority) {
						Authority.Knn -> ResourceIds.finishedDescriptionKnn
						else -> ResourceIds.finishedDescription
					}

					Text(
						text = stringResource(descriptionRes),
						modifier = Modifier
							.padding(top = 8.dp)
							.withAutoTestResId("labelFinishRegistrationDescription")
							.fillMaxWidth()
							.withAutoTestResId("description"),
						color = FxTheme.color.text.c500,
						style = FxTheme.typography.bodyL17,
						textAlign = TextAlign.Center,
					)

					Spacer(
						modifier = Modifier.weight(1f),
					)

					val nextRes = when (authority) {
						Authority.Knn -> ResourceIds.finishedButtonKnn
						else -> ResourceIds.finishedButton
					}

					// The 28dp bottom padding adds to the Box's 16dp inset. The testTag is passed
					// separately from the tradeButton id set on the modifier.
					FxPrimaryButton(
						modifier = Modifier
							.padding(bottom = 28.dp)
							.withAutoTestResId("tradeButton"),
						onClick = onNextClick,
						text = stringResource(nextRes),
						testTag = "next_button_inner",
					)
				}
			}
		},
	)
}
