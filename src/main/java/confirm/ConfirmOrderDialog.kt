package confirm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.bidask.Instrument
import app.uikit.button.OrderSide
import com.pelmemex.direct.R
import com.pelmemex.shared.trading.domain.model.TradingStatus
import java.math.BigDecimal

/**
 * Asks the user to confirm a market order placed from a chart: side, size (in units or lots, as
 * the trading status counts them) and instrument. Only the positive button places the order.
 * Recreated by the fragment manager (rotation, process restore), it has no order and closes.
 */
class ConfirmOrderDialog(
    private val orderSide: OrderSide? = null,
    private val size: BigDecimal? = null,
    private val instrument: Instrument? = null,
    private val tradingStatus: TradingStatus? = null,
    private val onPlaceOrderClick: (() -> Unit)? = null,
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onPlaceOrderClick == null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val unit = if (tradingStatus!!.isTradingSizeInUnits) instrument!!.unitOfMeasure else getString(R.string.lots)
        val side = getString(if (orderSide == OrderSide.Sell) R.string.sell else R.string.buy)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.confirm_order_title)
            .setMessage("$side ${size!!.toPlainString()} $unit ${instrument!!.name}")
            .setPositiveButton(R.string.ok) { _, _ -> onPlaceOrderClick?.invoke() }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
