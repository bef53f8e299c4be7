/*
 * Builds the compiled selection for the createPOATransfer mutation. One root field takes the
 * operation's input variable and returns a result status and a group transaction id. The child
 * list is built first so the root can reference it, and get__root returns the root.
 */
package app.graphql.queries2;

import app.auth.CreatePoaTransferResultType;
import app.auth.ResultStatusEnum2;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CreatePoaTransferMutation2 {
    @NotNull
    private static final List<CompiledSelection> __createPOATransfer;
    @NotNull
    private static final List<CompiledSelection> __createPOATransferResult;
    @NotNull
    public static final CreatePoaTransferMutation2 INSTANCE = new CreatePoaTransferMutation2();
    public static final int $stable = 8;

    static {
        // Only result passes through CompiledNotNullType; groupTransactionId does not. The two are
        // requested in that order.
        List __createPOATransferResult2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("result", new CompiledNotNullType(ResultStatusEnum2.Companion.getType())).build(), new CompiledField.Builder("groupTransactionId", StringType.Companion.getType()).build()});
        __createPOATransferResult = __createPOATransferResult2;
        // The field name is spelled createPOATransfer with capitals, unlike the class name. This
        // string is the name requested, so renaming the class does not change the selection.
        __createPOATransfer = CollectionsKt.listOf(new CompiledField.Builder("createPOATransfer", CreatePoaTransferResultType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__createPOATransferResult2).build());
    }

    private CreatePoaTransferMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __createPOATransfer;
    }
}
