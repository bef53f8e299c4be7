/*
 * Describes a viewer query that reads a single field, terminationDate, nested as viewer, then
 * profile, then terminationDate. The three lists are built from the leaf up, and get__root returns
 * the viewer list.
 */
package app.graphql.queries2;

import app.auth.ProfileType;
import app.auth.StringType;
import app.auth.ViewerType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerTerminationDateQuery {
    @NotNull
    private static final List<CompiledSelection> __profile;
    @NotNull
    private static final List<CompiledSelection> __root;
    @NotNull
    private static final List<CompiledSelection> __terminationDate;
    @NotNull
    public static final ViewerTerminationDateQuery INSTANCE = new ViewerTerminationDateQuery();
    public static final int $stable = 8;

    static {
        // terminationDate is typed as a nullable string, not a date type, so any parsing has to
        // happen outside this tree.
        List __terminationDate2 = CollectionsKt.listOf(new CompiledField.Builder("terminationDate", StringType.Companion.getType()).build());
        __terminationDate = __terminationDate2;
        List __profile2 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(__terminationDate2).build());
        __profile = __profile2;
        // No level has arguments attached, so this query depends on no variables.
        __root = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(__profile2).build());
    }

    private ViewerTerminationDateQuery() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
