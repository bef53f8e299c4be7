/*
 * Renders one QR code step inside a column: a visible state draws the QR content and passes the
 * action callback along, a loading state draws the loading content, and any other state draws
 * nothing.
 */
package app.deposit.talrelix

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.pelmemex.feature.deposit.zenranor.presentation.component.model.QrCodeState

internal class QrCodeStepContent(
    private val state: QrCodeState,
    private val onAction: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        if (state is QrCodeState.Visible) {
            scope.visibleQrCodeState(state, onAction)
        } else if (state == QrCodeState.Loading) {
            scope.loadingQrCodeState()
        }
    }

}
