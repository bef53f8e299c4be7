/*
 * Shows a searchable country list in a dialog for picking one country or several, depending on the
 * selection mode in the arguments. onCreate picks a single or multi selection delegate as
 * presenter and hands it the matching callback. onViewCreated builds the adapter from the argument
 * arrays, binds it to the presenter, filters it from the search input and enables the confirm
 * button from the presenter's state flow. Cancel and dismiss both pass onDismiss to whichever
 * callbacks are set, and opening the view sends an analytics "opened" event for the countries
 * screen.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.FragmentResultUtils
import com.ixrevan.sns.internal.core.analytics.AnalyticsEventBuilder
import com.ixrevan.sns.internal.core.analytics.NavigationAction
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.ClickUtils
import com.ixrevan.sns.internal.core.common.SdkSettings
import com.ixrevan.sns.internal.core.common.collectWithLifecycle
import com.ixrevan.sns.internal.features.presentation.common.BaseDialogFragment
import com.ixrevan.sns.internal.features.presentation.country.CountryItem

internal class CountryPickerDialog : BaseDialogFragment() {

    /**
     * Held only in memory, so after the fragment is recreated it is null; onCreate uses that to
     * spot a dialog that can no longer deliver a result.
     */
    var multiSelectionCallback: MultiSelectionListener? = null
    var singleSelectionCallback: SingleSelectionListener? = null

    /**
     * Assigned in onCreate from the selection mode, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SelectionDelegate

    /**
     * Parcelled as its name string so it can be stored in the arguments under
     * "extra_selection_mode".
     */
    enum class SelectionMode : Parcelable {
        SINGLE,
        MULTI,
        ;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        internal companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SelectionMode> = SelectionModeCreator()
        }
    }

    /**
     * Calls onDismiss on each callback that is non-null.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        multiSelectionCallback?.onDismiss()
        singleSelectionCallback?.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callbacks are not restored after recreation, so the dialog can't deliver a result.
        if (savedInstanceState != null && singleSelectionCallback == null && multiSelectionCallback == null) {
            dismiss()
            return
        }
        // A missing or unrecognized mode ends in the else branch and throws.
        val mode = requireArguments().getParcelable<SelectionMode>("extra_selection_mode")
        presenter = when (mode) {
            SelectionMode.SINGLE -> SingleSelectionDelegate(this, singleSelectionCallback)
            SelectionMode.MULTI -> MultiSelectionDelegate(this, multiSelectionCallback)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        multiSelectionCallback?.onDismiss()
        singleSelectionCallback?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        with(binding.toolbar) {
            val context = requireContext()
            // A custom close icon from the icon handler wins, and a null result falls back to the
            // bundled sns_ic_close drawable.
            val icon = SdkSettings.iconHandler.onResolveIcon(
                context,
                SNSIconHandler.SNSCommonIcons.CLOSE.imageName,
            ) ?: ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.sns_ic_close,
                context.theme,
            )
            closeButtonDrawable = icon
            onCloseButtonClickListener = View.OnClickListener { dismiss() }
        }

        setupSearchInput(binding.searchInput)

        // Entries that are not CountryItem are dropped, and a missing array gives an empty list.
        val preselectedItems: List<CountryItem> =
            requireArguments().getParcelableArray("extra_preselected_items")
                ?.filterIsInstance<CountryItem>()
                ?: emptyList()

        val allItems: List<CountryItem> =
            requireArguments().getParcelableArray("extra_items")
                ?.filterIsInstance<CountryItem>()
                ?: emptyList()

        // Keeps only preselected items that also appear in the full list, compared by equals, in
        // preselected order without duplicates; for example, preselected [A, X] with items [A, B]
        // gives {A}.
        val selectedItems = preselectedItems.intersect(allItems.toSet())

        // Same "extra_items" array as allItems, read again; this copy is what the adapter shows.
        val items = requireArguments().getParcelableArray("extra_items")
            ?.filterIsInstance<CountryItem>()
            ?: emptyList()

        // Sorting is on when the argument is absent.
        val sort = requireArguments().getBoolean("extra_sort", true)

        val style = presenter.config.multiSelection

        val adapter = CountryPickerAdapter(items, selectedItems, sort, style)

        presenter.bind(adapter)

        // Each text change in the search field filters this adapter.
        binding.searchInput.editText?.addTextChangedListener(
            CountryFilterTextWatcher(adapter, binding.searchInput)
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            BaseDialogFragment.setupList(this)
            this.adapter = adapter
        }

        val button = binding.button
        ClickUtils.setOnClickListener({ presenter.confirm() }, button)

        // Collected with the view lifecycle, so it stops with the view; each emitted Boolean turns
        // the confirm button on or off.
        presenter.state().collectWithLifecycle(viewLifecycleOwner) {
            button.isEnabled = it
        }

        // Report the screen with the document set type of the topmost document screen.
        val documentScreen =
            parentFragmentManager.fragments.lastOrNull { it is FragmentResultUtils } as? FragmentResultUtils
        // Takes the last fragment in the parent manager that implements FragmentResultUtils; with
        // none, or with a null type, "TYPE_UNKNOWN" is reported.
        val idDocSetType = documentScreen?.idDocSetType ?: "TYPE_UNKNOWN"
        val event = AnalyticsEventBuilder().forScreen(Screen.CountriesScreen, idDocSetType, null)
        event.actions.add(NavigationAction.Opened)
        event.payload = emptyMap()
        event.send(false)
    }
}
