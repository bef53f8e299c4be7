/*
 * Renders a UI kit demo browser: UiKitLibraryScreenContent draws a Scaffold with a top bar and
 * snackbar host, then picks one demo body from state.selectedScreen. Navigation only goes outward.
 * Menu buttons call small helpers that wrap a PlaygroundScreen in
 * UiKitLibraryScreenAction.OnCategoryClicked and hand it to onAction. The visible screen changes
 * only when the caller passes back a DemoViewState with a new selectedScreen. StartScreen and
 * ComponentsScreen are the two menus that lead to the other demos, and state.areComponentsEnabled
 * drives both the top bar icon and the demos that accept an enabled flag.
 */
package com.pelmemex.core.uikit.library

import app.components.FxLabel
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.uikit.button.FxSecondaryBlueButton
import app.uikit.button.FxSecondaryIconButton
import app.uikit.buttons.ButtonsScreen
import app.uikit.buttons.CheckboxesScreen
import app.uikit.buttons.ChipsScreen
import app.uikit.buttons.ColoursScreen
import app.uikit.buttons.PlaygroundScreen
import app.uikit.buttons.RadioButtonScreen
import app.uikit.buttons.SegmentedControlScreen
import app.uikit.buttons.StepperListScreen
import app.uikit.buttons.SwipeablesScreen
import app.uikit.buttons.TextFieldsScreen
import app.uikit.buttons.TextScreen
import app.uikit.buttons.TopAppBarsScreen
import app.uikit.buttons.DemoViewState
import app.topappbar.getDefaultNavigationAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBarDefaults
import button.ButtonHeight
import button.ButtonRadius
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.snackbar.FxSnackbarHost
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A single shared Modifier that adds 24dp of top padding. It spaces stacked menu buttons and is
 * built into UiKitCenteredRow, and because it is public, other demo screens can chain it onto
 * their own modifiers.
 */
val paddingBetweenComponents = Modifier.padding(top = 24.dp)

/**
 * Like every navigateTo helper in this file, this one only emits OnCategoryClicked with its
 * PlaygroundScreen and holds no state. The screen switch happens later, when the action handler
 * updates selectedScreen and this file recomposes.
 */
private fun navigateToButtons(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.Buttons))
}

private fun navigateToCheckboxes(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.Checkboxes))
}

private fun navigateToChips(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.Chips))
}

private fun navigateToStepperList(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.StepperList))
}

private fun navigateToRadioButton(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.RadioButton))
}

private fun navigateToSegmentedControl(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.SegmentedControl))
}

private fun navigateToSwipeables(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.Swipeables))
}

private fun navigateToText(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.Text))
}

private fun navigateToTextFields(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.TextFields))
}

private fun navigateToTopAppBars(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.TopAppBars))
}

/**
 * Root menu, shown when selectedScreen is PlaygroundScreen.Start, with entries for the Components
 * submenu, the colour demo and the snackbar demo.
 */
@Composable
private fun StartScreen(
    modifier: Modifier = Modifier,
    onAction: (UiKitLibraryScreenAction) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first button gets no top padding, so the menu starts flush with the Column's 32dp
        // padding. Each later button adds 24dp above itself.
        FxSecondaryBlueButton(
            text = "Components",
            testTag = "",
            onClick = { navigateToComponents(onAction) }
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Colors",
            testTag = "",
            onClick = { navigateToColours(onAction) }
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Snackbars",
            testTag = "",
            onClick = { navigateToSnackbars(onAction) },
        )
    }
}

/**
 * This target opens the ComponentsScreen submenu rather than a single demo, so it is a second
 * level of navigation that emits the same action type.
 */
private fun navigateToComponents(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.Components))
}

private fun navigateToColours(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.Colours))
}

private fun navigateToSnackbars(onAction: (UiKitLibraryScreenAction) -> Unit) {
    onAction(UiKitLibraryScreenAction.OnCategoryClicked(PlaygroundScreen.Snackbars))
}

/**
 * Centres its content on both axes in a Row and always adds the 24dp top gap. The caller's
 * modifier comes first in the chain and the padding is appended with then, so caller padding or
 * size applies outside that gap.
 */
@Composable
fun UiKitCenteredRow(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = modifier.then(paddingBetweenComponents),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * Labels a demo component with the kit's labelL17 style. The 16dp end padding is appended after
 * the caller's modifier, which keeps a gap between the label and whatever follows it in a row.
 */
@Composable
fun UiKitComponentLabel(text: String, modifier: Modifier = Modifier) {
    FxLabel(
        "",
        modifier = modifier.padding(end = 16.dp),
        text = text,
        style = FxTheme.typography.labelL17
    )
}

/**
 * Keeps no state of its own. Everything shown comes from state, and every user input leaves as a
 * UiKitLibraryScreenAction through onAction. Snackbars are shown by whoever owns
 * snackbarHostState, which is wired into the Scaffold's snackbarHost.
 */
@Composable
fun UiKitLibraryScreenContent(
    state: DemoViewState,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onAction: (UiKitLibraryScreenAction) -> Unit
) {
    // The fill.c100 background is applied to the whole Scaffold, behind both the top bar and the
    // scrolling content.
    Scaffold(
        modifier = modifier.background(FxTheme.color.fill.c100),
        topBar = {
            FxTopAppBar(
                title = state.title,
                testTag = "",
                behavior = TopAppBarDefaults.pinnedScrollBehavior(),
                navigationAction = getDefaultNavigationAction {
                    // The back arrow only reports OnBackClicked. Whether that leaves a demo for a
                    // menu or leaves the library is decided by the action handler.
                    onAction(UiKitLibraryScreenAction.OnBackClicked)
                },
                content = { Row(modifier = Modifier.fillMaxWidth()) {
                    // Taking all leftover width with weight(1f), this spacer pushes the icon
                    // button to the trailing end of the top bar row.
                    Spacer(modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight())
                    // This 16dp end padding keeps the icon button away from the right edge of the
                    // bar.
                    val filtersModifier = Modifier.padding(end = 16.dp)
                    // Icon reflects whether the demo components are currently enabled
                    FxSecondaryIconButton(
                        iconResId = if (state.areComponentsEnabled) ResourceIdsDrawable.ic_components_enabled else ResourceIdsDrawable.ic_components_disabled,
                        testTag = "empty_icon_button_id",
                        enabled = true,
                        style = ButtonSpec(
                            height = ButtonHeight.SMALL,
                            radius = ButtonRadius.QUAD_40
                        ),
                        modifier = filtersModifier,
                        onClick = { onAction(UiKitLibraryScreenAction.OnShowDisabledFilterClicked) },
                    )
                } }
            )
        },
        snackbarHost = {
            FxSnackbarHost(snackbarHostState)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only Buttons, Checkboxes and TextFields receive areComponentsEnabled, so the top bar
            // toggle affects just those three demos. Components, Snackbars and Start receive
            // onAction because they send actions back, either to navigate or to trigger snackbars.
            // The other demos take no arguments. All of them render inside a Column that scrolls
            // vertically, sits within the Scaffold's content padding and adds 32dp of inner
            // padding.
            when(state.selectedScreen) {
                PlaygroundScreen.Buttons -> ButtonsScreen(state.areComponentsEnabled)
                PlaygroundScreen.Checkboxes -> CheckboxesScreen(state.areComponentsEnabled)
                PlaygroundScreen.Chips -> ChipsScreen()
                PlaygroundScreen.Colours -> ColoursScreen()
                // Components maps to the private ComponentsScreen submenu in this file, not to an
                // imported demo.
                PlaygroundScreen.Components -> ComponentsScreen(onAction = onAction)
                PlaygroundScreen.RadioButton -> RadioButtonScreen()
                PlaygroundScreen.SegmentedControl -> SegmentedControlScreen()
                PlaygroundScreen.Snackbars -> SnackbarsScreen(onAction = onAction)
                PlaygroundScreen.StepperList -> StepperListScreen()
                PlaygroundScreen.Swipeables -> SwipeablesScreen()
                PlaygroundScreen.Text -> TextScreen()
                PlaygroundScreen.TextFields -> TextFieldsScreen(state.areComponentsEnabled)
                PlaygroundScreen.TopAppBars -> TopAppBarsScreen()
                // Start maps to the root menu. Reaching it again after a demo depends on the
                // action handler, typically through OnBackClicked.
                PlaygroundScreen.Start -> StartScreen(onAction = onAction)
            }

        }
    }
}

/**
 * Submenu for PlaygroundScreen.Components with one button per component demo. Each button
 * dispatches through its matching navigateTo helper.
 */
@Composable
private fun ComponentsScreen(
    modifier: Modifier = Modifier,
    onAction: (UiKitLibraryScreenAction) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike StartScreen, every button here applies paddingBetweenComponents, the first one
        // included. The list therefore starts 24dp lower than the root menu does.
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Buttons",
            testTag = "",
            onClick = { navigateToButtons(onAction) }
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Checkboxes",
            testTag = "",
            onClick = { navigateToCheckboxes(onAction) }
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Chips",
            testTag = "",
            onClick = { navigateToChips(onAction) },
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Stepper List",
            testTag = "",
            onClick = { navigateToStepperList(onAction) }
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Radio Buttons",
            testTag = "",
            onClick = { navigateToRadioButton(onAction) },
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Segmented Control",
            testTag = "",
            onClick = { navigateToSegmentedControl(onAction) }
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Swipeable Items",
            testTag = "",
            onClick = { navigateToSwipeables(onAction) },
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Text",
            testTag = "",
            onClick = { navigateToText(onAction) }
        )
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Text  Fields",
            testTag = "",
            onClick = { navigateToTextFields(onAction) }
        )
        // The last entry opens the top app bar demo. A new component demo needs its own
        // PlaygroundScreen value, a branch in the when above and a button here.
        FxSecondaryBlueButton(
            modifier = paddingBetweenComponents,
            text = "Top App Bars",
            testTag = "",
            onClick = { navigateToTopAppBars(onAction) }
        )
    }
}
