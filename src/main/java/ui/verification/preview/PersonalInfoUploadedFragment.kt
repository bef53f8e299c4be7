/*
 * Shows one button that closes the host PersonalInfoAddDocumentActivity with the Saved result,
 * ending the add-document flow from this screen.
 */
package ui.verification.preview

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.GuidelineButtonBinding
import com.pelmemex.direct.ResourceIds
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.ui.personalInfoAddDocument.DocumentResults
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback

class PersonalInfoUploadedFragment : BaseFragment() {
    private val binding: GuidelineButtonBinding by viewBinding(
        { fragment: Fragment -> GuidelineButtonBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override val layoutRes: Int = ResourceIds.layoutGuidelineButton

    override fun initViews(view: View) {
        (activity as? PersonalInfoAddDocumentActivity)?.let {
        }

        binding.actionButton.setOnClickListener(::onDoneClick)
    }

    override fun bind() {

    }

    /**
     * If the host is any other activity, the cast yields null and the click has no effect.
     */
    private fun onDoneClick(view: View) {
        (activity as? PersonalInfoAddDocumentActivity)?.exitWithResult(DocumentResults.Saved)
    }
}
