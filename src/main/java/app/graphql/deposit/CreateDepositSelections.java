/*
 * Builds, once per class load, the Apollo compiled selection tree for a createDeposit GraphQL
 * operation. The static initializer first assembles the seven scalar fields read from the deposit
 * result. It then wraps them under a root createDeposit field whose input argument is bound to the
 * operation variable named input. The single INSTANCE exposes the shared root list through
 * get__root.
 */
package app.graphql.deposit;

import app.payments.DepositOutputType;
import app.payments.JsonType;
import app.payments.PaymentsDepositOutputType;
import app.payments.PaymentsOutputStatus;
import app.payments.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CreateDepositSelections {
    public static final CreateDepositSelections INSTANCE = new CreateDepositSelections();
    private static final List depositFields;
    private static final List rootSelections;

    static {
        // Order in this array fixes the order of fields in the selection; all but status, fields
        // and type use StringType.
        CompiledField[] fieldArray = new CompiledField[7];
        fieldArray[0] = new CompiledField.Builder("status", PaymentsOutputStatus.Companion.getType()).build();
        StringType.Companion companion = StringType.Companion;
        fieldArray[1] = new CompiledField.Builder("redirectUrl", companion.getType()).build();
        fieldArray[2] = new CompiledField.Builder("errorMessage", companion.getType()).build();
        fieldArray[3] = new CompiledField.Builder("errorMessageCode", companion.getType()).build();
        fieldArray[4] = new CompiledField.Builder("groupTransactionId", companion.getType()).build();
        fieldArray[5] = new CompiledField.Builder("fields", JsonType.Companion.getType()).build();
        fieldArray[6] = new CompiledField.Builder("type", DepositOutputType.Companion.getType()).build();
        depositFields = CollectionsKt.listOf(fieldArray);
        // Built after depositFields is assigned, so the nested selections list is already filled
        // when the root field captures it.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("createDeposit", PaymentsDepositOutputType.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build()))
                .selections(depositFields).build());
    }

    private CreateDepositSelections() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        // Returns the same list object on every call.
        return rootSelections;
    }
}
