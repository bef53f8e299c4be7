package app.uikit.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.util3.EMPTY

/**
 * BottomSheet UI component of the design system.
 *
 * Uses ModalBottomSheet as base, with the theme's scrim color, and lays the content
 * out in a top-aligned, start-aligned column.
 *
 * @param onDismissRequest Callback invoked when sheet should be dismissed
 * @param modifier Modifier to apply to the bottom sheet
 * @param testTag Auto test resource id applied to the sheet when not empty
 * @param sheetState Optional custom sheet state (defaults to rememberModalBottomSheetState())
 * @param sheetMaxWidth Maximum width of the sheet (defaults to BottomSheetDefaults.SheetMaxWidth)
 * @param shape Shape of the sheet's top corners (from [FxBottomSheetDefaults.shape])
 * @param containerColor Background color (from [FxTheme.color.fill.c100])
 * @param contentColor Content color for text and icons
 * @param tonalElevation Elevation for tonal color
 * @param dragHandle Optional drag handle composable at the top
 * @param contentWindowInsets Window insets whose bottom inset is used for content padding
 * @param properties Properties of the modal bottom sheet
 * @param content Content of the bottom sheet
 */
@Composable
fun FxBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = String.EMPTY,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: androidx.compose.ui.graphics.Shape = FxBottomSheetDefaults.shape,
    containerColor: Color = FxTheme.color.fill.c100,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = BottomSheetDefaults.Elevation,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: WindowInsets = FxBottomSheetDefaults.windowInsets,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Scrim color always comes from the theme and cannot be overridden by callers. The insets
    // lambda reads the bottom inset in pixels through LocalDensity and rebuilds WindowInsets from
    // pixel values, so a bottom inset of 48 px becomes (0, 0, 0, 48) and the left, right and top
    // insets are dropped. Caller content runs inside a Column, so its children stack from the top
    // and align to the start.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = if (testTag.isNotEmpty()) {
            // The test id modifier is appended after the caller's modifier, so the caller's
            // modifiers come first in the chain.
            modifier.then(Modifier.withAutoTestResId(testTag))
        } else {
            // With an empty testTag, which is the default, no test id is attached and the modifier
            // passes through unchanged.
            modifier
        },
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = FxTheme.color.opacity.scrim,
        dragHandle = dragHandle,
        // Only the bottom inset is kept
        contentWindowInsets = { WindowInsets(0, 0, 0, contentWindowInsets.getBottom(LocalDensity.current)) },
        properties = properties,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    )
}
