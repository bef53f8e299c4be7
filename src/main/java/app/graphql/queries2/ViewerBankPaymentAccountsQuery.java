/*
 * Describes the viewer query that lists bank payment accounts, nesting viewer, profile and
 * bankPaymentAccounts down to the per-account fields. The static block builds the lists from the
 * innermost outward, and each one feeds the next level's selections(). get__root returns the
 * viewer list. No level of the tree has arguments.
 */
package app.graphql.queries2;

import app.auth.BankPaymentAccountType;
import app.auth.BooleanType;
import app.auth.ProfileType;
import app.auth.StringType;
import app.auth.ViewerType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerBankPaymentAccountsQuery {
    @NotNull
    private static final List<CompiledSelection> __bankPaymentAccount;
    @NotNull
    private static final List<CompiledSelection> __bankPaymentAccounts;
    @NotNull
    private static final List<CompiledSelection> __profile;
    @NotNull
    private static final List<CompiledSelection> __root;
    @NotNull
    public static final ViewerBankPaymentAccountsQuery INSTANCE = new ViewerBankPaymentAccountsQuery();
    public static final int $stable = 8;

    static {
        // One entry per account has ten fields, and every one is passed through CompiledNotNullType. The
        // order here is the order in which they are requested.
        List __bankPaymentAccount2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("status", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("currency", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("created", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("accountName", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("accountNumberOrIban", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("swiftOrBic", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("bankName", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("bankAddress", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("isEditable", new CompiledNotNullType(BooleanType.Companion.getType())).build()});
        __bankPaymentAccount = __bankPaymentAccount2;
        // bankPaymentAccounts is a CompiledListType of BankPaymentAccountType, so the ten-field
        // selection applies to each account. The list itself is not wrapped as non-null.
        List __bankPaymentAccounts2 = CollectionsKt.listOf(new CompiledField.Builder("bankPaymentAccounts", new CompiledListType(BankPaymentAccountType.Companion.getType())).selections(__bankPaymentAccount2).build());
        __bankPaymentAccounts = __bankPaymentAccounts2;
        // profile adds no fields of its own; it only carries the accounts list down from viewer.
        List __profile2 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(__bankPaymentAccounts2).build());
        __profile = __profile2;
        // The viewer and profile path is the same as in the termination date and close-account
        // option queries. Only the fields below profile differ.
        List __root2 = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(__profile2).build());
        __root = __root2;
    }

    private ViewerBankPaymentAccountsQuery() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
