package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.ScalarType

// The answers and selections of the close-account feature's Apollo 4 operations
// (feature/profile/closed/impl/data). Their answers have the fields, in the same order, of the
// Apollo 3 copies that the close-account flow sends (com.pelmemex.direct.*CloseAccount*), so they
// are those classes.

typealias CloseAccount = com.pelmemex.direct.CloseAccountMutation.CloseAccount

typealias CancelCloseAccount = com.pelmemex.direct.CancelCloseAccountMutation.CancelCloseAccount

/** The schema's ResultStatusEnum, as the Apollo 3 answers hold it. */
typealias ResultStatus = app.auth.ResultStatusEnum2

typealias ResultStatusEnum = ResultStatus

typealias CloseAccountOptionsViewer = com.pelmemex.direct.CloseAccountOptionsQuery.CloseAccountOptionsViewer

typealias CloseAccountOptionsProfile = com.pelmemex.direct.CloseAccountOptionsQuery.CloseAccountOptionsProfile

typealias CloseAccountOptions = com.pelmemex.direct.CloseAccountOptionsQuery.CloseAccountOptionsPayload

typealias SurveyOption = com.pelmemex.direct.CloseAccountOptionsQuery.CloseAccountOptionsSurveyOption

/** An adapter of an input or enum type (Apollo's own). */
typealias GraphqlAdapter<T> = Adapter<T>

/** An optional input field that was given a value. */
typealias PresentInput = Optional.Present<*>

private fun field(name: String, type: String, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, if (selections.isEmpty()) ScalarType(type) else ObjectType.Builder(type).build())
        .selections(selections.toList()).build()

val CloseAccountOperation: List<CompiledSelection> =
    listOf(field("closeAccount", "CloseAccountPayload", field("result", "ResultStatusEnum")))

val CancelCloseAccountOperation: List<CompiledSelection> =
    listOf(field("cancelCloseAccount", "CancelCloseAccountPayload", field("result", "ResultStatusEnum")))

val CloseAccountOptionsOperation: List<CompiledSelection> = listOf(
    field("viewer", "Viewer", field("profile", "Profile", field("closeAccountOptions", "CloseAccountOptions",
        field("canRemoveData", "Boolean"),
        field("surveyOptions", "SurveyOption", field("key", "String"), field("requiredReason", "Boolean"), field("order", "Int")),
        field("lanriZa", "CloseAccountBlockingCondition"))))
)

// The e-mail subscriptions' Apollo 4 operations (feature/settings/email_subscriptions/impl/data):
// their answers are the Apollo 3 copies' (com.pelmemex.direct.*EmailsSubscriptions*), field for field.

typealias SubscriptionsViewer = com.pelmemex.direct.StatusEmailsSubscriptionsQuery.Viewer

typealias SubscriptionsProfile = com.pelmemex.direct.StatusEmailsSubscriptionsQuery.Profile

typealias SubscriptionsSettings = com.pelmemex.direct.StatusEmailsSubscriptionsQuery.Settings

typealias TechnicalAnalysisSubscriptionStatus = com.pelmemex.direct.StatusEmailsSubscriptionsQuery.TechnicalAnalysisSubscription

typealias NewsSubscriptionStatus = com.pelmemex.direct.StatusEmailsSubscriptionsQuery.NewsSubscription

typealias ProfileSettingsData = com.pelmemex.direct.UpdateEmailsSubscriptionsMutation.UpdateProfileSettings

typealias UpdatedTechnicalAnalysisSubscription = com.pelmemex.direct.UpdateEmailsSubscriptionsMutation.TechnicalAnalysisSubscription

typealias UpdatedNewsSubscription = com.pelmemex.direct.UpdateEmailsSubscriptionsMutation.NewsSubscription

/** Named in the operations' static set-up; it holds nothing. */
object ApolloConfig

/** Named in the mutations' static set-up; it holds nothing. */
object MutationConfig

object QueryRoot {
    const val typeName: String = "Query"
}

/** Builds an operation's root field ("data") of the given root type. */
object SchemaTypes {
    fun build(rootType: String, selections: List<CompiledSelection>, arguments: List<CompiledArgument>): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder(rootType).build()).selections(selections).arguments(arguments).build()
}
