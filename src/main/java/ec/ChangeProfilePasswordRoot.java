/*
 * Holds Apollo's compiled selection tree for a changeProfilePassword mutation field, which takes
 * one argument named input and selects only status from the payload. The static block builds the
 * inner status list first and nests it in the outer field, and get__root hands out that outer list
 * through the single INSTANCE.
 */
package ec;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.api.schema.ProfileChangePasswordPayloadType;
import app.api.schema.ProfileChangePasswordStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ChangeProfilePasswordRoot {
    public static final ChangeProfilePasswordRoot INSTANCE = new ChangeProfilePasswordRoot();
    private static final List<CompiledSelection> changePasswordField;
    private static final List<CompiledField> statusField;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return changePasswordField;
    }

    private ChangeProfilePasswordRoot() {
    }

    static {
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField.Builder("status", ProfileChangePasswordStatus.Companion.getType()).build());
        statusField = listOf;
        // The argument value is a CompiledVariable, so the real input comes from the operation's
        // variable named input rather than being fixed here.
        changePasswordField = CollectionsKt.listOf(new CompiledField.Builder("changeProfilePassword", ProfileChangePasswordPayloadType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(listOf).build());
    }
}
