/*
 * Shows trading accounts in a RecyclerView list. Each account row expands or collapses on tap and
 * exposes action buttons, and an item carrying a fixed marker uuid becomes an add-more row that
 * calls onSupportClick. getItemViewType picks the row kind. onCreateViewHolder wires each holder's
 * clicks back to the constructor callbacks through the clicked position, and onBindViewHolder
 * fills the account rows. Expansion state lives in selectedPositions, which the row click handler
 * changes and bind reads.
 */
package app.accounts

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.currency.Currency2
import app.resources2.ResourceIdsMain
import app.trading3.AccountPlatformFactory
import app.trading3.AccountType
import app.ui.binding.ContainerBinding
import app.ui.binding.DetailBinding
import app.util3.balanceSpan
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.feature.accounts.jwt.presentation.utils.accountTypeName
import com.pelmemex.feature.accounts.jwt.presentation.utils.displayName
import com.pelmemex.feature.accounts.jwt.presentation.utils.iconRes

class AccountsAdapter(
  private val onTradingClick: (TradingAccount) -> Unit,
  private val onFundClick: (TradingAccount) -> Unit,
  private val onResetPasswordClick: (TradingAccount) -> Unit,
  private val onLeverageClick: (TradingAccount) -> Unit,
  private val onPlatformClick: (TradingAccount) -> Unit,
  private val onCopyLoginClick: (TradingAccount) -> Unit,
  private val onSupportClick: () -> Unit,
) : ListAdapter<TradingAccount, RecyclerView.ViewHolder>(AccountsDiffCallback()) {

  /**
   * Holds the adapter positions of expanded account rows. It is keyed by position, not by account,
   * and only the row click handler changes it.
   */
  private val selectedPositions = mutableSetOf<Int>()

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)

    // An item whose uuid equals the fixed marker string is drawn as the add-more row; every other
    // item is an account row.
    return if (item.uuid == "com.pelmemex.need_add_more") {
      MORE_ACCOUNTS
    } else {
      TRADING_ACCOUNT
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TRADING_ACCOUNT -> {
        // Each holder callback receives a position and looks the account up with getItem at click
        // time. topIcon calls onFundClick, actionButton calls onTradingClick, startIcon calls
        // onResetPasswordClick, bottomIcon calls onLeverageClick, endIcon calls onPlatformClick
        // and rightIcon calls onCopyLoginClick.
        AccountViewHolder(
          binding = DetailBinding.inflate(LayoutInflater.from(parent.context), parent, false),
          onEdit = { position ->
            onFundClick(getItem(position))
          },
          onDeposit = { position ->
            onTradingClick(getItem(position))
          },
          onWithdraw = { position ->
            onResetPasswordClick(getItem(position))
          },
          onChangeLeverage = { position ->
            onLeverageClick(getItem(position))
          },
          onChangePassword = { position ->
            onPlatformClick(getItem(position))
          },
          onSettings = { position ->
            onCopyLoginClick(getItem(position))
          },
          onRootClick = { position ->
            if (selectedPositions.contains(position)) {
              // A tap toggles expansion, so a second tap on an expanded row collapses it.
              // notifyItemChanged then rebinds only that row, and bind reads the new state.
              selectedPositions.remove(position)
            } else {
              selectedPositions.add(position)
            }

            notifyItemChanged(position)
          }
        )
      }
      MORE_ACCOUNTS -> {
        AddMoreViewHolder(
          binding = ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
          onAddMoreClick = onSupportClick,
        )
      }
      else -> {
        // getItemViewType only returns the two companion constants, so any other value ends here.
        throw IllegalStateException("viewTypeCountry must be either TRADING_ACCOUNT, MORE_ACCOUNTS")
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The add-more row has nothing to bind, because its click listener is set once in its holder's
    // init.
    when (holder) {
      is AccountViewHolder -> {
        // The expanded flag is read from selectedPositions for the same position, so the rebind
        // after a tap shows the toggled state.
        holder.bind(getItem(position), selectedPositions.contains(position))
      }
      is AddMoreViewHolder -> {
        // Do nothing
      }
    }
  }

  /**
   * Holds one account row. Its seven click callbacks take the adapter position rather than the
   * account, so a recycled holder reports the row it currently shows.
   */
  class AccountViewHolder(
    private val binding: DetailBinding,
    private val onEdit: (Int) -> Unit,
    private val onDeposit: (Int) -> Unit,
    private val onWithdraw: (Int) -> Unit,
    private val onChangeLeverage: (Int) -> Unit,
    private val onChangePassword: (Int) -> Unit,
    private val onSettings: (Int) -> Unit,
    private val onRootClick: (Int) -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {
    init {
      // Listeners are set once per holder. bindingAdapterPosition picks whichever row is bound at
      // click time; a row being removed (NO_POSITION) ignores the tap.
      itemView.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onRootClick(bindingAdapterPosition) }
      binding.topIcon.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onEdit(bindingAdapterPosition) }
      binding.actionButton.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onDeposit(bindingAdapterPosition) }
      binding.startIcon.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onWithdraw(bindingAdapterPosition) }
      binding.bottomIcon.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onChangeLeverage(bindingAdapterPosition) }
      binding.rightIcon.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onSettings(bindingAdapterPosition) }
      binding.endIcon.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onChangePassword(bindingAdapterPosition) }
    }

    /**
     * Formats the amount with the account's currency code and the currency shown, then styles it
     * through balanceSpan with the row's context and the argument 12.
     */
    private fun formatBalance(
      tradingAccount: TradingAccount,
      binding: DetailBinding,
      amount: Double?
    ): SpannableString {
      return Currency2.format(
        amount = amount,
        code = tradingAccount.currency,
        showCurrency = true,
      ).balanceSpan(binding.root.context, 12)
    }

    fun bind(
      tradingAccount: TradingAccount,
      selected: Boolean,
    ) {
      // Collapsed rows hide contentLayout, and iconImage is rotated to 90 degrees when the row is
      // expanded and back to 0 when it is collapsed.
      binding.contentLayout.isVisible = selected
      binding.iconImage.rotation = if (selected) 90f else 0f

      val accountPlatform = AccountPlatformFactory.accountPlatform(tradingAccount)

      binding.leftIcon.setImageResource(
        accountPlatform.iconRes(tradingAccount.isAccountStatusDisabled())
      )

      // Disabled accounts get the disabled text colour for seventhLabel, which is resolved from
      // the resource id through ContextCompat.
      val labelColor = if (tradingAccount.isAccountStatusDisabled()) {
        ResourceIdsMain.disabledAccountTextColor
      } else {
        ResourceIdsMain.accountTextColor
      }
      binding.seventhLabel.setTextColor(ContextCompat.getColor(itemView.context, labelColor))

      // With login 12345 this reads as the platform display name followed by ", #12345". A null
      // login leaves only the name.
      binding.seventhLabel.text = buildString {
        append(accountPlatform.displayName(binding.root.context))
        tradingAccount.login?.let { login -> append(", #").append(login) }
      }

      // statusText, dateText and titleText all show the same formatted balance.
      binding.statusText.text = formatBalance(tradingAccount, binding, tradingAccount.balance)
      binding.sixthLabel.text = accountPlatform.accountTypeName(binding.root.context)
      binding.thirdLabel.text = tradingAccount.login ?: ""
      binding.firstLabel.text = tradingAccount.formatLeverage(binding.firstLabel.context)
      binding.dateText.text = formatBalance(tradingAccount, binding, tradingAccount.balance)
      binding.titleText.text = formatBalance(tradingAccount, binding, tradingAccount.balance)
      binding.tenthLabel.text = tradingAccount.server ?: ""
      binding.twelfthLabel.text = binding.twelfthLabel.context.getString(tradingAccount.accountStatus.textId)

      binding.topIcon.isVisible = tradingAccount.isActive
      // canResetPassword and canChangeLeverage are compared with true, so a null value hides their
      // views just as false does.
      binding.fifthLabel.isVisible = tradingAccount.canResetPassword == true
      binding.fourthLabel.isVisible = tradingAccount.canResetPassword == true
      binding.startIcon.isVisible = tradingAccount.canResetPassword == true

      // SpbetType accounts hide secondLabel and firstLabel, which holds the leverage text set
      // above.
      val isSPBet = accountPlatform is AccountType.SpbetType

      // endIcon shows only when trading is unavailable. actionButton shows only when trading is
      // available and the account is not disabled.
      binding.endIcon.isVisible = accountPlatform.isTradingAvailable.not()
      // The server views show only for a non-null, non-empty server. A null server also leaves the
      // tenthLabel text blank.
      binding.eleventhLabel.isVisible = tradingAccount.server.isNullOrEmpty().not()
      binding.tenthLabel.isVisible = tradingAccount.server.isNullOrEmpty().not()

      binding.secondLabel.isVisible = isSPBet.not()
      binding.firstLabel.isVisible = isSPBet.not()

      binding.bottomIcon.isVisible = tradingAccount.canChangeLeverage == true
      binding.actionButton.isVisible = accountPlatform.isTradingAvailable && tradingAccount.isAccountStatusDisabled().not()
    }
  }

  /**
   * Holds the add-more row. Any tap on it calls onAddMoreClick without passing a position or an
   * item.
   */
  class AddMoreViewHolder(binding: ContainerBinding, private val onAddMoreClick: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
      itemView.setOnClickListener { onAddMoreClick() }
    }
  }

  companion object {
    /**
     * These are the row kind ids that getItemViewType returns and onCreateViewHolder matches on.
     */
    private const val TRADING_ACCOUNT = 0
    private const val MORE_ACCOUNTS = 1
  }
}
