package app.auth

import com.apollographql.apollo3.api.y_2

abstract class IbanDetailsType {
  public companion object {
    /**
     * This name starts lowercase, "ibanDetails", unlike the other type names here.
     */
    public val type: y_2 = y_2.a_2("ibanDetails").build()
  }
}
