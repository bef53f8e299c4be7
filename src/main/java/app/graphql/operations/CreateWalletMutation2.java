/*
 * Describes, as Apollo compiled selections, the field tree of a createWallet mutation, built once
 * in the static block and shared through INSTANCE and get__root.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.graphql.types.CreateWalletPermissionReason;
import app.graphql.types.CreateWalletResponseTypeHolder;
import app.graphql.types.ResultStatusEnum2;

/**
 * createWallet takes its input argument as CompiledVariable named "input" rather than a constant map, and
 * selects only result and reason.
 */
public final class CreateWalletMutation2 {
    public static final CreateWalletMutation2 INSTANCE = new CreateWalletMutation2();
    private static final List resultFields;
    private static final List root;

    static {
        // The result status is wrapped in CompiledNotNullType, so it is marked non-null, while
        // reason carries no such wrapper and may be null.
        resultFields = CollectionsKt.listOf(new CompiledField.Builder("result", new CompiledNotNullType(ResultStatusEnum2.Companion.getType())).build(), new CompiledField.Builder("reason", CreateWalletPermissionReason.Companion.getType()).build());
        // The variable reference is resolved from the operation's variables at execution, so
        // callers must supply a value named input; the root list holds just this one field.
        root = CollectionsKt.listOf(new CompiledField.Builder("createWallet", CreateWalletResponseTypeHolder.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(resultFields).build());
    }

    private CreateWalletMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return root;
    }
}
