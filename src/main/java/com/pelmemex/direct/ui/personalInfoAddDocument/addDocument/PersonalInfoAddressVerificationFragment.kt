/*
 * Shows the address-verification choice screen: a description with a highlighted tail and three
 * document options. Tapping an option stores the choice in the activity-scoped view model and then
 * opens the address example screen. The toolbar's back icon steps back in the router. The close
 * item asks for confirmation before leaving the whole flow.
 */
package com.pelmemex.direct.ui.personalInfoAddDocument.addDocument

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.databinding.ScreenPersonalInfoAddressVerificationBinding
import com.pelmemex.direct.ui.personalInfoAddDocument.DocumentResults
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import designsystem.R as DesignR
import dialogs.ExitConfirmDialog
import app.navigation.AppScreens

@AndroidEntryPoint
class PersonalInfoAddressVerificationFragment : PersonalInfoAddressVerificationFragmentBase() {

    private val binding by viewBinding(ScreenPersonalInfoAddressVerificationBinding::bind)

    /**
     * Scoped to the host activity, so the selection made here outlives this fragment and stays
     * held after navigating away.
     */
    private val viewModel: PersonalInfoAddDocumentViewModel by activityViewModels()

    override val layoutRes: Int
        get() = R.layout.screen_personal_info_address_verification

    override fun bind() {
    }

    override fun initViews(view: View) {
        binding.apply {
            // Skipped when the fragment has no context, which leaves the text as the layout set
            // it.
            context?.let { context ->
                detailText3.text = buildSpannedString {
                    val prefix = getString(DesignR.string.address_verification_description)
                    val postfix = getString(DesignR.string.address_verification_highlight)

                    // Example: a 17-character prefix and the postfix "now" give a 21-character
                    // text. indexOf returns 18, so characters 18 to 20 are colored. indexOf finds
                    // the first match, so a postfix that also occurs inside the prefix colors that
                    // earlier spot.
                    val text = "$prefix $postfix"

                    append(text)
                    // Highlight the second part of the text
                    text.indexOf(postfix).takeIf { it >= 0 }?.let { startIndex ->
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, DesignR.color.accent)),
                            startIndex,
                            startIndex + postfix.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            statementsItem.setOnClickListener {
                selectDocument(VerificationDocumentData.Statements)
            }

            billItem.setOnClickListener {
                selectDocument(VerificationDocumentData.Bill)
            }

            letterItem.setOnClickListener {
                selectDocument(VerificationDocumentData.Letter)
            }

            // Toolbar
            toolbar.setNavigationOnClickListener {
                router.exit()
            }
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.close) {
                    // The callback given to the dialog ends the flow reporting Saved when the host
                    // is PersonalInfoAddDocumentActivity. Under any other host it only exits the
                    // router.
                    ExitConfirmDialog {
                        (activity as? PersonalInfoAddDocumentActivity)?.exitWithResult(DocumentResults.Saved) ?: run {
                            router.exit()
                        }
                    }.show(childFragmentManager, null)
                }
                // Every menu item click is reported as handled, including items other than close.
                return@setOnMenuItemClickListener true
            }
        }
    }

    /**
     * The choice is recorded before navigating, so it is already in the shared view model when the
     * next screen opens.
     */
    private fun selectDocument(documentId: VerificationDocumentData) {
        viewModel.selectVerificationDocumentData(documentId)
        router.navigateTo(AppScreens.addressExample())
    }
}
