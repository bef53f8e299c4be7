/*
 * Renders a full-width text-style button whose clicks first pass through a click-event cutter in
 * Sample mode, so rapid repeated taps are filtered before reaching the caller's handler. The spec
 * sets the height, the corner radius and the size given to the shared content composable, which
 * draws the text, the optional icons and the loading state. Default padding comes from the same
 * height and from whether icons were passed.
 */
package app.uikit.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.compose.util.ClickEventCutter
import app.compose.util.rememberMultipleEventsCutter
import app.test.withAutoTestResId
import button.AppButtonDefaults
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.button.common.FxButtonContent

@Composable
fun FxEmptyButton(
  text: String,
  testTag: String,
  modifier: Modifier = Modifier,
  contentDescription: String = testTag,
  enabled: Boolean = true,
  loading: Boolean = false,
  spec: ButtonSpec = ButtonSpec(),
  colors: ButtonColors = AppButtonDefaults.textButtonColors(enabled),
  startIcon: (@Composable () -> Unit)? = null,
  endIcon: (@Composable () -> Unit)? = null,
  contentPadding: PaddingValues =
    AppButtonDefaults.buttonContentPadding(
      buttonHeight = spec.height,
      hasLeadingIcon = startIcon != null,
      hasTrailingIcon = endIcon != null,
    ),
  onClick: () -> Unit,
) {
  val cutter = rememberMultipleEventsCutter(ClickEventCutter.Mode.Sample)
  // Keyed on cutter and onClick, so the wrapper is rebuilt when the caller supplies a new handler
  // rather than calling a stale one.
  val clickHandler =
    remember(cutter, onClick) {
      {
        cutter.processEvent(onClick)
        // Returning Unit keeps the lambda typed as () -> Unit, whatever processEvent returns.
        Unit
      }
    }

  // testTag becomes the button's test resource id, while contentDescription, which defaults to
  // testTag, is passed to the content as its test id.
  TextButton(
    onClick = clickHandler,
    modifier =
      modifier
        .height(spec.height.value)
        .fillMaxWidth()
        .withAutoTestResId(testTag),
    enabled = enabled,
    shape =
      RoundedCornerShape(
        spec.radius.radius,
      ),
    colors = colors,

    contentPadding = contentPadding,
  ) {
    FxButtonContent(
      size = spec.height,
      isLoading = loading,
      text = AnnotatedString(text),
      testId = contentDescription,
      leadingIcon = startIcon,
      trailingIcon = endIcon,
    )
  }
}
