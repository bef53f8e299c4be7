/*
 * Holds an amount plus the source and destination targets as one input value.
 */
package app.auth

data class CreatePOATransferInput(
  val amount: Double,
  val from: CreatePOATransferTarget,
  val to: CreatePOATransferTarget,
)
