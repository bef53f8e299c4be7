/*
 * Virtual wallet kinds share a type string and a list of bank field sets; two data classes, Swift
 * and Sepa, implement it.
 */
package com.pelmemex.feature.payment_providers.domain.models

interface VirtualWalletType {

    val type: String

    val fields: List<VirtualWalletFields>

    data class Swift(

        override val type: String,

        override val fields: List<VirtualWalletFields>
    ) : VirtualWalletType {
        companion object {
            /**
             * The constructor does not set type from this constant; callers supply it.
             */
            const val TYPE = "swift"
        }
    }

    data class Sepa(

        override val type: String,

        override val fields: List<VirtualWalletFields>
    ) : VirtualWalletType {
        companion object {
            const val TYPE = "sepa"
        }
    }
}
