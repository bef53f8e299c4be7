package app.auth

import com.apollographql.apollo3.api.y_2

abstract class IbanSepaDataType {
  public companion object {
    /**
     * Shared companion value, built once on first access to this class.
     */
    public val type: y_2 = y_2.a_2("IbanSepaData").build()
  }
}
