/*
 * Builds an expandable list of trading-account cards, each with a set of action icons that report
 * the tapped account to callbacks supplied by the caller. The adapter keeps the expanded state in
 * one set of positions, and each view holder turns its clicks into a position. onCreateViewHolder
 * turns that position back into an account through getItem when the click happens, or toggles
 * expansion and rebinds the row. bind then sets every label, colour and visibility from the
 * account and its platform type. The list diffing is left to AccountsDiffCallback.
 */
package accounts.ui

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.accounts.AccountsDiffCallback
import app.currency.Currency2
import app.resources2.ResourceIds
import app.resources2.ResourceIdsMain
import app.trading3.AccountPlatformFactory
import app.trading3.AccountType
import app.ui.binding.DetailBinding
import app.util3.balanceSpan
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.feature.accounts.jwt.presentation.utils.accountTypeName
import com.pelmemex.feature.accounts.jwt.presentation.utils.displayName

class AccountsAdapter(
    private val onClickTrading: (TradingAccount) -> Unit,
    private val onClickFund: (TradingAccount) -> Unit,
    private val onClickPassword: (TradingAccount) -> Unit,
    private val onClickLeverage: (TradingAccount) -> Unit,
    private val onClickPlatform: (TradingAccount) -> Unit,
    private val onClickCopy: (TradingAccount) -> Unit,
) :
    ListAdapter<TradingAccount, AccountsAdapter.AccountViewHolder>(AccountsDiffCallback()) {

    /**
     * Positions of the rows shown expanded. It is toggled by row clicks and read on every bind.
     * Its keys are adapter indices rather than accounts, so submitting a new list does not change
     * it.
     */
    private val expandedPositions = mutableSetOf<Int>()

    /**
     * Each lambda receives the holder's current position, so getItem looks up whatever account
     * sits there at click time rather than one captured at creation.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): AccountViewHolder {
        val binding = DetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(
            binding,
            onTradeClick = { position ->
                onClickFund(getItem(position))
            },
            onDetailsClick = { position ->
                onClickTrading(getItem(position))
            },
            onChangePasswordClick = { position ->
                onClickPassword(getItem(position))
            },
            onChangeLeverageClick = { position ->
                onClickLeverage(getItem(position))
            },
            onSettingsClick = { position ->
                onClickPlatform(getItem(position))
            },
            onRemoveClick = { position ->
                onClickCopy(getItem(position))
            },
            onItemClick = { position ->
                val wasExpanded = expandedPositions.contains(position)
                if (wasExpanded) {
                    // Removing or adding toggles the state, so a second tap collapses a row the
                    // first tap expanded.
                    expandedPositions.remove(position)
                } else {
                    expandedPositions.add(position)
                }
                notifyItemChanged(position)
            }
        )
    }

    /**
     * Expansion is read again on every bind, so a recycled holder never keeps the open or closed
     * state of the row it showed before.
     */
    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val isExpanded = expandedPositions.contains(position)
        holder.bind(getItem(position), isExpanded)
    }

    /**
     * Holds no account itself. Every listener forwards only bindingAdapterPosition, and the
     * adapter turns that into an item.
     */
    class AccountViewHolder(
        private val binding: DetailBinding,
        private val onTradeClick: (Int) -> Unit,
        private val onDetailsClick: (Int) -> Unit,
        private val onChangePasswordClick: (Int) -> Unit,
        private val onChangeLeverageClick: (Int) -> Unit,
        private val onSettingsClick: (Int) -> Unit,
        private val onRemoveClick: (Int) -> Unit,
        private val onItemClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is detached or its row is
                // being removed, and passing that value on would make getItem fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(bindingAdapterPosition)
                }
            }

            // topIcon fires onTradeClick, which the adapter routes to onClickFund.
            binding.topIcon.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onTradeClick(bindingAdapterPosition)
                }
            }

            // actionButton fires onDetailsClick, which the adapter routes to onClickTrading.
            binding.actionButton.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onDetailsClick(bindingAdapterPosition)
                }
            }

            binding.startIcon.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onChangePasswordClick(bindingAdapterPosition)
                }
            }

            binding.bottomIcon.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onChangeLeverageClick(bindingAdapterPosition)
                }
            }

            // rightIcon fires onRemoveClick, which the adapter routes to onClickCopy. endIcon
            // below fires onSettingsClick, which goes to onClickPlatform.
            binding.rightIcon.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRemoveClick(bindingAdapterPosition)
                }
            }

            binding.endIcon.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onSettingsClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * Sets every visibility in both directions, so a recycled holder shows none of the
         * previous account's state.
         */
        fun bind(account: TradingAccount, isExpanded: Boolean) {
            binding.contentLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
            // The indicator icon turns 90 degrees while the content is open and returns to 0 when
            // it is collapsed.
            binding.iconImage.rotation = if (isExpanded) 90f else 0f

            val accountType: AccountType = AccountPlatformFactory.accountPlatform(account)

            binding.leftIcon.visibility = View.GONE

            binding.ninthLabel.setText(ResourceIds.accountLabel)
            // The type name is followed by ", #" and the login when the login is non-null. A login
            // of 12345 gives "<name>, #12345", and a null login leaves the name alone.
            binding.seventhLabel.text =
                "${accountType.displayName(binding.root.context)}${account.login?.let { ", #$it" } ?: ""}"
            binding.seventhLabel.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (account.isAccountStatusDisabled()) ResourceIdsMain.disabledText else ResourceIdsMain.enabledText
                )
            )
            // The balance is formatted twice, once for statusText and once for dateText, and both
            // get the same span.
            binding.statusText.text = account.balance.locale(account, binding)
            binding.sixthLabel.text = accountType.accountTypeName(binding.root.context)
            binding.thirdLabel.text = account.login ?: ""
            binding.firstLabel.text = account.formatLeverage(binding.firstLabel.context)
            binding.dateText.text = account.balance.locale(account, binding)
            binding.titleText.text = account.freeMargin.locale(account, binding)
            binding.tenthLabel.text = account.server ?: ""
            binding.twelfthLabel.text = binding.twelfthLabel.context.getString(account.accountStatus.textId)

            binding.topIcon.visibility = if (account.isActive) View.VISIBLE else View.GONE
            // canResetPassword is nullable, and null counts as false, which hides both password
            // labels and the password icon.
            binding.fifthLabel.visibility =
                if (account.canResetPassword == true) View.VISIBLE else View.GONE
            binding.fourthLabel.visibility =
                if (account.canResetPassword == true) View.VISIBLE else View.GONE
            binding.startIcon.visibility =
                if (account.canResetPassword == true) View.VISIBLE else View.GONE
            // endIcon is the inverse of the trading check, so it appears only for account types
            // where trading is unavailable.
            binding.endIcon.visibility =
                if (!accountType.isTradingAvailable) View.VISIBLE else View.GONE

            // A null or empty server hides both the server label and its value.
            binding.eleventhLabel.visibility =
                if (account.server?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.tenthLabel.visibility =
                if (account.server?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // Spread-betting account types hide the leverage label and its value.
            binding.secondLabel.visibility = if (accountType is AccountType.SpbetType) View.GONE else View.VISIBLE
            binding.firstLabel.visibility = if (accountType is AccountType.SpbetType) View.GONE else View.VISIBLE

            binding.bottomIcon.visibility =
                if (account.canChangeLeverage == true) View.VISIBLE else View.GONE

            // The trade-style button needs both available trading and a status that is not
            // disabled, so either condition alone hides it.
            binding.actionButton.visibility =
                if (!accountType.isTradingAvailable || account.isAccountStatusDisabled()) View.GONE else View.VISIBLE
        }

        /**
         * Formats a possibly null amount in the account's currency, then wraps it through
         * balanceSpan using the binding's context and the size argument 12.
         */
        private fun Double?.locale(account: TradingAccount, binding: DetailBinding): SpannableString? {
            return Currency2.format(this, account.currency, true).balanceSpan(binding.root.context, 12)
        }
    }
}
