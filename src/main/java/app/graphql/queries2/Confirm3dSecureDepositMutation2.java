/*
 * Builds the compiled selection for confirm3dSecureDeposit. The root field takes the operation's
 * input variable and reports back only a result status. The static block sets INSTANCE first, then
 * builds the leaf list and the root, and get__root returns the root.
 */
package app.graphql.queries2;

import app.auth.Confirm3dSecureDepositResultType;
import app.auth.ResultStatusEnum2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class Confirm3dSecureDepositMutation2 {

    @NotNull
    private static final List<CompiledSelection> __confirm3dSecureDeposit;

    @NotNull
    private static final List<CompiledSelection> __confirm3dSecureResult;

    @NotNull
    public static final Confirm3dSecureDepositMutation2 INSTANCE;

    public static final int $stable = 8;

    static {
        Confirm3dSecureDepositMutation2 confirm3dSecureDepositMutation2 = new Confirm3dSecureDepositMutation2();
        INSTANCE = confirm3dSecureDepositMutation2;
        // The GraphQL field requested is named result; the list's own name does not matter to the
        // selection. Only the string passed to the builder determines which field is read.
        List __confirm3dSecureResult2 = CollectionsKt.listOf(new CompiledField.Builder("result", ResultStatusEnum2.Companion.getType()).build());
        __confirm3dSecureResult = __confirm3dSecureResult2;
        // There is one argument, input, bound to the variable of the same name. The child list
        // from the line above becomes the root's only selection.
        __confirm3dSecureDeposit = CollectionsKt.listOf(new CompiledField.Builder("confirm3dSecureDeposit", Confirm3dSecureDepositResultType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__confirm3dSecureResult2).build());
    }

    private Confirm3dSecureDepositMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __confirm3dSecureDeposit;
    }

}
