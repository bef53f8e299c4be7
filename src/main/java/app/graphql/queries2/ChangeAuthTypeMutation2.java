/*
 * Builds the compiled selection for the changeAuthType mutation. It has one root field that takes
 * the operation's input variable and returns result and message as strings.
 */
package app.graphql.queries2;

import app.auth.ChangeAuthTypePayloadType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ChangeAuthTypeMutation2 {

    @NotNull
    private static final List<CompiledSelection> __changeAuthType;

    @NotNull
    public static final ChangeAuthTypeMutation2 INSTANCE;

    @NotNull
    private static final List<CompiledSelection> __result;

    public static final int $stable = 8;

    static {
        ChangeAuthTypeMutation2 changeAuthTypeMutation2 = new ChangeAuthTypeMutation2();
        INSTANCE = changeAuthTypeMutation2;
        // result and message are both plain nullable strings, listed in that order. This child
        // list must exist before the root field on the next lines can reference it.
        List __result2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("result", StringType.Companion.getType()).build(), new CompiledField.Builder("message", StringType.Companion.getType()).build()});
        __result = __result2;
        // CompiledVariable("input") refers to the operation variable of that name. Its value is
        // supplied when the operation runs, not fixed here, so a caller must define that variable.
        __changeAuthType = CollectionsKt.listOf(new CompiledField.Builder("changeAuthType", ChangeAuthTypePayloadType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__result2).build());
    }

    private ChangeAuthTypeMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __changeAuthType;
    }

}
