/*
 * Holds the fixed selection tree for the updateProfile mutation: one root field of profile type
 * that takes the input variable and selects only its status string.
 */
package app.profile;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.auth.ProfileType;
import app.auth.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * GraphQL selections of the mutation that updates the viewer's profile information
 */
public final class UpdateProfileMutation2 {
    public static final UpdateProfileMutation2 instance = new UpdateProfileMutation2();
    /**
     * Must stay declared before updateProfileRoot, since static initializers run top to bottom.
     */
    private static final List statusSelections = CollectionsKt.listOf(
        new CompiledField.Builder("status", StringType.Companion.getType()).build()
    );
    /**
     * Bound to the operation variable "input", which each request has to provide.
     */
    private static final List updateProfileRoot = CollectionsKt.listOf(
        new CompiledField.Builder("updateProfile", ProfileType.Companion.getType())
            .arguments(CollectionsKt.listOf(
                new CompiledArgument.Builder("input", new CompiledVariable("input")).build()
            ))
            .selections(statusSelections)
            .build()
    );

    private UpdateProfileMutation2() {}

    @NotNull
    public final List<CompiledSelection> get__root() {
        // The same list is returned each time.
        return updateProfileRoot;
    }
}
