/*
 * Describes the updateProfile mutation: a root field of ProfileType that takes the operation's
 * input variable and returns a status string.
 */
package app.graphql.queries2;

import app.auth.ProfileType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class UpdateProfileMutation2 {
    @NotNull
    private static final List<CompiledSelection> __status;
    @NotNull
    private static final List<CompiledSelection> __updateProfile;
    @NotNull
    public static final UpdateProfileMutation2 INSTANCE = new UpdateProfileMutation2();
    public static final int $stable = 8;

    static {
        // status is a nullable string here, not a status enum as in several other mutations in
        // this package.
        List __status2 = CollectionsKt.listOf(new CompiledField.Builder("status", StringType.Companion.getType()).build());
        __status = __status2;
        // The input argument points at the operation variable of that name, so its value is bound
        // only when the operation runs.
        List __updateProfile2 = CollectionsKt.listOf(new CompiledField.Builder("updateProfile", ProfileType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__status2).build());
        __updateProfile = __updateProfile2;
    }

    private UpdateProfileMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __updateProfile;
    }
}
