/*
 * Holds the schema object type descriptor named BankPaymentAccount.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class BankPaymentAccountType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("BankPaymentAccount").build()
    }
}
