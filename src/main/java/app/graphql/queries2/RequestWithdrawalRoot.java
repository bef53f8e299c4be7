/*
 * Describes, as a static tree of Apollo compiled selections, what a requestWithdrawal call asks
 * for. The root field takes one argument, input, bound to the operation variable of the same name,
 * and selects result, groupTransactionIds and redirectUrl beneath it. The static block fills
 * resultFields before rootSelections because the root builder's selections call takes that list.
 * Callers read the tree through the shared instance's get__root, which returns the same list
 * object on every call.
 */
package app.graphql.queries2;

import app.auth.StringType;
import app.auth.WithdrawalRequestResult;
import app.auth.WithdrawalRequestResultData;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class RequestWithdrawalRoot {
    public static final RequestWithdrawalRoot instance;
    private static final List rootSelections;
    private static final List resultFields;
    public static final int version;

    static {
        StringType.Companion companion2;
        instance = new RequestWithdrawalRoot();
        // groupTransactionIds is a list of strings; the assignment inside its constructor call
        // stores the string type companion so redirectUrl can reuse it on the next line.
        resultFields = CollectionsKt.listOf(
                new CompiledField.Builder("result", WithdrawalRequestResult.Companion.getType()).build(),
                new CompiledField.Builder("groupTransactionIds", new CompiledListType((companion2 = StringType.Companion).getType())).build(),
                new CompiledField.Builder("redirectUrl", companion2.getType()).build()
        );

        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("requestWithdrawal", WithdrawalRequestResultData.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(resultFields).build());
        version = 8;
    }

    private RequestWithdrawalRoot() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }
}
