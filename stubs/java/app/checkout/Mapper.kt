// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ItemListMapper, which maps the items of an IssuingBankResult).
package app.checkout

import org.json.JSONObject

internal object Mapper {
    /** An issuing bank from one item of the server's result array (id, name, disabled, iconUrl). */
    fun toBankIssuerData(item: Any?): IssuingBank {
        val json = item as JSONObject
        return IssuingBank(json.getString("id"), json.getString("name"), json.getBoolean("disabled"), json.getString("iconUrl"))
    }
}
