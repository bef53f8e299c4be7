package app.auth

import com.apollographql.apollo3.api.y_2

abstract class IbanBankDataType {
  public companion object {
    /**
     * The literal name is "IbanBankData"; the Type suffix belongs only to the Kotlin class.
     */
    public val type: y_2 = y_2.a_2("IbanBankData").build()
  }
}
