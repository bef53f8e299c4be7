/*
 * Shows payout providers as a RecyclerView list where at most one row is selected, tracked by
 * adapter position. Each provider renders either as a selectable row or, when it still needs an
 * account, as a create-account button. Data enters through submitPayoutOptions, which clears the
 * selection and rebinds every row. Changing isLoading also rebinds every row, swapping radio
 * buttons for loading indicators and disabling rows. Row taps flow through the holder into
 * toggleChecked, which refreshes the old and new rows and reports the result through
 * onSelectionChanged. parentActivity must be assigned before any selectable row binds, because
 * applyState uses it as the lifecycle owner for the Compose icon.
 */
package app.withdrawal.options

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.compose.util.setContentWithTheme
import app.currency.Currency2
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import app.ui.binding.ItemPayoutProviderBinding
import app.uikit.provider.ProviderIcon
import app.util3.balanceSpan
import app.util3.isDarkModeEnabled
import app.util3.isZero
import app.util3.trimDecimalPartForWholeNumber
import app.viewtree.ViewTreeOwners
import com.pelmemex.direct.data.PayoutOptions
import com.pelmemex.direct.data.PayoutProvider
import kotlin.properties.Delegates
import kotlinx.collections.immutable.toImmutableList

class PayoutProviderAdapter(
    private val onCreateAccount: (provider: PayoutProvider) -> Unit,
    private val onSelectionChanged: (enabled: Boolean) -> Unit,
) : ListAdapter<PayoutProvider, PayoutProviderAdapter.PayoutViewHolder>(PayoutProviderDiffCallback()) {

    /**
     * Holds an adapter position rather than a provider key, so it only stays meaningful while the
     * list is unchanged; submitPayoutOptions resets it to null.
     */
    private var checkedPosition: Int? = null
    val checked: Int?
        get() = checkedPosition

    private var options: PayoutOptions? = null
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, which applyState
     * would hit on the first selectable row.
     */
    lateinit var parentActivity: ComponentActivity

    var isLoading: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (itemCount > 0)
            // Loading affects the enabled state and indicators of every row, so all rows are
            // rebound; when the list is empty there is nothing to redraw.
            notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayoutViewHolder =
        PayoutViewHolder(
            binding = ItemPayoutProviderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onCheckedChanged = { pos, isChecked -> toggleChecked(pos, isChecked) },
            onRowClick = { pos -> onCreateAccountClick(pos) },
        )

    override fun onBindViewHolder(
        holder: PayoutViewHolder,
        position: Int,
    ) = holder.bind(getItem(position), checkedPosition, isLoading)

    override fun onViewRecycled(holder: PayoutViewHolder) {
        // Releases the recycled row's icon composition; the next bind either sets fresh content
        // through applyState or disposes it again.
        holder.binding.iconView.disposeComposition()
    }

    /**
     * Example: with row 2 selected, tapping unchecked row 5 sets the position to 5 and refreshes
     * rows 2 and 5. Tapping row 5 again passes false, so the position becomes null and only row 5
     * refreshes. The callback receives whether a row is now selected.
     */
    private fun toggleChecked(pos: Int, isChecked: Boolean) {
        val previous = checkedPosition
        checkedPosition = if (isChecked) pos else null
        previous?.let { notifyItemChanged(it) }
        notifyItemChanged(pos)
        onSelectionChanged(isChecked)
    }

    private fun onCreateAccountClick(pos: Int) {
        val provider = getItem(pos)
        // Only providers that still need an account trigger account creation; other rows ignore
        // this path.
        if (provider.needToCreate)
            onCreateAccount(provider)
    }

    inner class PayoutViewHolder(
        val binding: ItemPayoutProviderBinding,
        private val onCheckedChanged: (position: Int, checked: Boolean) -> Unit,
        private val onRowClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The row click drives selection through onCheckClick, while the create-account button
            // goes through onItemClick to onRowClick and then onCreateAccountClick.
            binding.row.setOnClickListener(this::onCheckClick)
            binding.createAccountButton.setOnClickListener(this::onItemClick)

            // The title does not depend on the provider, so it is built once per holder instead of
            // on every bind.
            binding.title.apply {
                val builder = SpannableStringBuilder()
                fun part(text: String, color: Int) {
                    val start = builder.length
                    builder.append(text)
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the highlight takes
                    // its color, while the text appended after it stays uncolored.
                    builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                part(binding.root.context.getString(ResourceIds.payoutHeaderHighlight), ContextCompat.getColor(binding.root.context, ResourceIdsMain.headerHighlightColor))
                builder.append(" ")
                builder.append(binding.root.context.getString(ResourceIds.payoutHeaderText))
                text = SpannedString(builder)
            }

            // Disposes the icon composition when the view tree's lifecycle is destroyed, in
            // addition to the explicit disposal on recycle.
            binding.iconView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        private fun onCheckClick(view: View) {
            // TODO reformat, is 'true' is used ever?
            if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                // Sends the opposite of the radio button's current state, so tapping an already
                // selected row clears the selection.
                onCheckedChanged(bindingAdapterPosition, !binding.radioButton.isChecked)
        }

        private fun onItemClick(view: View) {
            // NO_POSITION occurs while a holder is being removed or laid out; clicks at that
            // moment are dropped.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                onRowClick(bindingAdapterPosition)
        }

        private fun applyState(provider: PayoutProvider, payable: Boolean, isLoading: Boolean) {
            // A row is interactive only when it is payable and no loading is in progress; the icon
            // receives the same flag below.
            binding.row.isEnabled = payable && !isLoading
            binding.label.isEnabled = payable && !isLoading
            binding.balance.isEnabled = payable && !isLoading

            // Compose content inside the row needs a lifecycle owner on its view tree, so the
            // activity is attached before setting content.
            binding.ownerView.setViewTreeLifecycleOwner(parentActivity)
            ViewTreeOwners.set(binding.ownerView, parentActivity)
            binding.iconView.setContentWithTheme(Color.Transparent) {
                ProviderIcon(
                    tag = "payout_icon_id",
                    names = provider.icons.toImmutableList(),
                    isDark = isDarkModeEnabled(LocalContext.current),
                    enabled = payable && !isLoading,
                )
            }
        }

        fun bind(provider: PayoutProvider, checkedPosition: Int?, isLoading: Boolean) {
            val needToCreateAccount = provider.needToCreate

            binding.row.contentDescription = provider.provider + "_payout"
            binding.createAccountButton.contentDescription = provider.provider + "_payout"

            binding.row.isVisible = !needToCreateAccount
            binding.createAccountButton.isVisible = needToCreateAccount

            // Missing limits fall back to the provider defaults, and those values feed both the
            // payable check and the limits text.
            val low = provider.minAmount ?: PayoutProvider.DEFAULT_MIN_LIMIT
            val high = provider.maxAmount ?: PayoutProvider.DEFAULT_MAX_LIMIT

            // A provider marked available is always payable. Otherwise its amount must exist, lie
            // between low and high inclusive, and be nonzero. Example: with low 10 and high 500,
            // amounts of 600 or null fail; with low 0, an amount of 0 still fails the zero check.
            val payable = if (!provider.available) {
                val amount = provider.amount()
                amount != null &&
                    amount >= low &&
                    amount <= high &&
                    !amount.isZero
            } else true

            // Compares against this holder's current position, so only the row at checkedPosition
            // shows as selected.
            val selected = checkedPosition == bindingAdapterPosition

            binding.row.isSelected = selected
            binding.radioButton.isChecked = selected

            // The balance appears only on the selected row.
            binding.balance.isVisible = selected
            binding.selectedIndicator.isVisible = selected
            binding.radioButton.isVisible = !isLoading
            binding.loadingIndicator.isVisible = isLoading

            val showIcons = provider.icons.isNotEmpty() && !needToCreateAccount
            binding.iconView.isVisible = showIcons

            binding.label.text = provider.label(binding.label.context)
            // "poa" gets a fixed description; every other provider shows its formatted min and max
            // followed by the currency code, or an empty string when there is none.
            binding.description.text =
                if (provider.provider == "poa")
                    itemView.context.getString(ResourceIds.poaDescription)
                else
                    itemView.context.getString(
                        ResourceIds.payoutLimitsFormat,
                        trimDecimalPartForWholeNumber(Currency2.format(low, provider.currency, true, false)),
                        trimDecimalPartForWholeNumber(Currency2.format(high, provider.currency, true, false)),
                        provider.currency ?: ""
                    )

            // Stays null, leaving the view empty, when the provider has no remaining amount.
            binding.balance.text = provider.remainingAmount
                ?.let { Currency2.format(it, provider.currency, true) }
                ?.let { it.balanceSpan(binding.root.context, 12, true) }

            // Create-account rows hide their icon, so they skip composing it and release any
            // composition left from an earlier bind of this holder.
            if (!needToCreateAccount) {
                applyState(provider, payable, isLoading)
            } else {
                binding.iconView.disposeComposition()
            }
        }
    }

    fun submitPayoutOptions(payoutOptions: PayoutOptions) {
        // Reset before submitting because positions from the previous list no longer refer to the
        // same providers.
        checkedPosition = null
        options = payoutOptions
        submitList(payoutOptions.providers)
        // submitList only rebinds rows whose content differs, so without a full refresh, unchanged
        // rows would keep showing the cleared selection.
        notifyDataSetChanged()
    }

    class PayoutProviderDiffCallback : DiffUtil.ItemCallback<PayoutProvider>() {

        override fun areItemsTheSame(oldItem: PayoutProvider, newItem: PayoutProvider): Boolean =
            oldItem.provider == newItem.provider

        override fun areContentsTheSame(oldItem: PayoutProvider, newItem: PayoutProvider): Boolean =
            oldItem == newItem
    }
}
