/*
 * Holds the Apollo compiled selection tree for a resetPassword call: one root field, given an
 * input argument taken from the variable named input, that selects only status beneath it.
 * statusFields must be built before rootSelections because the root field's builder receives that
 * list. get__root hands back the same list on each call.
 */
package app.graphql.queries2;

import app.auth.ProfileChangePasswordStatusEnum;
import app.auth.ResetPasswordPayloadType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ResetPasswordRoot {
    public static final ResetPasswordRoot instance;
    private static final List rootSelections;
    private static final List statusFields;
    public static final int version;

    static {
        instance = new ResetPasswordRoot();
        statusFields = CollectionsKt.listOf(new CompiledField.Builder("status", ProfileChangePasswordStatusEnum.Companion.getType()).build());

        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("resetPassword", ResetPasswordPayloadType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(statusFields).build());
        version = 8;
    }

    private ResetPasswordRoot() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }
}
