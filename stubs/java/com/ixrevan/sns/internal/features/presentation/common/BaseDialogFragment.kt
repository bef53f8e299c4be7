// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the base of the SDK's list dialogs (the country picker): toolbar, search field, list and confirm button.
package com.ixrevan.sns.internal.features.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrevan.sns.core.widget.SNSToolbarView

abstract class BaseDialogFragment : DialogFragment() {
    class Binding(
        val root: LinearLayout,
        val toolbar: SNSToolbarView,
        val searchInput: TextInputLayout,
        val recyclerView: RecyclerView,
        val button: Button,
    )

    var binding: Binding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val b = Binding(root, SNSToolbarView(context), TextInputLayout(context), RecyclerView(context), Button(context))
        root.addView(b.toolbar)
        root.addView(b.searchInput)
        root.addView(b.recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(b.button)
        binding = b
        return root
    }

    /** The dialog takes the whole screen, as the SDK's screens do. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The search field's text box. */
    fun setupSearchInput(input: TextInputLayout) {
        if (input.editText == null) input.addView(TextInputEditText(input.context))
    }

    companion object {
        fun setupList(list: RecyclerView) {
            list.setHasFixedSize(true)
        }
    }
}
