/*
 * Lets ListAdapter diff account lists. Rows match by uuid and are redrawn only when the new
 * TradingAccount no longer equals the old one.
 */
package app.accounts

import androidx.recyclerview.widget.DiffUtil
import com.pelmemex.direct.temp_base.data.model.TradingAccount

class AccountsDiffCallback : DiffUtil.ItemCallback<TradingAccount>() {
  override fun areItemsTheSame(oldItem: TradingAccount, newItem: TradingAccount): Boolean =
    oldItem.uuid == newItem.uuid

  override fun areContentsTheSame(oldItem: TradingAccount, newItem: TradingAccount): Boolean =
    oldItem == newItem
}
