package app.auth

import com.apollographql.apollo3.api.y_2

abstract class IbanValidationDataType {
  public companion object {
    /**
     * The literal name is "IbanValidationData"; the Type suffix exists only on the Kotlin class.
     */
    public val type: y_2 = y_2.a_2("IbanValidationData").build()
  }
}
