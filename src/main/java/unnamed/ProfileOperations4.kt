/*
 * Holds the result shapes of several profile, survey and menu GraphQL operations, along with the
 * compiled selection trees that list which fields each operation reads. Each tree is a list of
 * nested fields built by the private field helper. StringFormatter.buildField wraps such a list in
 * a root field named "data", typed with the root type and carrying the operation's conditions and
 * arguments. The other builder objects forward to buildField under other names or parameter
 * orders. In each result class, nesting follows its selection tree: viewer, then profile, then the
 * leaves.
 */
package unnamed

import app.auth.AuthTypeEnum
import app.auth.ProfileChangePasswordStatusEnum
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType

// Results and selections of the feature modules' Apollo 4 operations (feature/profile/impl/data,
// feature/survey/spanishdisclaimer/impl/data), written from their adapters and documents.

data class ProfileAuthTypeViewer(val profile: ProfileAuthTypeProfile?)

data class ProfileAuthTypeProfile(val authType: AuthTypeEnum?)

data class LastFundedDateViewer(val profile: LastFundedDateProfile?)

/**
 * Both names denote the same class, so values pass between them with no conversion.
 */
typealias ProfileLastFundedDateViewer = LastFundedDateViewer

data class LastFundedDateProfile(val lastFundedDate: String?)

data class ChangeAuthTypeResult(val result: String?)

/**
 * The alias lets callers name the result after the mutation; the same holds for
 * ChangeProfilePassword below.
 */
typealias ChangeAuthType = ChangeAuthTypeResult

data class ChangeProfilePasswordResult(val status: ProfileChangePasswordStatusEnum?)

typealias ChangeProfilePassword = ChangeProfilePasswordResult

typealias ChangeProfilePasswordInput = app.api.schema.ProfileChangePasswordInput

data class AcceptRegulatoryDisclaimersValue(val signedAcknowledgementForSpanish: SignedAcknowledgement?)

/**
 * accepted is non-nullable here, while the wrapper above it is nullable.
 */
data class SignedAcknowledgement(val accepted: Boolean)

/** Builds an operation's root field ("data") over its selections. */
object StringFormatter {
    /**
     * Makes a CompiledField named "data" whose type is an object type called rootType, with the
     * three lists attached as given. For example, buildField(ProfileAuthTypeField.root,
     * emptyList(), emptyList()) describes data: Query { viewer { profile { authType } } }. Any
     * other root type, such as a mutation's, must be passed explicitly.
     */
    fun buildField(
        selections: List<CompiledSelection>,
        conditions: List<CompiledCondition>,
        arguments: List<CompiledArgument>,
        rootType: String = "Query",
    ): CompiledField = CompiledField.Builder("data", ObjectType.Builder(rootType).build())
        .selections(selections).condition(conditions).arguments(arguments).build()

    /** [buildField] under the names the feature copies call. */
    fun create(
        selections: List<CompiledSelection>,
        conditions: List<CompiledCondition>,
        arguments: List<CompiledArgument>,
        rootType: String = "Query",
    ): CompiledField = buildField(selections, conditions, arguments, rootType)

    /**
     * The parameter names differ from buildField's, but positions map one to one: fieldSets
     * becomes selections, selectionSetPath becomes conditions, and requiresIntrospection becomes
     * arguments. Callers that use named arguments must use these names.
     */
    fun format(
        fieldSets: List<CompiledSelection>,
        selectionSetPath: List<CompiledCondition>,
        requiresIntrospection: List<CompiledArgument>,
        rootType: String = "Query",
    ): CompiledField = buildField(fieldSets, selectionSetPath, requiresIntrospection, rootType)

    /**
     * build and register below forward unchanged to buildField, just like create.
     */
    fun build(
        selections: List<CompiledSelection>,
        conditions: List<CompiledCondition>,
        arguments: List<CompiledArgument>,
        rootType: String = "Query",
    ): CompiledField = buildField(selections, conditions, arguments, rootType)

    fun register(
        selections: List<CompiledSelection>,
        conditions: List<CompiledCondition>,
        arguments: List<CompiledArgument>,
        rootType: String = "Query",
    ): CompiledField = buildField(selections, conditions, arguments, rootType)
}

/**
 * A field with no children gets a ScalarType named by type, enums included. A field with children
 * gets an ObjectType. So field("authType", "AuthTypeEnum") is a leaf, and field("profile",
 * "Profile", leaf) is an object. No arguments or conditions are attached at this level.
 */
private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

/**
 * One top-level field, reaching authType through viewer and profile, which matches the nesting of
 * ProfileAuthTypeViewer and ProfileAuthTypeProfile.
 */
object ProfileAuthTypeField {
    val root: List<CompiledSelection> =
        listOf(field("viewer", "Viewer", field("profile", "Profile", field("authType", "AuthTypeEnum"))))
}

object ProfileLastFundedDateField {
    val root: List<CompiledSelection> =
        listOf(field("viewer", "Viewer", field("profile", "Profile", field("lastFundedDate", "String"))))
}

/**
 * The mutation's own field sits at the top, with its payload's result leaf under it. Its input
 * reaches the operation only through the arguments given to the root builder.
 */
object ChangeAuthTypeField {
    val root: List<CompiledSelection> =
        listOf(field("changeAuthType", "ChangeAuthTypePayload", field("result", "String")))
}

object ChangePasswordField {
    val root: List<CompiledSelection> =
        listOf(field("changeProfilePassword", "ProfileChangePasswordPayload", field("status", "ProfileChangePasswordStatusEnum")))
}

object AcceptRegulatoryDisclaimersField {
    val root: List<CompiledSelection> = listOf(
        field("acceptRegulatoryDisclaimers", "RegulatoryDisclaimers",
            field("signedAcknowledgementForSpanish", "SignedAcknowledgement", field("accepted", "Boolean")))
    )
}

/** The same root field as [StringFormatter.buildField], under the name the viewer queries call. */
object CompiledFieldFactory {
    /**
     * conditions and arguments arrive untyped and are filtered by type, so any element of another
     * type is dropped silently. For example, [cond, "x"] keeps only cond. The root type is always
     * the default "Query".
     */
    fun create(selections: List<CompiledSelection>, conditions: List<Any>, arguments: List<Any>): CompiledField =
        StringFormatter.buildField(selections, conditions.filterIsInstance<CompiledCondition>(),
            arguments.filterIsInstance<CompiledArgument>())
}

/**
 * tradingAccounts is a nullable list of nullable items, and login is an Int, matching the "Int"
 * leaf in LoginIdsViewerSelections.
 */
data class LoginIdsViewerData(val profile: ProfileTradingAccountsData?)

data class ProfileTradingAccountsData(val tradingAccounts: List<TradingAccountData?>?)

data class TradingAccountData(val uuid: String?, val login: Int?)

data class DisclaimersViewerData(val profile: ProfileDisclaimersData?)

data class ProfileDisclaimersData(val regulatoryDisclaimers: RegulatoryDisclaimersData?)

data class RegulatoryDisclaimersData(val signedAcknowledgementForSpanish: SignedAcknowledgementData?)

/**
 * Unlike the nullable classes above it, both flags are non-nullable.
 */
data class SignedAcknowledgementData(val required: Boolean, val accepted: Boolean)

data class ProfileViewerData(val profile: ProfileData?)

data class ProfileData(
    val status: String?,
    val uuid: String?,
    val email: String?,
    val country: String?,
    val authority: String?,
    val appropriatenessStatus: String?,
    val terminationDate: String?,
)

data class PersonalInfoViewer(val profile: PersonalInfoProfile?)

typealias PersonalInfoViewerData = PersonalInfoViewer

data class PersonalInfoProfile(
    val uuid: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val birthDate: String?,
    val authType: AuthTypeEnum?,
    val riskDisclosureNotice: Boolean?,
)

/**
 * Wraps each given name as a leaf of type "String" under viewer and profile, keeping the argument
 * order.
 */
private fun viewerProfile(vararg fields: String): List<CompiledSelection> =
    listOf(field("viewer", "Viewer", field("profile", "Profile", *fields.map { field(it, "String") }.toTypedArray())))

object LoginIdsViewerSelections {
    val selections: List<CompiledSelection> = listOf(
        field("viewer", "Viewer", field("profile", "Profile",
            field("tradingAccounts", "TradingAccount", field("uuid", "String"), field("login", "Int"))))
    )
}

object DisclaimersViewerSelections {
    val selections: List<CompiledSelection> = listOf(
        field("viewer", "Viewer", field("profile", "Profile", field("regulatoryDisclaimers", "RegulatoryDisclaimers",
            field("signedAcknowledgementForSpanish", "SignedAcknowledgement", field("required", "Boolean"), field("accepted", "Boolean")))))
    )
}

/**
 * The leaves come in the same order as the parameters of ProfileData.
 */
object ProfileViewerSelections {
    val selections: List<CompiledSelection> =
        viewerProfile("status", "uuid", "email", "country", "authority", "appropriatenessStatus", "terminationDate")
}

object PersonalInfoViewerSelections {
    /**
     * The leaves follow PersonalInfoProfile's parameter order, and viewerProfile gives each one
     * the type name "String".
     */
    val selections: List<CompiledSelection> =
        viewerProfile("uuid", "firstName", "lastName", "phone", "birthDate", "authType", "riskDisclosureNotice")
}

data class PoaRelationsViewer(val profile: PoaRelationsProfile?)

typealias PoaRelationsViewerData = PoaRelationsViewer

data class PoaRelationsProfile(val poaRelations: List<PoaRelationItem?>?)

/**
 * freeMargin is a Double, the Kotlin counterpart of a GraphQL Float.
 */
data class PoaRelationItem(
    val freeMargin: Double?,
    val id: String?,
    val clientId: String?,
    val clientEmail: String?,
    val attorneyId: String?,
    val attorneyEmail: String?,
    val relationObjectCurrency: String?,
    val relationObjectLogin: String?,
)

// The payment accounts answer is the Apollo 3 copy's (same fields, same order).
typealias PaymentAccountsViewer = com.pelmemex.feature.profile.data.ProfilePaymentAccountsQuery.Viewer

typealias PaymentAccountsViewerData = PaymentAccountsViewer

typealias PaymentAccountsProfile = com.pelmemex.feature.profile.data.ProfilePaymentAccountsQuery.Profile

typealias PaymentAccountItem = com.pelmemex.feature.profile.data.ProfilePaymentAccountsQuery.PaymentAccount

typealias PaymentAccountField = com.pelmemex.feature.profile.data.ProfilePaymentAccountsQuery.Field

/**
 * Builds seven String leaves and then freeMargin as a "Float" leaf, all under poaRelations. The
 * spread operator places the mapped leaves before the final field.
 */
object PoaRelationsViewerSelections {
    val selections: List<CompiledSelection> = listOf(
        field("viewer", "Viewer", field("profile", "Profile", field("poaRelations", "PoaRelation",
            *listOf("id", "clientId", "clientEmail", "attorneyId", "attorneyEmail", "relationObjectCurrency", "relationObjectLogin")
                .map { field(it, "String") }.toTypedArray(), field("freeMargin", "Float"))))
    )
}

/**
 * Builds seven String leaves and a nested "fields" object of key and value pairs for each payment
 * account. The answer types are aliased to the other query's classes above.
 */
object PaymentAccountsViewerSelections {
    val selections: List<CompiledSelection> = listOf(
        field("viewer", "Viewer", field("profile", "Profile", field("paymentAccounts", "PaymentAccount",
            *listOf("id", "reference", "paymentProvider", "currency", "status", "expiryDate", "created")
                .map { field(it, "String") }.toTypedArray(),
            field("fields", "PaymentAccountField", field("key", "String"), field("value", "String")))))
    )
}

typealias PermissionReason = com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermissionReasonEnum

data class ViewerData2(val profile: ProfileData3?)

data class ProfileData3(val permissions: PermissionsData?)

data class PermissionsData(val appropriatenessRetesting: AppropriatenessRetestingData?)

/**
 * isAllowed is always present, while reason and availableAt may be null.
 */
data class AppropriatenessRetestingData(val isAllowed: Boolean, val reason: PermissionReason?, val availableAt: String?)

/**
 * This is a top-level value rather than an object member. It reads isAllowed, reason and
 * availableAt four levels down, through viewer, profile, permissions and appropriatenessRetesting.
 */
val AppropriatenessRetestingSchema: List<CompiledSelection> = listOf(
    field("viewer", "Viewer", field("profile", "Profile", field("permissions", "Permissions",
        field("appropriatenessRetesting", "AppropriatenessRetestingPermission",
            field("isAllowed", "Boolean"), field("reason", "AppropriatenessRetestingPermissionReasonEnum"),
            field("availableAt", "String")))))
)

data class ProfileMenuViewer(val profile: ProfileMenuProfile?)

typealias MenuViewerData = ProfileMenuViewer

data class ProfileMenuProfile(
    val uuid: String?,
    val status: String?,
    val firstName: String?,
    val lastName: String?,
    val lastFundedDate: String?,
    val appropriatenessStatus: String?,
    val permissions: ProfileMenuPermissions?,
)

/**
 * Each permission holds an isAllowed flag and a nullable reason, matching the pairs built by
 * MenuViewerSelections.permission.
 */
data class ProfileMenuPermissions(
    val createPartnerFromCfd: ProfileMenuCreatePartnerFromCfd?,
    val generateReferralInvitationLink: ProfileMenuGenerateReferralInvitationLink?,
)

data class ProfileMenuCreatePartnerFromCfd(val isAllowed: Boolean, val reason: CreatePartnerFromCfdPermissionReason?)

data class ProfileMenuGenerateReferralInvitationLink(
    val isAllowed: Boolean,
    val reason: com.pelmemex.feature.referral.data.model.type.ReferrerPermissionReason?,
)

object MenuViewerSelections {
    /**
     * Both menu permissions get the object type name "Permission". Only the reason leaf's type
     * name differs between them.
     */
    private fun permission(name: String, reasonType: String) =
        field(name, "Permission", field("isAllowed", "Boolean"), field("reason", reasonType))

    /**
     * The six String leaves follow ProfileMenuProfile's parameter order, and permissions comes
     * last as it does there.
     */
    val selections: List<CompiledSelection> = listOf(
        field("viewer", "Viewer", field("profile", "Profile",
            *listOf("uuid", "status", "firstName", "lastName", "lastFundedDate", "appropriatenessStatus")
                .map { field(it, "String") }.toTypedArray(),
            field("permissions", "Permissions",
                permission("createPartnerFromCfd", "CreatePartnerFromCfdPermissionReason"),
                permission("generateReferralInvitationLink", "ReferrerPermissionReason"))))
    )
}

/** Builds an operation's root field ("data") over its selections; arguments come before conditions. */
object SelectionBuilder {
    /**
     * arguments comes second and conditions third, the reverse of buildField, and they are passed
     * on in buildField's order. Since the element types differ, mixing the two orders with
     * non-empty typed lists fails to compile.
     */
    fun build(
        selections: List<CompiledSelection>,
        arguments: List<CompiledArgument>,
        conditions: List<CompiledCondition>,
    ): CompiledField = StringFormatter.buildField(selections, conditions, arguments)
}

/**
 * Reads the uuid and declineReason of each group transaction under viewer and profile.
 */
object DeclineReasonQueryType {
    val SELECTIONS: List<CompiledSelection> = listOf(
        field("viewer", "Viewer", field("profile", "Profile",
            field("groupTransactions", "GroupTransaction", field("uuid", "String"), field("declineReason", "String"))))
    )
}
