/*
 * Renders a password change form: a scaffold whose top bar navigates back hosts a column with a
 * description, the current, new and repeat password fields, and an error banner, plus a floating
 * rules tooltip and a bottom submit button. Text edits are written straight into the holders of
 * the passed-in ViewState. Edits to the new password also recompute passwordRestrictions, which
 * drives the new field's error flag, the tooltip checklist and, through canBeProceeded, whether
 * the button is enabled. Tooltip visibility and the measured description height live in local
 * remembered state. All three fields are disabled while state.isLoading is true.
 */
package ui.changepassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePassword.ViewState
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePassword.ViewState.PasswordRestrictions
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePassword.ViewState.State
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxIcon
import app.uikit.textfield.FxPasswordTextField
import app.topappbar.FxTopAppBar
import app.topappbar.NavigationAction
import uikit.tooltip.TextFieldTooltip
import app.util3.pxToDp
import androidx.compose.material3.Scaffold

/**
 * Wraps the form in a Scaffold and passes the scaffold's content padding down, so the form's Box,
 * including the bottom-aligned button, sits below the top bar.
 */
@Suppress("LongMethod")
@Composable
fun ChangePasswordScreen(
    state: ViewState,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            FxTopAppBar(
                title = stringResource(ResourceIds.change_password),
                testTag = "app_bar",
                behavior = TopAppBarDefaults.pinnedScrollBehavior(),
                navigationAction = NavigationAction(
                    iconResId = ResourceIdsDrawable.ic_back,
                    tint = FxTheme.color.text.c600,
                    testTag = "back_icon_button_id",
                    onClick = onBackClick,
                ),
            )
        },
        containerColor = FxTheme.color.fill.c100,
    ) { values ->
        changePassword(
            state = state,
            onContinueClick = onContinueClick,
            modifier = Modifier.fillMaxSize().padding(values),
        )
    }
}

/**
 * Lays out the column, tooltip and button inside one Box; the tooltip and button are Box children
 * so they can overlay the column.
 */
@Composable
private fun changePassword(
    state: ViewState,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions; it turns true while the new-password field has focus and
    // false when focus leaves.
    val tooltipShowed = remember { mutableStateOf(false) }
    // Holds 0 until the description text is first laid out, so the tooltip starts at offset 0 and
    // moves down once onGloballyPositioned writes the real height and triggers recomposition.
    val heightPx = remember { mutableStateOf(0) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(ResourceIds.change_password_description),
                modifier = Modifier.padding(top = 12.dp).onGloballyPositioned { setMeasuredHeight(heightPx, it) },
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15,
            )
            FxPasswordTextField(
                text = state.currentPassword.value,
                testTag = "current_password_textfield",
                modifier = Modifier.padding(top = 16.dp),
                placeholder = { Text(text = stringResource(ResourceIds.current_password)) },
                onValueChange = { onCurrentPasswordChanged(state, it) },
                enabled = !state.isLoading,
            )
            // When passwordRestrictions holds null, errorMessage is null and the new-password
            // field shows no message text.
            val restrictions = state.passwordRestrictions.value
            // The current tooltip visibility is passed in, so the message can differ depending on
            // whether the rules checklist is on screen.
            val errorMessage = restrictions?.message(isTooltipVisible(tooltipShowed))
            NewPasswordTextFields(
                state = state,
                errorMessage = errorMessage,
                onFocusChanged = { setTooltipVisible(tooltipShowed, it) },
            )
            ChangePasswordErrorMessage(state = state)
        }
        // The tooltip is shifted down by the measured height of the description text
        TextFieldTooltip(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .offset(y = pxToDp(getMeasuredHeight(heightPx).toFloat()).dp),
            visible = isTooltipVisible(tooltipShowed) && !state.isLoading,
        ) {
            // Falls back to a default PasswordRestrictions when none has been computed yet, so the
            // four rule lines still render before anything is typed.
            TooltipValues(state = state.passwordRestrictions.value ?: PasswordRestrictions())
        }
        // The button's enabled flag comes only from canBeProceeded, resolved inside the
        // PasswordRestrictions scope through with; isLoading does not affect it here.
        FxPrimaryButton(
            text = stringResource(ResourceIds.change_password),
            testTag = "button_continue",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.BottomCenter),
            enabled = with(PasswordRestrictions) { state.canBeProceeded },
            onClick = { onContinueClick.invoke() },
        )
    }
}

/**
 * Groups the new and repeat fields; the tooltip error message is computed by the caller and passed
 * in as errorMessage.
 */
@Suppress("LongMethod")
@Composable
private fun NewPasswordTextFields(
    state: ViewState,
    errorMessage: String?,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reports hasFocus rather than isFocused, so the tooltip stays open while this field or
        // any focused child holds focus.
        FxPasswordTextField(
            text = state.newPassword.value,
            testTag = "new_password_textfield",
            modifier = Modifier.padding(top = 8.dp).onFocusChanged { onFocusChanged(it.hasFocus) },
            placeholder = { Text(text = stringResource(ResourceIds.new_password)) },
            onValueChange = { onNewPasswordChanged(state, it) },
            isError = state.passwordRestrictions.value?.isError == true,
            enabled = !state.isLoading,
            errorMessage = errorMessage,
        )

        // Matching is a plain string comparison on each recomposition; for example, new "Abcdefg1"
        // with repeat "Abcdefg" shows the mismatch text, while two empty fields count as matching
        // and show nothing.
        FxPasswordTextField(
            text = state.repeatPassword.value,
            testTag = "new_password_repeat_textfield",
            modifier = Modifier.padding(top = 8.dp),
            placeholder = { Text(text = stringResource(ResourceIds.repeat_new_password)) },
            onValueChange = { onRepeatPasswordChanged(state, it) },
            enabled = !state.isLoading,
            errorMessage = if (state.newPassword.value != state.repeatPassword.value) {
                stringResource(ResourceIds.passwords_do_not_match)
            } else {
                null
            },
        )
    }
}

@Composable
@Suppress("MagicNumber")
private fun TooltipValues(state: PasswordRestrictions) {
    Column(
        modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TooltipValuesLine(state.atLeastOneLowercaseLetter, ResourceIds.password_rule_lowercase)
        TooltipValuesLine(state.atLeastOneUppercaseLetter, ResourceIds.password_rule_uppercase)
        TooltipValuesLine(state.atLeastOneNumber, ResourceIds.password_rule_number)
        TooltipValuesLine(state.eightCharsMinimum, ResourceIds.password_rule_min_length)
    }
}

@Composable
@Suppress("MagicNumber")
private fun TooltipValuesLine(
    success: Boolean,
    textRes: Int,
) {
    Row(
        modifier = Modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // One tint is shared by the icon and the label, so a passed rule is all success-colored
        // and a failed one all danger-colored.
        val iconTint = (if (success) FxTheme.color.success.c500 else FxTheme.color.danger.c500)
        FxIcon(
            id = if (success) ResourceIdsDrawable.ic_success else ResourceIdsDrawable.ic_error,
            testTag = "icon_id",
            modifier = Modifier.padding(start = 16.dp),
            tint = iconTint,
        )
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(start = 8.dp, end = 12.dp),
            color = iconTint,
            style = FxTheme.typography.bodyM15,
        )
    }
}

/**
 * Writing the remembered state triggers recomposition of the tooltip and of the new field's
 * message.
 */
private fun setTooltipVisible(showed: MutableState<Boolean>, value: Boolean) {
    showed.value = value
}

private fun isTooltipVisible(showed: MutableState<Boolean>) = showed.value

private fun getMeasuredHeight(heightPx: MutableState<Int>) = heightPx.value

/**
 * Stores the height in pixels; the caller converts it with pxToDp before using it as a dp offset.
 */
private fun setMeasuredHeight(heightPx: MutableState<Int>, layoutCoordinates: LayoutCoordinates) {
    heightPx.value = layoutCoordinates.size.height
}

/**
 * Stores the raw text with no validation; the current password plays no part in the restriction
 * checks.
 */
private fun onCurrentPasswordChanged(viewState: ViewState, text: String) {
    viewState.currentPassword.value = text
}

/**
 * The new text is written first, then the restrictions are rebuilt from that same text on every
 * keystroke.
 */
private fun onNewPasswordChanged(viewState: ViewState, text: String) {
    viewState.newPassword.value = text
    viewState.passwordRestrictions.value = PasswordRestrictions.toPasswordRestrictions(text)
}

/**
 * Changing the repeat field does not recompute passwordRestrictions; only the mismatch message in
 * NewPasswordTextFields reacts to it.
 */
private fun onRepeatPasswordChanged(viewState: ViewState, text: String) {
    viewState.repeatPassword.value = text
}

@Composable
private fun ChangePasswordErrorMessage(state: ViewState) {
    // Only State.Error draws a banner, using its message as a string resource id; every other
    // state renders nothing.
    when (val s = state.state) {
        is State.Error -> {
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    .background(
                        color = FxTheme.color.danger.c100,
                        shape = RoundedCornerShape(8.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(s.message),
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = FxTheme.color.danger.c500,
                    textAlign = TextAlign.Center,
                    style = FxTheme.typography.bodyM15,
                )
            }
        }
        else -> Unit
    }
}
