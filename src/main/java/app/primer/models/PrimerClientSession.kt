/*
 * Client session holding customer, order, currency, amount and line items, all of them nullable.
 */
package app.primer.models

data class PrimerClientSession(
  val customerId: String?,
  val orderId: String?,
  val currencyCode: String?,
  val totalAmount: Int?,
  val lineItems: List<LineItemRequest>?,
  val orderDetails: OrderDetails?,
  val customer: Customer?)
