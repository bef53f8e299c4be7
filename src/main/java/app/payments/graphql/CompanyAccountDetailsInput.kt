package app.payments.graphql

/**
 * The input of the company account details query: which kind of company account to describe.
 */
data class CompanyAccountDetailsInput(
  val accountType: CompanyAccountDetailsType,
)
