/*
 * Shows a wallet screen as one scrolling list: a profile summary row followed by transaction rows,
 * all held in a single ListAdapter over untyped items. getItemViewType picks a row kind from each
 * item's runtime class, onCreateViewHolder builds the matching holder, and onBindViewHolder fills
 * it. The profile row reads the adapter-level `wallet` field, so assigning a wallet rebinds every
 * row. Transaction rows expand and collapse on tap; the expanded state lives in the adapter as a
 * set of positions and is read back on each bind.
 */
package app.wallet.banners

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.currency.Currency2
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import app.ui.binding.ProfileItemBinding
import app.ui.binding.TransactionItemBinding
import app.util3.balanceSpan
import app.util3.getCompatColor
import com.pelmemex.direct.data.Transaction
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus.Companion.isAppropriatenessFailed

/**
 * The five callbacks are handed to the profile row, which runs them for its buttons and its terms
 * link; transaction rows use only the adapter's internal toggle.
 */
class WalletAdapter constructor(
    private val onDepositClick: () -> Unit,
    private val onWithdrawClick: () -> Unit,
    private val onVerifyClick: () -> Unit,
    private val onAccountClick: () -> Unit,
    private val onTermsClick: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(TransactionDiffCallback()) {

    companion object {
        /**
         * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder; any value other than PROFILE_TYPE builds a transaction holder.
         */
        private const val PROFILE_TYPE = 0
        private const val TRANSACTION_TYPE = 1
    }

    /**
     * Held outside the submitted list, so a new wallet does not go through the diff; the setter
     * rebinds all rows so the profile row picks up the new balances and reference.
     */
    var wallet: Wallet? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Positions of the transaction rows currently shown expanded, keyed by adapter position rather
     * than by transaction id.
     */
    private val expandedItems = mutableSetOf<Int>()

    override fun getItemViewType(position: Int): Int {
        // Items are classified by type, so the list may mix Profile and Transaction objects in any
        // order; any other item type throws.
        return when (getItem(position)) {
            is Profile -> PROFILE_TYPE
            is Transaction -> TRANSACTION_TYPE
            else -> throw IllegalStateException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == PROFILE_TYPE) {
            ProfileViewHolder(
                ProfileItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onDepositClick,
                onWithdrawClick,
                onVerifyClick,
                onAccountClick,
                onTermsClick
            )
        } else {
            TransactionViewHolder(
                TransactionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClick = this::toggleExpanded,
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The view type is recomputed from the item, and the holder is cast to match it.
        when (getItemViewType(position)) {
            // The profile row receives the total list size, the profile itself included, which
            // drives its layout choices.
            PROFILE_TYPE -> (holder as ProfileViewHolder).bind(
                getItem(position) as Profile,
                currentList.size
            )
            // Expanded state is looked up by the position being bound, so a row shows whatever
            // state its current position has in the set.
            TRANSACTION_TYPE -> (holder as TransactionViewHolder).bind(
                getItem(position) as Transaction, expandedItems.contains(position)
            )
        }
    }

    /**
     * Adds the position if absent and removes it if present; for example, two taps on position 3
     * leave the set as it was.
     */
    private fun toggleExpanded(position: Int) {
        if (expandedItems.contains(position)) {
            expandedItems.remove(position)
        } else {
            expandedItems.add(position)
        }
        // Triggers onBindViewHolder for only this row, which reads the updated set and shows or
        // hides its details.
        notifyItemChanged(position)
    }

    /**
     * Declared inner so its binding code can read the enclosing adapter's `wallet` field.
     */
    inner class ProfileViewHolder constructor(
        private val binding: ProfileItemBinding,
        private val onDepositClick: () -> Unit,
        private val onWithdrawClick: () -> Unit,
        private val onVerifyClick: () -> Unit,
        private val onAccountClick: () -> Unit,
        private val onTermsClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder rather than on every bind; the terms callback is
         * reached through the clickable span set up in bindTerms instead.
         */
        init {
            binding.depositButton.setOnClickListener(::onClickDeposit)
            binding.withdrawButton.setOnClickListener(::onClickWithdraw)
            binding.verifyButton.setOnClickListener(::onClickVerify)
            binding.accountButton.setOnClickListener(::onClickAccount)
        }

        private fun bindTerms(binding: ProfileItemBinding, expanded: Boolean, context: Context) {
            with(binding) {
                // Hide container if expanded
                emptyView.isVisible = !expanded
                emptyText.isVisible = !expanded

                with(context) {
                    val terms = getString(ResourceIds.walletLinkText)
                    val template = getString(ResourceIds.walletLinkMessage, terms)
                    // Finds where the link text sits inside the formatted message so that only
                    // that range gets styled and made clickable.
                    val startIndex = template.indexOf(terms)
                    // Leaves this inner block when the link text is not found in the message; the
                    // spans and the text are then not set, and emptyText keeps whatever text it
                    // already had.
                    if (startIndex < 0) return@with
                    val spannable = SpannableString(template)
                    spannable.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) = onTermsClick()
                            // Keeps the default link styling except the underline, which is turned
                            // off.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        },
                        startIndex,
                        startIndex + terms.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Applies the accent colour over the same range as the clickable span,
                    // replacing the default link colour.
                    spannable.setSpan(
                        ForegroundColorSpan(getCompatColor(ResourceIdsMain.accent)),
                        startIndex,
                        startIndex + terms.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    emptyText.text = spannable
                    // Without this movement method, taps on the clickable span would not reach
                    // onClick.
                    emptyText.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        private fun bindBalances(
            binding: ProfileItemBinding,
            profile: Profile
        ) {
            val context = binding.root.context

            with(binding) {

                // When the appropriateness check fails, fixed zero strings are shown instead of
                // the formatted wallet amounts; otherwise the amounts are formatted with the
                // wallet's currency.
                pendingDepositText.text = if (profile.isAppropriatenessFailed()) {
                    "0.00"
                } else {
                    Currency2.format(wallet?.pendingDepositAmount, wallet?.currency, true).balanceSpan(context, 12, true)
                }
                lockedAmountText.text = if (profile.isAppropriatenessFailed()) {
                    "0.00"
                } else {
                    Currency2.format(wallet?.lockedAmount, wallet?.currency, true).balanceSpan(context, 12, true)
                }
            }
        }

        private fun onClickDeposit(view: View) {
            onDepositClick()
        }

        private fun onClickWithdraw(view: View) {
            onWithdrawClick()
        }

        private fun onClickVerify(view: View) {
            onVerifyClick()
        }

        private fun onClickAccount(view: View) {
            onAccountClick()
        }

        /**
         * Called from onBindViewHolder with currentList.size; every call resets all enabled,
         * visible and text states, so a recycled holder shows no values left from its previous
         * bind.
         */
        fun bind(
            profile: Profile,
            size: Int,
        ) {
            with(binding) {

                // A failed appropriateness check disables deposit, withdraw and verify; the
                // account button stays enabled and is governed only by the list size.
                depositButton.isEnabled =
                    !profile.isAppropriatenessFailed()
                withdrawButton.isEnabled =
                    !profile.isAppropriatenessFailed()
                verifyButton.isEnabled =
                    !profile.isAppropriatenessFailed()

                val context = binding.root.context

                // Both the Verified and VerifiedLimited statuses enable the indicator; any other
                // status disables it.
                verifiedIndicator.isEnabled = profile.status == Profile.Status.Verified || profile.status == Profile.Status.VerifiedLimited

                // On a failed check a fixed placeholder reference is shown; otherwise the wallet's
                // reference, which is null when no wallet has been set.
                walletReferenceText.text =
                    if (profile.isAppropriatenessFailed()) {
                        "W0000000"
                    } else {
                        wallet?.reference
                    }

                balanceText.text = if (profile.isAppropriatenessFailed()) {
                    "0.00"
                } else {
                    Currency2.format(wallet?.balance, wallet?.currency, true).balanceSpan(context, 22, true)
                }

                bindBalances(this, profile)

                // True when the list holds anything besides this row; for example a size of 1
                // gives false, so bindTerms shows the empty views.
                val expanded = size > 1
                // For example, a size of 3 hides the account button and a size of 4 shows it.
                accountButton.isVisible = size > 3

                bindTerms(this, expanded, context)
            }
        }
    }

    /**
     * Only transactions can be matched as the same item, by id; a profile never matches, so
     * DiffUtil treats a changed or unchanged profile as a removal plus an insertion.
     */
    class TransactionDiffCallback : DiffUtil.ItemCallback<Any>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Relies on each item class's own equals for content comparison.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is Transaction && newItem is Transaction && oldItem.id == newItem.id
        }
    }

    /**
     * Not inner: it receives the toggle as a callback and does not read adapter state.
     */
    class TransactionViewHolder constructor(
        private val binding: TransactionItemBinding,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener { handleClick(it) }
        }

        private fun handleClick(view: View) {
            // The position is read at click time, so it reflects where the row sits in the adapter
            // now rather than where it was first bound.
            onItemClick(bindingAdapterPosition)
        }

        /**
         * The exact opposite of showDetails: it swaps the details container back to the summary
         * and clears the selected state of the arrow and header.
         */
        private fun hideDetails(){
            with(binding){
                detailsContainer.isVisible = false
                expandArrow.isSelected = false
                headerLayout.isSelected = false
                summaryContainer.isVisible = true
            }
        }

        private fun bindAmount(
            binding: TransactionItemBinding,
            transaction: Transaction
        ) {

            with(binding) {
                // A null or empty amount counts as no content and hides the sign, value and label
                // together.
                val hasContent = (transaction.amount?.length ?: 0) > 0

                amountSign.isVisible = hasContent
                amountText.isVisible = hasContent
                amountLabel.isVisible = hasContent

                amountText.text = transaction.amount
                // The same amount is also written to the details view, whose visibility is not
                // changed here.
                amountDetailText.text = transaction.amount

            }

        }

        private fun bindFinalAmount(
            binding: TransactionItemBinding,
            transaction: Transaction
        ) {

            with(binding) {
                // Like the other field binders, this hides both the value and its label for null
                // or empty text, but still assigns the text.
                val hasContent = (transaction.finalAmount?.length ?: 0) > 0

                finalAmountText.isVisible = hasContent
                finalAmountLabel.isVisible = hasContent

                finalAmountText.text = transaction.finalAmount

            }

        }

        private fun bindFrom(
            binding: TransactionItemBinding,
            transaction: Transaction
        ) {

            with(binding) {

                val hasContent = (transaction.from?.length ?: 0) > 0

                fromText.isVisible = hasContent
                fromLabel.isVisible = hasContent

                fromText.text = transaction.from

            }

        }

        private fun bindType(
            binding: TransactionItemBinding,
            transaction: Transaction
        ) {

            with(binding) {

                val hasContent = (transaction.type?.length ?: 0) > 0

                typeText.isVisible = hasContent
                typeLabel.isVisible = hasContent

                typeText.text = transaction.type

            }

        }

        private fun bindConversionRate(
            binding: TransactionItemBinding,
            transaction: Transaction
        ) {

            with(binding) {

                val hasContent = (transaction.conversionRate?.length ?: 0) > 0

                conversionRateText.isVisible = hasContent
                conversionRateLabel.isVisible = hasContent

                conversionRateText.text = transaction.conversionRate

            }

        }

        @SuppressLint("SetTextI18n")
        private fun bindStatus(
            binding: TransactionItemBinding,
            transaction: Transaction
        ) {

            with(binding) {

                // Null or empty status hides the status value and its label.
                val hasContent = (transaction.status?.length ?: 0) > 0

                statusText.isVisible = hasContent
                statusLabel.isVisible = hasContent

                // Shown in upper case, while the colour below is chosen from the original value.
                statusText.text = transaction.status?.uppercase()

                // Matching is exact and case-sensitive: "approved" and "pending" get their own
                // colours, and any other value, such as "Approved", gets the neutral colour.
                statusText.setTextColor(
                    ContextCompat.getColor(
                        statusText.context, when (transaction.status) {
                            "approved" -> ResourceIdsMain.positive
                            "pending" -> ResourceIdsMain.pending
                            else -> ResourceIdsMain.neutral
                        }
                    )
                )

            }

        }

        private fun bindTo(
            binding: TransactionItemBinding,
            transaction: Transaction
        ) {

            with(binding) {

                val hasContent = (transaction.to?.length ?: 0) > 0

                toText.isVisible = hasContent
                toLabel.isVisible = hasContent

                toText.text = transaction.to

            }

        }

        /**
         * Selecting the arrow and header lets their state-based drawables change along with the
         * visible content.
         */
        private fun showDetails(){
            with(binding){
                detailsContainer.isVisible = true
                expandArrow.isSelected = true
                headerLayout.isSelected = true
                summaryContainer.isVisible = false
            }
        }

        /**
         * Fills every field on each bind, so a recycled holder keeps nothing from its previous
         * transaction.
         */
        fun bind(
            transaction: Transaction,
            isExpanded: Boolean
        ) {

            with(binding) {
                // Withdrawals get a minus sign in the negative colour; every other transaction
                // gets a plus sign in the positive colour.
                if (transaction.isWithdrawal()) {

                    amountSign.text = "-"
                    amountSign.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            ResourceIdsMain.negative
                        )
                    )

                } else {

                    amountSign.text = "+"

                    amountSign.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            ResourceIdsMain.positive
                        )
                    )

                }

                dateText.text = transaction.dateProcessed
                // Shows only the last four characters of the destination, for example "ACC123456"
                // becomes "3456"; shorter values are shown whole and a null stays null.
                toSuffixText.text = transaction.to?.takeLast(4)

                // Sets the arrow to a fixed angle on each bind, not through an animation.
                expandArrow.rotation = if (isExpanded) 180f else 0f

                // Each helper sets both the visibility and the text of its own field pair, so the
                // order of these calls does not matter.
                bindFrom(this, transaction)
                bindAmount(this, transaction)
                bindFinalAmount(this, transaction)
                bindTo(this, transaction)
                bindConversionRate(this, transaction)
                bindType(this, transaction)
                bindStatus(this, transaction)

                // Runs after all the field binders, so the details container is shown or hidden
                // only once its contents are filled.
                if(isExpanded){
                    showDetails()
                }else{
                    hideDetails()
                }

            }
        }
    }

}
