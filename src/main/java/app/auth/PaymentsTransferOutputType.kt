/*
 * Exposes the "PaymentsTransferOutput" object type descriptor through the companion's type field.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

public abstract class PaymentsTransferOutputType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PaymentsTransferOutput").build()
  }
}
