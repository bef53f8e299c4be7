/*
 * Shows selectable colour schemes in a RecyclerView, each row inflated from IconLabelBinding and
 * reporting taps through the constructor callback. The lists it is given are diffed by
 * ColorSchemeDiffCallback, which compares whole Selectable wrappers with equals.
 */
package app.injection.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selection.Selectable
import app.ui.binding.IconLabelBinding
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourScheme

class ColorSchemeAdapter(
    private val onColorSchemeClick: (ColourScheme) -> Unit
) : ListAdapter<Selectable<ColourScheme>, ColorSchemeAdapter.ColorSchemeViewHolder>(ColorSchemeDiffCallback())  {

    override fun onBindViewHolder(holder: ColorSchemeViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorSchemeViewHolder {

        return ColorSchemeViewHolder(
            IconLabelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ColorSchemeViewHolder(private val binding: IconLabelBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Selectable<ColourScheme>) {

            binding.labelText.text = item.data.toString()
            // The check icon shows only on the selected scheme, and GONE takes it out of the
            // layout on every other row.
            binding.iconImage.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // The label view takes the scheme's id as its view id.
            binding.labelText.id = item.data.id

            // The listener is set again on every bind, so a recycled holder reports the scheme it
            // now shows, not the one it showed before.
            binding.root.setOnClickListener {
                onColorSchemeClick(item.data)
            }
        }
    }

    class ColorSchemeDiffCallback : DiffUtil.ItemCallback<Selectable<ColourScheme>>() {

        override fun areItemsTheSame(oldItem: Selectable<ColourScheme>, newItem: Selectable<ColourScheme>): Boolean {
            // Both checks use equals on the whole wrapper, so areContentsTheSame only runs for
            // pairs it will also return true for.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Selectable<ColourScheme>, newItem: Selectable<ColourScheme>): Boolean {
            return oldItem == newItem
        }
    }
}
