/*
 * Shows each RefundsProvider as a row listing the amount distributed to it, its minimum and
 * maximum, its status, an icon and a check mark. DistributionDiffCallback pairs old and new rows
 * by provider and rebinds a row only when its RefundsProvider is no longer equal. Each bind also
 * gets the adapter-wide isLoading flag. Setting that flag goes through LoadingObserver, which
 * redraws every row, because a loading change leaves the items unchanged and DiffUtil would see no
 * difference. While loading, rows are disabled and a separate icon takes the place of the check
 * box.
 */
package app.withdrawal.options

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.compose.util.setContentWithTheme
import app.resources2.R
import app.ui.binding.RefundItemBinding
import app.currency.Currency2
import checkbox.FxGreenImageCheckBox
import app.uikit.provider.ProviderIcon
import app.util3.balanceSpan
import app.util3.isDarkModeEnabled
import app.util3.equalsIgnoreScale
import com.pelmemex.direct.data.RefundsProvider
import com.pelmemex.feature.profile.domain.models.Profile
import kotlinx.collections.immutable.toImmutableList

/**
 * The lint warning is suppressed because LoadingObserver, holding this adapter, calls
 * notifyDataSetChanged on every loading change.
 */
@SuppressLint("NotifyDataSetChanged")
class DistributionAdapter : ListAdapter<RefundsProvider, DistributionAdapter.DistributionViewHolder>(
    DistributionDiffCallback()
) {

    lateinit var profile: Profile
    private val loadingDelegate = LoadingObserver(false, this)
    /**
     * Starts as false. Assigning it runs LoadingObserver.afterChange, which redraws all rows only
     * when the list has at least one item.
     */
    var isLoading by loadingDelegate

    override fun onBindViewHolder(holder: DistributionViewHolder, position: Int) {
        // isLoading is passed in at bind time rather than kept in each item, so a row shows the
        // flag's value at its latest bind.
        holder.bind(getItem(position), isLoading)
    }

    /**
     * attachToParent is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DistributionViewHolder(
            RefundItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class DistributionViewHolder(
        private val binding: RefundItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            tradingAccount: RefundsProvider,
            isLoading: Boolean
        ) {

            // Appends the suffix to the provider value, so a provider "x" gets the description
            // "x_refund".
            binding.root.contentDescription =
                tradingAccount.provider.plus(CONTENT_TEST_TAG)

            val hasDistributedAmount = tradingAccount.hasDistributedAmount()
            val theWithdrawalAmountLessThanMinAmount =
                tradingAccount.isTheWithdrawalAmountLessThanMinAmount()
            binding.balanceView.isVisible = hasDistributedAmount

            binding.minAmountView.text = itemView.context.getString(
                R.string.withdrawal_use_minimum_account_balance,
                Currency2.format(tradingAccount.minAmount, tradingAccount.currency)
            )

            val maxAmount = tradingAccount.maxAmount
            // A null distributed amount makes the safe call return null, and the comparison with
            // true then gives false, so the row is never marked full.
            val isFull = tradingAccount.distributedAmount?.equalsIgnoreScale(maxAmount) == true

            // With no maximum, the label is hidden and its text is left as it was from any earlier
            // bind of this recycled view.
            binding.maxAmountView.isVisible = maxAmount != null
            maxAmount?.let {
                // The amount is formatted without a currency symbol, and the currency code is
                // passed as a separate format argument.
                binding.maxAmountView.text = itemView.context.getString(
                    R.string.withdrawal_use_maximum_account_balance,
                    Currency2.format(it, tradingAccount.currency, showCurrency = false),
                    tradingAccount.currency
                )
            }

            binding.statusView.text =
                if (isFull)
                    itemView.context.getString(R.string.withdrawal_full_from_provider)
                else
                    itemView.context.getString(R.string.withdrawal_choose_from_provider)

            // The status is enabled only when the distributed amount equals the maximum and no
            // load is running.
            binding.statusView.isEnabled = isFull && !isLoading
            binding.balanceView.isEnabled = !isLoading
            binding.root.isEnabled = !isLoading

            binding.statusView.isVisible = hasDistributedAmount
            binding.root.isSelected = tradingAccount.canBeUsedForWithdrawal()
            // While loading, selectedIcon replaces the check box, and the two visibilities always
            // oppose each other.
            binding.selectedIcon.isVisible = isLoading
            binding.checkBoxView.isVisible = isLoading.not()
            binding.labelView.isEnabled = !isLoading

            // The Compose content is set again on each bind, so a recycled row shows the current
            // item's state.
            binding.checkBoxView.setContentWithTheme {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    if (hasDistributedAmount.not()) {
                        // Small dot shown instead of the check box when nothing is distributed
                        Box(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(6.dp)
                                .background(colorResource(id = R.color.inactive_dot), CircleShape)
                        )
                    } else {
                        FxGreenImageCheckBox(
                            checked = tradingAccount.canBeUsedForWithdrawal(),
                            testTag = "distributionAdapterCheckBox"
                        )
                    }
                }
            }

            // The text becomes null when no amount is distributed or when formatting returns null.
            binding.balanceView.text = tradingAccount.distributedAmount?.let {
                Currency2.format(
                    amount = it,
                    code = tradingAccount.currency,
                    true
                )?.run {
                    balanceSpan(
                        context = binding.root.context,
                        textSize = 12,
                        plain = true
                    )
                }
            }

            binding.iconView.setContentWithTheme(
                color = Color.Transparent,
            ) {
                // The icon is drawn disabled while loading and follows the device's dark mode
                // setting.
                ProviderIcon(
                    tag = "payment_system_icon_id",
                    names = tradingAccount.icons.toImmutableList(),
                    isDark = isDarkModeEnabled(LocalContext.current),
                    enabled = isLoading.not()
                )
            }

            binding.labelView.text = tradingAccount.label(binding.labelView.context)

            // The warning shows only when the withdrawal amount is below this provider's minimum.
            binding.warningView.isVisible = theWithdrawalAmountLessThanMinAmount
            if (theWithdrawalAmountLessThanMinAmount) {
                binding.warningView.isVisible = theWithdrawalAmountLessThanMinAmount
            }
        }
    }

    companion object {
        /**
         * Suffix appended to the provider value to form each row's content description.
         */
        private const val CONTENT_TEST_TAG = "_refund"
    }
}

/**
 * Rows are paired by provider alone, and the full equals check then decides whether a paired row
 * is rebound.
 */
class DistributionDiffCallback : DiffUtil.ItemCallback<RefundsProvider>() {

    override fun areItemsTheSame(
        oldItem: RefundsProvider,
        newItem: RefundsProvider
    ): Boolean = oldItem.provider == newItem.provider

    override fun areContentsTheSame(
        oldItem: RefundsProvider,
        newItem: RefundsProvider
    ): Boolean = oldItem == newItem
}
