package dialogs

import androidx.appcompat.app.AlertDialog
import app.ui.DialogExtensions

/**
 * Extension form of DialogExtensions.setButtonsTypeface; call after show().
 */
fun AlertDialog.setButtonsTypeface(): AlertDialog = DialogExtensions.setButtonsTypeface(this)
