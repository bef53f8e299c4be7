package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Use this input to create new wallet.
 */
public data class CreateWalletInput(
  public val partnership: Optional<String?> = Optional.Absent,
  public val walletCurrency: String,
)
