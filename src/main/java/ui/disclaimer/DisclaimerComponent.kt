/*
 * Shows a padded row with a small disclaimer icon and the disclaimer text, both drawn from one
 * string resource. Tapping the text hands the disclaimer and question given to this composable
 * back through the callback; the icon itself has no click handler.
 */
package ui.disclaimer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.image.FxImage
import app.test.safeClickable

import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Disclaimer

@Composable
fun DisclaimerComponent(
    disclaimer: Disclaimer,
    question: Question,
    callback: (Disclaimer, Question) -> Unit
) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same string serves as the visible text and as the icon's content description, so
        // screen readers read the icon with the same wording.
        val disclaimerText = stringResource(ResourceIds.disclaimerText)
        FxImage(
            ResourceIdsDrawable.disclaimerIcon,
            testTag = "disclaimerIcon",
            modifier = Modifier.size(20.dp),
            contentDescription = disclaimerText
        )
        // Remembered so one interaction source survives recompositions instead of a new one being
        // made on each redraw.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .safeClickable(
                    null,
                    interactionSource = interactionSource,
                    onClick = {
                        callback.invoke(
                            disclaimer, question
                        )
                    }
                ),
            text = disclaimerText,
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyL17
        )
    }
}
