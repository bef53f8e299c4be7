/*
 * Narrows a list of issuing banks to those whose name contains the filter text, ignoring case.
 */
package app.checkout

internal class FilterItemsLambda(
  private val distinctBuilder: IssuingBankFilterParams,
) : suspend (List<IssuingBank>) -> List<IssuingBank> {
  /**
   * The result keeps the input list's order.
   */
  override suspend fun invoke(p1: List<IssuingBank>) = p1.filter { iss ->
    iss.name.contains(distinctBuilder.text, ignoreCase = true)
  }
}
