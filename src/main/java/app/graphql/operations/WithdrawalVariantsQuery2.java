/*
 * Holds a compiled GraphQL selection tree for a withdrawalVariants field, built once in the static
 * initializer and reached through the singleton INSTANCE. Each nested object's fields sit in their
 * own list, assigned leaf-first so every parent can pass an already-built child list to
 * selections(). The root list holds one field that takes its input argument from the operation
 * variable named input. That field selects currency and amount scalars plus four nested groups:
 * refunds distribution, payout options, poa distribution and transfer options.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.graphql.types.WithdrawalExternalPayoutProviderTypeHolder;
import app.graphql.types.WithdrawalOfflinePayoutProviderTypeHolder;
import app.graphql.types.WithdrawalPayoutOptionsTypeHolder;
import app.graphql.types.WithdrawalPayoutProviderTypeHolder;
import app.graphql.types.WithdrawalPoaDistributionTypeHolder;
import app.graphql.types.WithdrawalPoaRelationTypeHolder;
import app.graphql.types.WithdrawalRefundPaymentAccountDetailsTypeHolder;
import app.graphql.types.WithdrawalRefundProviderTypeHolder;
import app.graphql.types.WithdrawalRefundProviderDistributionDetailsTypeHolder;
import app.graphql.types.WithdrawalRefundsDistributionTypeHolder;
import app.graphql.types.WithdrawalTransferOptionsTypeHolder;
import app.graphql.types.WithdrawalTransferTypeHolder;
import app.graphql.types.WithdrawalVariantsTypeHolder;
import app.graphql.types.WithdrawalVariantsTransferKind;
import app.graphql.types.BooleanTypeHolder;
import app.graphql.types.FloatType;
import app.graphql.types.StringType;
import app.graphql.types.PoaRelationType;
import app.graphql.types.RelationObjectType;
import app.graphql.types.RelationStatus;

public final class WithdrawalVariantsQuery2 {
    /**
     * Sole instance, created at the very start of the static initializer; with the constructor
     * private, callers reach the selection tree through this object.
     */
    public static final WithdrawalVariantsQuery2 INSTANCE;
    /**
     * Top-level selection list returned by get__root; assigned last because it embeds
     * rootSelections, which in turn embeds every other list in this class.
     */
    private static final List<CompiledSelection> root;

    /**
     * Child list of paymentAccount inside distributionDetailsSelections; a single nullable String,
     * since Apollo treats any type not wrapped in CompiledNotNullType as nullable.
     */
    private static final List<CompiledSelection> referenceSelections;
    /**
     * Item selection of providers.distributionDetails, a list whose item type is not wrapped in
     * CompiledNotNullType, so both the list and its entries may be null.
     */
    private static final List<CompiledSelection> distributionDetailsSelections;
    /**
     * Item selection of refundsDistribution.providers. provider is the only field in this list
     * marked non-null; the amounts and the flag may come back null. The enclosing providers list
     * has non-null items while the list itself is nullable.
     */
    private static final List<CompiledSelection> providersSelections;
    /**
     * Selection under the root refundsDistribution field, pairing its amount with the providers
     * list; three levels deep it reaches referenceSelections through distributionDetails and
     * paymentAccount.
     */
    private static final List<CompiledSelection> refundsDistributionSelections;
    /**
     * Items of payoutOptions.payoutProviders, with all four fields nullable.
     * offlineProvidersSelections repeats these fields in its own list and adds
     * needToCreateAccount, so a field added here is not picked up there.
     */
    private static final List<CompiledSelection> payoutProvidersSelections;
    /**
     * Items of payoutOptions.offlineProviders; of the three provider lists, only this one asks for
     * needToCreateAccount.
     */
    private static final List<CompiledSelection> offlineProvidersSelections;
    /**
     * Items of payoutOptions.externalProviders; selects only provider and available, with no
     * minAmount or maxAmount.
     */
    private static final List<CompiledSelection> externalProvidersSelections;
    /**
     * Selection of the root payoutOptions field; its three provider lists each use a separate
     * child list, and none of their item types is wrapped as non-null.
     */
    private static final List<CompiledSelection> payoutOptionsSelections;
    /**
     * Selection of relations.relationDetails, a single object of PoaRelationType rather than a
     * list; eleven nullable fields, with relationObjectType and status typed by RelationObjectType
     * and RelationStatus instead of String.
     */
    private static final List<CompiledSelection> relationDetailsSelections;
    /**
     * Items of poaDistribution.relations, combining distributedAmount and totalAmount with the
     * nested relationDetails object.
     */
    private static final List<CompiledSelection> relationsSelections;
    /**
     * Selection of the root poaDistribution field, pairing amount with the relations list, whose
     * item type is nullable.
     */
    private static final List<CompiledSelection> poaDistributionSelections;
    /**
     * Items of transferOptions.transferTypes; type uses the WithdrawalVariantsTransferKind type
     * rather than String.
     */
    private static final List<CompiledSelection> transferTypesSelections;
    /**
     * Selection of the root transferOptions field, pairing amount and applicable with the
     * transferTypes list.
     */
    private static final List<CompiledSelection> transferOptionsSelections;
    /**
     * Body of withdrawalVariants: four nullable scalars followed by four nested objects built from
     * the lists above. distributedAmount is selected here and again in providers, distribution
     * details and relations, so each level reports its own value.
     */
    private static final List<CompiledSelection> rootSelections;

    static {
        // Creating the instance first means INSTANCE is set before any list is built. The lists
        // below must stay in leaf-first order: Java rejects reading a blank static final field
        // before it is assigned, so moving a parent above its child breaks compilation.
        WithdrawalVariantsQuery2 instance = new WithdrawalVariantsQuery2();
        INSTANCE = instance;

        // paymentAccount { reference }
        referenceSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("reference", StringType.Companion.getType())
                        .build()
        );

        // distributionDetails { distributedAmount, paymentAccount { reference } }
        distributionDetailsSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("distributedAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("paymentAccount", WithdrawalRefundPaymentAccountDetailsTypeHolder.Companion.getType())
                        .selections(referenceSelections)
                        .build()
        );

        // providers { provider, minRefundableAmount, maxRefundableAmount, distributedAmount, isRequestDetailsRequired, distributionDetails { ... } }
        providersSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("provider", new CompiledNotNullType(StringType.Companion.getType()))
                        .build(),
                new CompiledField.Builder("minRefundableAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("maxRefundableAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("distributedAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("isRequestDetailsRequired", BooleanTypeHolder.Companion.getType())
                        .build(),
                new CompiledField.Builder("distributionDetails", new CompiledListType(WithdrawalRefundProviderDistributionDetailsTypeHolder.Companion.getType()))
                        .selections(distributionDetailsSelections)
                        .build()
        );

        // refundsDistribution { amount, providers { ... } }
        refundsDistributionSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("amount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("providers", new CompiledListType(new CompiledNotNullType(WithdrawalRefundProviderTypeHolder.Companion.getType())))
                        .selections(providersSelections)
                        .build()
        );

        // payoutProviders { provider, available, minAmount, maxAmount }
        payoutProvidersSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("provider", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("available", BooleanTypeHolder.Companion.getType())
                        .build(),
                new CompiledField.Builder("minAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("maxAmount", FloatType.Companion.getType())
                        .build()
        );

        // offlineProviders { provider, available, minAmount, maxAmount, needToCreateAccount }
        offlineProvidersSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("provider", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("available", BooleanTypeHolder.Companion.getType())
                        .build(),
                new CompiledField.Builder("minAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("maxAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("needToCreateAccount", BooleanTypeHolder.Companion.getType())
                        .build()
        );

        // externalProviders { provider, available }
        externalProvidersSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("provider", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("available", BooleanTypeHolder.Companion.getType())
                        .build()
        );

        // payoutOptions { amount, applicable, payoutProviders {...}, offlineProviders {...}, externalProviders {...} }
        payoutOptionsSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("amount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("applicable", BooleanTypeHolder.Companion.getType())
                        .build(),
                new CompiledField.Builder("payoutProviders", new CompiledListType(WithdrawalPayoutProviderTypeHolder.Companion.getType()))
                        .selections(payoutProvidersSelections)
                        .build(),
                new CompiledField.Builder("offlineProviders", new CompiledListType(WithdrawalOfflinePayoutProviderTypeHolder.Companion.getType()))
                        .selections(offlineProvidersSelections)
                        .build(),
                new CompiledField.Builder("externalProviders", new CompiledListType(WithdrawalExternalPayoutProviderTypeHolder.Companion.getType()))
                        .selections(externalProvidersSelections)
                        .build()
        );

        // relationDetails { ... }
        relationDetailsSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("attorneyEmail", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("attorneyId", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("clientEmail", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("clientId", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("relationObjectLogin", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("relationObjectCurrency", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("relationObjectType", RelationObjectType.Companion.getType())
                        .build(),
                new CompiledField.Builder("relationObjectId", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("freeMargin", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("id", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("status", RelationStatus.Companion.getType())
                        .build()
        );

        // relations { distributedAmount, totalAmount, relationDetails { ... } }
        relationsSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("distributedAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("totalAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("relationDetails", PoaRelationType.Companion.getType())
                        .selections(relationDetailsSelections)
                        .build()
        );

        // poaDistribution { amount, relations { ... } }
        poaDistributionSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("amount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("relations", new CompiledListType(WithdrawalPoaRelationTypeHolder.Companion.getType()))
                        .selections(relationsSelections)
                        .build()
        );

        // transferTypes { amount, type }
        transferTypesSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("amount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("type", WithdrawalVariantsTransferKind.Companion.getType())
                        .build()
        );

        // transferOptions { amount, applicable, transferTypes {...} }
        transferOptionsSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("amount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("applicable", BooleanTypeHolder.Companion.getType())
                        .build(),
                new CompiledField.Builder("transferTypes", new CompiledListType(WithdrawalTransferTypeHolder.Companion.getType()))
                        .selections(transferTypesSelections)
                        .build()
        );

        // Root fields of withdrawalVariants { ... }
        rootSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("currency", StringType.Companion.getType())
                        .build(),
                new CompiledField.Builder("requestedAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("distributedAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("availableForWithdrawAmount", FloatType.Companion.getType())
                        .build(),
                new CompiledField.Builder("refundsDistribution", WithdrawalRefundsDistributionTypeHolder.Companion.getType())
                        .selections(refundsDistributionSelections)
                        .build(),
                new CompiledField.Builder("payoutOptions", WithdrawalPayoutOptionsTypeHolder.Companion.getType())
                        .selections(payoutOptionsSelections)
                        .build(),
                new CompiledField.Builder("poaDistribution", WithdrawalPoaDistributionTypeHolder.Companion.getType())
                        .selections(poaDistributionSelections)
                        .build(),
                new CompiledField.Builder("transferOptions", WithdrawalTransferOptionsTypeHolder.Companion.getType())
                        .selections(transferOptionsSelections)
                        .build()
        );

        // Top-level: withdrawalVariants(input: $input) { ...rootSelections... }
        root = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("withdrawalVariants", WithdrawalVariantsTypeHolder.Companion.getType())
                        .arguments(
                                kotlin.collections.CollectionsKt.listOf(
                                        new CompiledArgument.Builder("input", new CompiledVariable("input"))
                                                .build()
                                )
                        )
                        .selections(rootSelections)
                        .build()
        );
    }

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private WithdrawalVariantsQuery2() {
    }

    /**
     * Returns the same list built in the static initializer on every call; nothing here rebuilds
     * or alters it. Its single field passes CompiledVariable("input"), so the argument value is
     * resolved from the operation's variable named input, not stored in this class.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return root;
    }
}
