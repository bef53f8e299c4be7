/*
 * Shows the one-click trading disclaimer with one fragment of its message in bold. It reports the
 * user's answer through the onAccept and onDecline callbacks passed in at construction. Each
 * button calls its callback and then dismisses the dialog.
 */
package com.pelmemex.direct.ui.main.settings.trading

import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import app.resources2.ResourceIds
import app.ui.binding.ConfirmFooterBinding
import com.pelmemex.direct.ResourceIds2
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback

class TradingDisclaimerDialog(
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit,
) : SettingsTradingDisclaimerBase(ResourceIds2.screenTradingSettingsDisclaimer) {

    private val binding: ConfirmFooterBinding by viewBinding(
        { fragment: Fragment -> ConfirmFooterBinding.bind(fragment.requireView()) },
        onViewDestroyed = emptyVbCallback()
    )

    override fun initViews() {

        val messageText = getString(ResourceIds.tradingDisclaimerMessage)
        val boldMessageFragment = getString(ResourceIds.tradingDisclaimerBoldPart)
        val spannable = SpannableString(messageText)

        // indexOf gives the first match, or -1 when the bold part is absent, in which case the
        // message is shown unstyled. For "Read carefully: risk is high" with bold part "risk is
        // high", start is 16 and the span ends at 28.
        val start = messageText.indexOf(boldMessageFragment)

        if (start >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + boldMessageFragment.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        with(binding) {

            // The this qualifier picks the binding's messageText view over the local string of the
            // same name.
            this.messageText.text = spannable

            confirmButton.setOnClickListener(this@TradingDisclaimerDialog::onAcceptClick)
            cancelButton.setOnClickListener(this@TradingDisclaimerDialog::onDeclineClick)
        }
    }

    /**
     * Calls onDecline on every dismissal, so closing the dialog without pressing a button counts
     * as a decline.
     */
    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)
        onDecline()
    }

    private fun onAcceptClick(view: View) {

        onAccept()
        dismiss()
    }

    private fun onDeclineClick(view: View) {

        onDecline()
        dismiss()
    }
}
