/*
 * Defines an Apollo query, with no variables, that lists the viewer's payment accounts with their
 * provider, currency, status, dates and key-value fields. The operation text or fixed id goes out.
 * adapter() then turns the reply into Data, then Viewer and Profile, and then a list of
 * PaymentAccount records, each carrying its own list of Field pairs.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfilePaymentAccountsQuery_ResponseAdapter

import app.api.schema.RootQueryType

import ec.ViewerPaymentAccountsRoot

/**
 * Query to fetch all payment accounts for the authenticated user.
 */
class ProfilePaymentAccountsQuery : Query<ProfilePaymentAccountsQuery.Data> {

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query ProfilePaymentAccounts { viewer { profile { paymentAccounts { id reference paymentProvider currency status expiryDate created fields { key value } } } } }"
    }

    override fun id(): String = "0f83ff548180691ff52d4ee7edc856fff2bd877a978334921d95a899c0807e9d"

    override fun name(): String = "ProfilePaymentAccounts"

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> =
        ProfilePaymentAccountsQuery_ResponseAdapter.Data.obj()

    override fun equals(other: Any?): Boolean = other != null && other::class == ProfilePaymentAccountsQuery::class

    override fun hashCode(): Int = ProfilePaymentAccountsQuery::class.hashCode()

    data class Data(val viewer: Viewer?) : Query.Data

    data class Viewer(val profile: Profile?)

    /**
     * Both the list and each entry in it may be null, so callers must handle a missing list and
     * null accounts separately.
     */
    data class Profile(val paymentAccounts: List<PaymentAccount?>?)

    /**
     * Only currency has a default of null, so code that builds a PaymentAccount by hand may leave
     * it out. Every other property must be passed, even when it is null.
     */
    data class PaymentAccount(
        val id: String?,
        val reference: String?,
        val paymentProvider: String?,
        val currency: String? = null,
        val status: String?,
        val expiryDate: String?,
        val created: String?,
        val fields: List<Field?>?
    )

    /**
     * Both key and value may be null, and the list holding these pairs may itself be null or
     * contain null entries.
     */
    data class Field(val key: String?, val value: String?)

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(ViewerPaymentAccountsRoot.INSTANCE.__root)
            .build()

    /**
     * No variables exist, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit
}
