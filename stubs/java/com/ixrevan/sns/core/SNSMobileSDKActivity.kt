// Stand-in for the unserved identity-verification SDK (Sumsub): the SDK's screen host, which opens the tree's own
// country picker (CountryPickerDialog) with the countries named in the launch's locale and reports the end of the flow.
package com.ixrevan.sns.core

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPickerDialog
import com.ixrevan.sns.internal.features.presentation.country.picker.SingleSelectionListener
import java.util.Locale

class SNSMobileSDKActivity : FragmentActivity() {
    class Session(val completeHandler: SNSCompleteHandler?, val locale: Locale)

    private var chosen: CountryItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = session ?: return finish()
        // A recreated picker drops itself (its listeners are not kept): the flow ends where it started.
        if (savedInstanceState != null) return finish(session)
        val countries = Locale.getISOCountries().map { CountryItem(it, Locale("", it).getDisplayCountry(session.locale)) }
        val picker = CountryPickerDialog().apply {
            arguments = Bundle().apply {
                putParcelable("extra_selection_mode", CountryPickerDialog.SelectionMode.SINGLE)
                putParcelableArray("extra_items", countries.toTypedArray())
            }
        }
        picker.singleSelectionCallback = object : SingleSelectionListener {
            override fun onSelected(item: CountryItem) {
                chosen = item
            }

            override fun onDismiss() = finish(session)
        }
        picker.show(supportFragmentManager, PICKER)
    }

    /** A chosen country ends the flow with the documents sent for review; a closed picker leaves it where it started. */
    private fun finish(session: Session) {
        if (Companion.session !== session) return
        Companion.session = null
        session.completeHandler?.onComplete(SNSCompletionResult.SuccessTermination, if (chosen != null) SNSSDKState.Pending else SNSSDKState.Initial)
        finish()
    }

    companion object {
        private const val PICKER = "sns_country_picker"

        /** The launch being shown (the SDK's handlers are not parcelable). */
        @JvmStatic
        var session: Session? = null
    }
}
