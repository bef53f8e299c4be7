/*
 * Holds the selection tree for the paymentMethodConfigs GraphQL field, which takes no arguments
 * and returns a list of payment method configs. Each config carries identifying strings, currency
 * names, a list of per-currency limits and a list of form fields. Each form field may carry a list
 * of key and value options. The static initializer builds the nested lists from the innermost
 * outwards, and the finished tree is read through get__root.
 */
package graphql.queries;

import app.payments.graphql.BooleanScalar;
import app.payments.graphql.CurrencySettings2;
import app.payments.graphql.Fields;
import app.payments.graphql.FloatScalar;
import app.payments.graphql.Options;
import app.payments.graphql.PaymentMethodConfigs;
import app.payments.graphql.StringScalar;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodConfigsQuery2 {

    public static final PaymentMethodConfigsQuery2 INSTANCE;

    private static final List<CompiledSelection> __root;

    private PaymentMethodConfigsQuery2() {
    }

    static {
        PaymentMethodConfigsQuery2 paymentMethodConfigsQuery = new PaymentMethodConfigsQuery2();
        INSTANCE = paymentMethodConfigsQuery;
        // Per-currency limits. Min and max are typed as floats, so they come back as decimal
        // numbers tied to the named currency.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("currency", StringScalar.Companion.getType()).build(), new CompiledField.Builder("min", FloatScalar.Companion.getType()).build(), new CompiledField.Builder("max", FloatScalar.Companion.getType()).build()});
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringScalar.Companion.getType()).build(), new CompiledField.Builder("value", StringScalar.Companion.getType()).build()});
        // Describes one form field. Its type, required flag and pattern travel as data with each
        // field, and options reuses the key and value selection from listOf2.
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringScalar.Companion.getType()).build(), new CompiledField.Builder("type", StringScalar.Companion.getType()).build(), new CompiledField.Builder("required", BooleanScalar.Companion.getType()).build(), new CompiledField.Builder("pattern", StringScalar.Companion.getType()).build(), new CompiledField.Builder("value", StringScalar.Companion.getType()).build(), new CompiledField.Builder("options", new CompiledListType(Options.Companion.getType())).selections(listOf2).build()});
        // Only key, description and provider are wrapped in CompiledNotNullType. The remaining
        // fields of a config are declared nullable, so they may be null in a response.
        List<CompiledField> listOf4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", new CompiledNotNullType(StringScalar.Companion.getType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(StringScalar.Companion.getType())).build(), new CompiledField.Builder("provider", new CompiledNotNullType(StringScalar.Companion.getType())).build(), new CompiledField.Builder("type", StringScalar.Companion.getType()).build(), new CompiledField.Builder("defaultCurrency", StringScalar.Companion.getType()).build(), new CompiledField.Builder("convertedCurrency", StringScalar.Companion.getType()).build(), new CompiledField.Builder("defaultCurrency", StringScalar.Companion.getType()).build(), new CompiledField.Builder("currencySettings", new CompiledListType(CurrencySettings2.Companion.getType())).selections(listOf).build(), new CompiledField.Builder("fields", new CompiledListType(Fields.Companion.getType())).selections(listOf3).build()});
        // No arguments call is made on this builder, so the root field is requested without input,
        // unlike the other query fields in this package.
        __root = CollectionsKt.listOf(new CompiledField.Builder("paymentMethodConfigs", new CompiledListType(PaymentMethodConfigs.Companion.getType())).selections(listOf4).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
