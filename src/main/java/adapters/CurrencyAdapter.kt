package adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.pelmemex.direct.R

/**
 * The currency codes of the wallet settings as plain text rows of the drop-down.
 */
class CurrencyAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.dropdown_item)
