/*
 * Builds the compiled selection for closeAccount. The root field takes the operation's input
 * variable and returns a single result status.
 */
package app.graphql.queries2;

import app.auth.CloseAccountResponseType;
import app.auth.ResultStatusEnum2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CloseAccountMutation2 {

    @NotNull
    private static final List<CompiledSelection> __closeAccount;

    @NotNull
    private static final List<CompiledSelection> __result;

    @NotNull
    public static final CloseAccountMutation2 INSTANCE;

    public static final int $stable = 8;

    static {
        CloseAccountMutation2 closeAccountMutation2 = new CloseAccountMutation2();
        INSTANCE = closeAccountMutation2;
        // This list is built before the root so it can be passed to selections(). It has one
        // element because result is the only field requested.
        List __result2 = CollectionsKt.listOf(new CompiledField.Builder("result", ResultStatusEnum2.Companion.getType()).build());
        __result = __result2;
        // The input argument is a variable reference, so the operation must define a variable
        // named input. The list is fixed when the class loads and is shared by every call to
        // get__root.
        __closeAccount = CollectionsKt.listOf(new CompiledField.Builder("closeAccount", CloseAccountResponseType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__result2).build());
    }

    private CloseAccountMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __closeAccount;
    }

}
