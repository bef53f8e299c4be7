/*
 * Builds once, in the static initializer, the selection tree that describes the clarifyDeposit
 * GraphQL field, and hands it out through get__root on the single INSTANCE. The field takes one
 * argument, input, bound to the operation variable of the same name. It asks for four scalar-typed
 * fields of the deposit output: status, redirectUrl, errorMessage and groupTransactionId.
 */
package graphql.queries;

import app.payments.graphql.ClarifyPaymentsDepositOutput;
import app.payments.graphql.PaymentsOutputStatus;
import app.payments.graphql.StringScalar;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ClarifyDepositQuery {

    public static final ClarifyDepositQuery INSTANCE;

    private static final List<CompiledSelection> __root;

    private ClarifyDepositQuery() {
    }

    static {
        ClarifyDepositQuery clarifyDepositQuery = new ClarifyDepositQuery();
        INSTANCE = clarifyDepositQuery;
        // The argument only names the variable. Its value comes from the variables sent with the
        // operation, so the string "input" must match that variable's declared name.
        __root = CollectionsKt.listOf(new CompiledField.Builder("clarifyDeposit", ClarifyPaymentsDepositOutput.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("status", PaymentsOutputStatus.Companion.getType()).build(), new CompiledField.Builder("redirectUrl", StringScalar.Companion.getType()).build(), new CompiledField.Builder("errorMessage", StringScalar.Companion.getType()).build(), new CompiledField.Builder("groupTransactionId", StringScalar.Companion.getType()).build()})).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
