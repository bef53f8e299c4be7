/*
 * Builds the compiled selection for updateBankPaymentAccount. The root takes the operation's input
 * variable and returns the edited account's id. Its shape matches createBankPaymentAccount except
 * for the root field name. The static block builds INSTANCE, the id list and the root, in that
 * order, and get__root returns the root.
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

public final class UpdateBankPaymentAccountMutation2 {

    @NotNull
    private static final List<CompiledSelection> __updateBankPaymentAccount;

    @NotNull
    private static final List<CompiledSelection> __updateBankPaymentAccountId;

    @NotNull
    public static final UpdateBankPaymentAccountMutation2 INSTANCE;

    public static final int $stable = 8;

    static {
        UpdateBankPaymentAccountMutation2 bankPaymentAccountMutation2 = new UpdateBankPaymentAccountMutation2();
        INSTANCE = bankPaymentAccountMutation2;
        // id is the only field requested and the only one passed through CompiledNotNullType; the outer
        // updateBankPaymentAccount field is not.
        List __updateBankPaymentAccountId2 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build());
        __updateBankPaymentAccountId = __updateBankPaymentAccountId2;
        // The argument list holds one entry: the operation variable named input. The id list built
        // above is the root's only selection.
        List __updateBankPaymentAccount2 = CollectionsKt.listOf(new CompiledField.Builder("updateBankPaymentAccount", BankPaymentAccountType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__updateBankPaymentAccountId2).build());
        __updateBankPaymentAccount = __updateBankPaymentAccount2;
    }

    private UpdateBankPaymentAccountMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __updateBankPaymentAccount;
    }

}
