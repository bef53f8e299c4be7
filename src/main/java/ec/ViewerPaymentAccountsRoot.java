/*
 * Lays out Apollo's compiled selections for viewer → profile → paymentAccounts → fields, a
 * four-level tree built in the static block from the innermost key/value pair outward.
 * paymentAccounts and fields are list types, so each account, and each field within an account, is
 * read with the selections beneath it. get__root returns the top viewer list, the only member
 * exposed.
 */
package ec;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.PaymentAccountFieldType;
import app.api.schema.PaymentAccountType;
import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerPaymentAccountsRoot {
    public static final ViewerPaymentAccountsRoot INSTANCE = new ViewerPaymentAccountsRoot();
    private static final List<CompiledField> keyValueFields;
    private static final List<CompiledField> paymentAccountFields;
    private static final List<CompiledField> profileField;
    private static final List<CompiledSelection> rootSelections;
    private static final List<CompiledField> viewerField;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }

    private ViewerPaymentAccountsRoot() {
    }

    static {
        // Each PaymentAccountFieldType entry yields a key and a value, both nullable string
        // scalars.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("value", StringScalarType.Companion.getType()).build()});
        keyValueFields = listOf;
        // Seven string scalars per account, plus fields, a list whose items use the key/value
        // selections above; expiryDate and created are also read as strings.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("reference", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("paymentProvider", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("currency", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("status", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("expiryDate", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("created", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("fields", new CompiledListType(PaymentAccountFieldType.Companion.getType())).selections(listOf).build()});
        paymentAccountFields = listOf2;
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("paymentAccounts", new CompiledListType(PaymentAccountType.Companion.getType())).selections(listOf2).build());
        // profileField holds the paymentAccounts level and viewerField the profile level, each one
        // step below what its name suggests.
        profileField = listOf3;
        List<CompiledField> listOf4 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf3).build());
        viewerField = listOf4;
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf4).build());
    }
}
