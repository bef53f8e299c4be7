/*
 * Shows every Language entry as a selectable row and marks the row whose code equals
 * LanguageSettings.legacyLanguageCode. The list is built when the adapter is constructed and
 * rebuilt on each updateList call. Each row shows the native name and flag. A trailing icon
 * appears only on the selected row. A tap passes that row's language to the callback. DiffUtil
 * compares whole wrapped items by equality.
 */
package app.ui.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.locale.LanguageSettings
import app.locale.LanguageSettings.Language
import app.selection.Selectable
import app.selection.toSelectableList
import app.ui.binding.IconPairBinding

class LanguageAdapter(private val onLanguageSelected: (Language) -> Unit): ListAdapter<Selectable<Language>, LanguageAdapter.LanguageViewHolder>(LanguageDiffCallback()) {

    init {
        // Submitting the list here means the adapter has rows without any call from its owner.
        updateList()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(
            IconPairBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )

    private fun isCurrentLanguage(language: Language): Boolean {
        return LanguageSettings.legacyLanguageCode == language.code
    }

    /**
     * Call this after the current language changes, so that the selection flags are read again
     * from the setting.
     */
    fun updateList() {
        submitList(Language.entries.toSelectableList { isCurrentLanguage(it) })
    }

    inner class LanguageViewHolder(private val binding: IconPairBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Selectable<Language>) {
            binding.captionText.text = item.data.nativeName
            binding.leadingIcon.setImageResource(item.data.flag)
            // GONE, not INVISIBLE, so unselected rows reserve no space for the icon.
            binding.trailingIcon.visibility =
                if (item.isSelected) View.VISIBLE else View.GONE

            // The listener is set again on each bind because a recycled holder may be showing a
            // different language.
            binding.root.setOnClickListener { onLanguageSelected(item.data) }
        }
    }

    class LanguageDiffCallback : DiffUtil.ItemCallback<Selectable<Language>>() {
        /**
         * Both checks use equals, so any change in the wrapped item makes it a different item.
         */
        override fun areItemsTheSame(
            oldItem: Selectable<Language>,
            newItem: Selectable<Language>
        ) = oldItem == newItem
        override fun areContentsTheSame(
            oldItem: Selectable<Language>,
            newItem: Selectable<Language>
        ) = oldItem == newItem
    }
}
