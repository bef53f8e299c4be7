/*
 * Exposes the descriptor for the "PaymentAccountField" object type as a shared companion value.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class PaymentAccountFieldType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PaymentAccountField").build()
  }
}
