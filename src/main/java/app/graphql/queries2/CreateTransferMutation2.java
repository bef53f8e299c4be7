/*
 * Describes the createTransfer mutation for the compiled selection tree. The root takes the
 * operation's input variable and returns status and errorMessage.
 */
package app.graphql.queries2;

import app.auth.PaymentsOutputStatusEnum;
import app.auth.PaymentsTransferOutputType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CreateTransferMutation2 {
    @NotNull
    private static final List<CompiledSelection> __createTransfer;
    @NotNull
    private static final List<CompiledSelection> __createTransferResult;
    @NotNull
    public static final CreateTransferMutation2 INSTANCE = new CreateTransferMutation2();
    public static final int $stable = 8;

    static {
        // status uses PaymentsOutputStatusEnum rather than the ResultStatusEnum2 used by
        // closeAccount and confirm3dSecureDeposit. Neither field is wrapped as non-null, so both
        // may be absent in a response.
        List __createTransferResult2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("status", PaymentsOutputStatusEnum.Companion.getType()).build(), new CompiledField.Builder("errorMessage", StringType.Companion.getType()).build()});
        __createTransferResult = __createTransferResult2;
        // Arguments and selections are attached to the same builder before build(). The resulting
        // root is a one-element list.
        List __createTransfer2 = CollectionsKt.listOf(new CompiledField.Builder("createTransfer", PaymentsTransferOutputType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__createTransferResult2).build());
        __createTransfer = __createTransfer2;
    }

    private CreateTransferMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __createTransfer;
    }
}
