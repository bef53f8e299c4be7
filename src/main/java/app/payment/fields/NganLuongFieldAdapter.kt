/*
 * Cuts the NganLuong field list down to what the selected payment method needs. filterFields reads
 * the current "paymentMethod" value. Until a method is chosen, only the method picker is returned;
 * after that, fieldsForMethod puts the picker first and adds that method's fields.
 */
package app.payment.fields

import app.withdrawal.state.FieldUi

class NganLuongFieldAdapter(
        providerName: String,
        onCopyClicked: (FieldUi) -> Unit,
        notifyValidity: (Boolean) -> Unit
): PaymentFieldsAdapter(providerName, onCopyClicked, notifyValidity) {
    /**
     * Matched fields keep their order from the given list. For example, "ATM_ONLINE" keeps email,
     * the bank fields and "bankCode:ATM_ONLINE", but drops "bankCode:QRCODE". An unlisted method
     * returns an empty list, which drops the picker as well.
     */
    private fun fieldsForMethod(fields: List<FieldUi>, method: String): List<FieldUi> {
        val methodField = fields.firstOrNull { it.key == "paymentMethod" }
        val baseFields = if (methodField != null) listOf(methodField) else listOf()
        return when(method) {
            "NL" -> baseFields + fields.filter {
                it.key == "email"
            }
            "IB_ONLINE",
            "ATM_ONLINE",
            "QRCODE",
            "QRCODE247",
            "NH_OFFLINE" -> baseFields + fields.filter {
                it.key == "email" ||
                        it.key == "provinceName" ||
                        it.key == "accountName" ||
                        it.key == "accountNumber" ||
                        it.key == "branchName" ||
                        // bank code fields are keyed per payment method
                        it.key == "bankCode:$method"
            }
            else -> listOf()
        }
    }

    override fun filterFields(): List<FieldUi> {
        val selectedPaymentMethod = fieldsValues["paymentMethod"]
        // A missing entry or a null value both mean no method is chosen yet. The result then holds
        // only the picker, or is empty if the full list has no picker.
        if (selectedPaymentMethod?.value == null) {
            return listOfNotNull(
                    fieldsFullList.firstOrNull { it.key == "paymentMethod" }
            )
        }
        return fieldsForMethod(fieldsFullList, selectedPaymentMethod.value)
    }


}
