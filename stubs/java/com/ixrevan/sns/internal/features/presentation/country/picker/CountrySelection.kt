// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the country picker's list, search, selection rules (one country or several) and their listeners.
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface SingleSelectionListener {
    fun onSelected(item: CountryItem)
    fun onDismiss()
}

interface MultiSelectionListener {
    fun onSelected(items: List<CountryItem>)
    fun onDismiss()
}

internal class SelectionModeCreator : Parcelable.Creator<CountryPickerDialog.SelectionMode> {
    override fun createFromParcel(source: Parcel) = CountryPickerDialog.SelectionMode.valueOf(source.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<CountryPickerDialog.SelectionMode>(size)
}

class SelectionConfig(val multiSelection: Boolean)

/** The countries, sorted by name unless told otherwise, cut to those whose name holds the search text. */
class CountryPickerAdapter(
    private val items: List<CountryItem>,
    selected: Set<CountryItem>,
    sort: Boolean,
    private val multiSelection: Boolean,
) : RecyclerView.Adapter<CountryPickerAdapter.Holder>() {
    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    private val all = if (sort) items.sortedBy { it.name } else items
    var shown: List<CountryItem> = all
        private set
    val selected = selected.toMutableSet()
    var onSelectionChanged: ((Set<CountryItem>) -> Unit)? = null

    fun filter(query: String) {
        shown = all.filter { it.name.contains(query.trim(), ignoreCase = true) }
        notifyDataSetChanged()
    }

    fun toggle(item: CountryItem) {
        if (multiSelection) {
            if (!selected.remove(item)) selected.add(item)
        } else {
            selected.clear()
            selected.add(item)
        }
        notifyDataSetChanged()
        onSelectionChanged?.invoke(selected)
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckedTextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = shown[position]
        holder.view.text = item.name
        holder.view.isChecked = item in selected
        holder.view.setOnClickListener { toggle(item) }
    }
}

class CountryFilterTextWatcher(private val adapter: CountryPickerAdapter, private val input: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        adapter.filter(s?.toString().orEmpty())
    }
}

/** Confirming is possible while a country is chosen; it hands the choice to the listener and closes the dialog. */
internal abstract class SelectionDelegate(protected val dialog: CountryPickerDialog) {
    abstract val config: SelectionConfig
    private val chosen = MutableStateFlow(false)
    protected lateinit var adapter: CountryPickerAdapter

    fun bind(adapter: CountryPickerAdapter) {
        this.adapter = adapter
        chosen.value = adapter.selected.isNotEmpty()
        adapter.onSelectionChanged = { chosen.value = it.isNotEmpty() }
    }

    fun state(): Flow<Boolean> = chosen

    fun confirm() {
        if (adapter.selected.isEmpty()) return
        deliver(adapter.selected.toList())
        dialog.dismiss()
    }

    protected abstract fun deliver(items: List<CountryItem>)
}

internal class SingleSelectionDelegate(dialog: CountryPickerDialog, private val callback: SingleSelectionListener?) : SelectionDelegate(dialog) {
    override val config = SelectionConfig(multiSelection = false)
    override fun deliver(items: List<CountryItem>) {
        callback?.onSelected(items.first())
    }
}

internal class MultiSelectionDelegate(dialog: CountryPickerDialog, private val callback: MultiSelectionListener?) : SelectionDelegate(dialog) {
    override val config = SelectionConfig(multiSelection = true)
    override fun deliver(items: List<CountryItem>) {
        callback?.onSelected(items)
    }
}
