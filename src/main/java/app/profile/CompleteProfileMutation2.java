/*
 * Holds the fixed selection tree for the completeProfile mutation: one root field that takes the
 * input variable and returns only its result string.
 */
package app.profile;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.profile2.CompleteProfileResultType;
import app.auth.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * GraphQL selections of the mutation that completes the user profile
 */
public final class CompleteProfileMutation2 {
    public static final CompleteProfileMutation2 instance = new CompleteProfileMutation2();
    /**
     * Static fields initialize in textual order, so this list must stay above completeProfileRoot,
     * which reads it.
     */
    private static final List resultSelections = CollectionsKt.listOf(
        new CompiledField.Builder("result", StringType.Companion.getType()).build()
    );
    /**
     * The "input" argument is bound to an operation variable of the same name, so every execution
     * must supply it.
     */
    private static final List completeProfileRoot = CollectionsKt.listOf(
        new CompiledField.Builder("completeProfile", CompleteProfileResultType.Companion.getType())
            .arguments(CollectionsKt.listOf(
                new CompiledArgument.Builder("input", new CompiledVariable("input")).build()
            ))
            .selections(resultSelections)
            .build()
    );

    private CompleteProfileMutation2() {}

    @NotNull
    public final List<CompiledSelection> get__root() {
        // Returns the same list on every call.
        return completeProfileRoot;
    }
}
