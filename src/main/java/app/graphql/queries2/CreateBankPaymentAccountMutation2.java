/*
 * Describes the createBankPaymentAccount mutation as a compiled field tree. The root takes the
 * operation's input variable and returns the new account's id. The static block creates INSTANCE,
 * then the id list, then the root that selects it, and get__root returns the root list.
 */
package app.graphql.queries2;

import app.auth.BankPaymentAccountType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CreateBankPaymentAccountMutation2 {

    @NotNull
    private static final List<CompiledSelection> __createBankPaymentAccount;

    @NotNull
    private static final List<CompiledSelection> __createBankPaymentAccountId;

    @NotNull
    public static final CreateBankPaymentAccountMutation2 INSTANCE;

    public static final int $stable = 8;

    static {
        CreateBankPaymentAccountMutation2 bankPaymentAccountMutation2 = new CreateBankPaymentAccountMutation2();
        INSTANCE = bankPaymentAccountMutation2;
        // id is the only field returned for the new account, and it is passed through
        // CompiledNotNullType.
        List __createBankPaymentAccountId2 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build());
        __createBankPaymentAccountId = __createBankPaymentAccountId2;
        // The root has the same BankPaymentAccountType as updateBankPaymentAccount and as the
        // elements of the viewer's bankPaymentAccounts list. The id returned here is therefore
        // read from the same object type those selections use.
        __createBankPaymentAccount = CollectionsKt.listOf(new CompiledField.Builder("createBankPaymentAccount", BankPaymentAccountType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__createBankPaymentAccountId2).build());
    }

    private CreateBankPaymentAccountMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __createBankPaymentAccount;
    }

}
