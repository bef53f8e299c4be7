/*
 * Describes the updateAccount mutation as a compiled field tree. The root takes the operation's
 * input variable and returns the account's uuid and leverage.
 */
package app.graphql.queries2;

import app.auth.AccountType;
import app.auth.IntType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class UpdateAccountMutation2 {
    @NotNull
    private static final List<CompiledSelection> __updateAccount;
    @NotNull
    private static final List<CompiledSelection> __updateAccountResult;
    @NotNull
    public static final UpdateAccountMutation2 INSTANCE = new UpdateAccountMutation2();
    public static final int $stable = 8;

    static {
        // uuid is a string and leverage is an int. Neither is wrapped in CompiledNotNullType, so
        // either may come back null.
        List __updateAccountResult2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uuid", StringType.Companion.getType()).build(), new CompiledField.Builder("leverage", IntType.Companion.getType()).build()});
        __updateAccountResult = __updateAccountResult2;
        // AccountType is the parent type of both fields, and as in the other mutations here, the
        // only argument is the input variable.
        List __updateAccount2 = CollectionsKt.listOf(new CompiledField.Builder("updateAccount", AccountType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__updateAccountResult2).build());
        __updateAccount = __updateAccount2;
    }

    private UpdateAccountMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __updateAccount;
    }
}
