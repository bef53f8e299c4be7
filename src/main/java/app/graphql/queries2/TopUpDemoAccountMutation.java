/*
 * Builds the compiled selection for topUpDemoAccount, a mutation that takes the operation's input
 * variable and returns result and message.
 */
package app.graphql.queries2;

import app.auth.AccountTopUpEnum;
import app.auth.AccountTopUpType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TopUpDemoAccountMutation {
    @NotNull
    private static final List<CompiledSelection> __topUpDemoAccount;
    @NotNull
    private static final List<CompiledSelection> __topUpResult;
    @NotNull
    public static final TopUpDemoAccountMutation INSTANCE = new TopUpDemoAccountMutation();
    public static final int $stable = 8;

    static {
        // result is typed with AccountTopUpEnum and message is a plain string. Both are nullable
        // and are listed in that order.
        List __topUpResult2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("result", AccountTopUpEnum.Companion.getType()).build(), new CompiledField.Builder("message", StringType.Companion.getType()).build()});
        __topUpResult = __topUpResult2;
        // The root field's type is AccountTopUpType. The child list is passed by reference, so it
        // must be assigned first, as it is on the line above.
        List __topUpDemoAccount2 = CollectionsKt.listOf(new CompiledField.Builder("topUpDemoAccount", AccountTopUpType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__topUpResult2).build());
        __topUpDemoAccount = __topUpDemoAccount2;
    }

    private TopUpDemoAccountMutation() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __topUpDemoAccount;
    }
}
