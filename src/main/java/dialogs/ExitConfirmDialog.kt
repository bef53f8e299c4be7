package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelmemex.direct.R

/**
 * Asks before leaving a flow; onConfirm runs only on the positive button. Cancel just dismisses.
 */
class ExitConfirmDialog(private val onConfirm: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.dialogTheme)
            .setTitle(R.string.exitTitle)
            .setMessage(R.string.exitMessage)
            .setPositiveButton(R.string.exitConfirm) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.exitCancel, null)
            .create()
}
