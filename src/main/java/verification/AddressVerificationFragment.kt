/*
 * Builds the address verification screen: a label whose trailing date requirement is colored
 * orange, and three buttons that each open the address example screen for a different document
 * kind. The layout and title come from constructor defaults. The click handlers pass Statements,
 * Bill or Letter to the router.
 */
package verification

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.VerificationDocumentData
import databinding.AddressVerificationScreenBinding
import resources.R as CommonR
import app.inject.verification.VerificationScreens
import app.util3.EMPTY
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

class AddressVerificationFragment(
    @LayoutRes override val layoutRes: Int = R.layout.address_verification_screen,
    override val title: String = String.EMPTY,
) : BaseFragment() {

    private val binding: AddressVerificationScreenBinding by viewBinding(
        { fragment: Fragment -> AddressVerificationScreenBinding.bind(fragment.requireView()) },
        emptyVbCallback(),
    )

    override fun initViews(view: View): Unit = with(binding) {
        SpannableString(
            requireContext().run {
                // The date phrase is appended after a space, so with a 30-character lead text it
                // starts at index 31, unless the lead text already contains the phrase earlier.
                getString(CommonR.string.you_may_upload_any_of_the) + " " + getString(CommonR.string.dated_within_6_months)
            },
        ).apply {
            val str = getString(CommonR.string.dated_within_6_months)
            val pos = indexOf(str)
            // If the phrase is not found, the method returns before the span and tvUpload are set,
            // so the label stays as it was.
            if (pos < 0) return@apply
            val foregroundSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), CommonR.color.orange))
            // Exclusive-exclusive bounds keep the color from spreading to text inserted at either
            // edge of the phrase.
            setSpan(foregroundSpan, pos, pos + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvUpload.text = this
        }

        btnStatements.setOnClickListener(::onStatementsClick)
        btnBill.setOnClickListener(::onBillClick)
        btnLetter.setOnClickListener(::onLetterClick)
    }

    override fun bind() {

    }

    private fun onStatementsClick(view: View) {
        router.navigateTo(VerificationScreens.AddressExample(VerificationDocumentData.Statements))
    }

    private fun onBillClick(view: View) {
        router.navigateTo(VerificationScreens.AddressExample(VerificationDocumentData.Bill))
    }

    private fun onLetterClick(view: View) {
        router.navigateTo(VerificationScreens.AddressExample(VerificationDocumentData.Letter))
    }
}
