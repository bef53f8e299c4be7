/*
 * Holds the prebuilt selection tree for the withdrawalPayoutDetails GraphQL field, which takes
 * input from the operation variable of that name and returns one object, not a list. That object
 * names a provider, a currency and a payoutable amount, and lists payment account details. Each of
 * those details gives an amount, an availability flag, a currency, a list of payout form fields
 * with their options, and one payment account with its own key and value fields. The static
 * initializer builds the nested selections from the deepest level outwards, listOf through
 * listOf6, and get__root returns the finished tree.
 */
package graphql.queries;

import app.payments.graphql.BooleanScalar;
import app.payments.graphql.FloatScalar;
import app.payments.graphql.PaymentAccount2;
import app.payments.graphql.PaymentAccountField;
import app.payments.graphql.StringScalar;
import app.payments.graphql.WithdrawalPaymentAccountDetails;
import app.payments.graphql.WithdrawalPayoutDetails;
import app.payments.graphql.WithdrawalPayoutField;
import app.payments.graphql.WithdrawalPayoutFieldOption;
import app.payments.graphql.WithdrawalPayoutFieldType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class WithdrawalPayoutDetailsQuery2 {

    public static final WithdrawalPayoutDetailsQuery2 INSTANCE;

    private static final List<CompiledSelection> __root;

    private WithdrawalPayoutDetailsQuery2() {
    }

    static {
        WithdrawalPayoutDetailsQuery2 withdrawalPayoutDetailsQuery = new WithdrawalPayoutDetailsQuery2();
        INSTANCE = withdrawalPayoutDetailsQuery;
        // Options of a payout form field, the deepest level. Each option is a key plus a
        // description, and this list is used by the options field in listOf2.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringScalar.Companion.getType()).build(), new CompiledField.Builder("description", StringScalar.Companion.getType()).build()});
        // A payout form field. Its type uses the WithdrawalPayoutFieldType schema type instead of
        // a plain string, and validation is sent as a string next to the value.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringScalar.Companion.getType()).build(), new CompiledField.Builder("name", StringScalar.Companion.getType()).build(), new CompiledField.Builder("required", BooleanScalar.Companion.getType()).build(), new CompiledField.Builder("value", StringScalar.Companion.getType()).build(), new CompiledField.Builder("type", WithdrawalPayoutFieldType.Companion.getType()).build(), new CompiledField.Builder("validation", StringScalar.Companion.getType()).build(), new CompiledField.Builder("options", new CompiledListType(WithdrawalPayoutFieldOption.Companion.getType())).selections(listOf).build()});
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringScalar.Companion.getType()).build(), new CompiledField.Builder("value", StringScalar.Companion.getType()).build()});
        // A payment account. Its fields list uses the key and value selection in listOf3, which is
        // kept apart from the payout form fields in listOf2.
        List<CompiledField> listOf4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", StringScalar.Companion.getType()).build(), new CompiledField.Builder("reference", StringScalar.Companion.getType()).build(), new CompiledField.Builder("holderName", StringScalar.Companion.getType()).build(), new CompiledField.Builder("paymentProvider", StringScalar.Companion.getType()).build(), new CompiledField.Builder("status", StringScalar.Companion.getType()).build(), new CompiledField.Builder("currency", StringScalar.Companion.getType()).build(), new CompiledField.Builder("fields", new CompiledListType(PaymentAccountField.Companion.getType())).selections(listOf3).build()});
        // paymentAccount is not wrapped in CompiledListType, so each account-details entry carries
        // a single payment account object, while fields is a list.
        List<CompiledField> listOf5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", FloatScalar.Companion.getType()).build(), new CompiledField.Builder("fields", new CompiledListType(WithdrawalPayoutField.Companion.getType())).selections(listOf2).build(), new CompiledField.Builder("available", BooleanScalar.Companion.getType()).build(), new CompiledField.Builder("currency", StringScalar.Companion.getType()).build(), new CompiledField.Builder("paymentAccount", PaymentAccount2.Companion.getType()).selections(listOf4).build()});
        List<CompiledField> listOf6 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("provider", StringScalar.Companion.getType()).build(), new CompiledField.Builder("currency", StringScalar.Companion.getType()).build(), new CompiledField.Builder("payoutableAmount", FloatScalar.Companion.getType()).build(), new CompiledField.Builder("paymentAccountDetails", new CompiledListType(WithdrawalPaymentAccountDetails.Companion.getType())).selections(listOf5).build()});
        // Only the root level carries an argument. The nested fields select data with no arguments
        // of their own.
        __root = CollectionsKt.listOf(new CompiledField.Builder("withdrawalPayoutDetails", WithdrawalPayoutDetails.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(listOf6).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
