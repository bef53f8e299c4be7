/*
 * Holds the compiled selection for the cancelCloseAccount mutation, which takes no arguments and
 * asks only for result. The static block creates INSTANCE first, then the leaf list, then the root
 * that nests it. get__root returns that root list.
 */
package app.graphql.queries2;

import app.auth.CancelCloseAccountResponseType;
import app.auth.ResultStatusEnum2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CancelCloseAccountMutation2 {

    @NotNull
    private static final List<CompiledSelection> __cancelCloseAccount;

    @NotNull
    private static final List<CompiledSelection> __result;

    @NotNull
    public static final CancelCloseAccountMutation2 INSTANCE;

    public static final int $stable = 8;

    static {
        CancelCloseAccountMutation2 cancelCloseAccountMutation2 = new CancelCloseAccountMutation2();
        INSTANCE = cancelCloseAccountMutation2;
        List __result2 = CollectionsKt.listOf(new CompiledField.Builder("result", ResultStatusEnum2.Companion.getType()).build());
        __result = __result2;
        // No arguments are attached here, unlike closeAccount, so this selection depends on no
        // operation variables. The result list from the line above becomes the root's only child.
        __cancelCloseAccount = CollectionsKt.listOf(new CompiledField.Builder("cancelCloseAccount", CancelCloseAccountResponseType.Companion.getType()).selections(__result2).build());
    }

    private CancelCloseAccountMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __cancelCloseAccount;
    }

}
