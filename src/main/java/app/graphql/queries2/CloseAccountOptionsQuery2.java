/*
 * Describes the viewer query that reads the account-closing options, nesting viewer, profile and
 * closeAccountOptions down to the survey answer fields. The static block builds five lists from
 * the innermost outward, and each one is passed to the next level's selections(). get__root
 * returns the outermost list. Each intermediate list is also kept in its own field, but only the
 * viewer list is returned.
 */
package app.graphql.queries2;

import app.auth.BooleanType;
import app.auth.CloseAccountBlockingCondition;
import app.auth.CloseAccountOptionsType;
import app.auth.IntType;
import app.auth.ProfileType;
import app.auth.StringType;
import app.auth.SurveyAnswerOptionType;
import app.auth.ViewerType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CloseAccountOptionsQuery2 {

    @NotNull
    private static final List<CompiledSelection> __closeAccountKey;

    @NotNull
    private static final List<CompiledSelection> __closeAccountOptions;

    @NotNull
    private static final List<CompiledSelection> __closeAccountOptions2;

    @NotNull
    private static final List<CompiledSelection> __closeAccountProfile;

    @NotNull
    public static final CloseAccountOptionsQuery2 INSTANCE;

    @NotNull
    private static final List<CompiledSelection> __viewer;

    public static final int $stable = 8;

    static {
        CloseAccountOptionsQuery2 closeAccountOptionsQuery2 = new CloseAccountOptionsQuery2();
        INSTANCE = closeAccountOptionsQuery2;
        // These are the per-survey-option fields key, requiredReason and order. None is wrapped in
        // CompiledNotNullType, so each may be missing in a response.
        List __closeAccountKey2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringType.Companion.getType()).build(), new CompiledField.Builder("requiredReason", BooleanType.Companion.getType()).build(), new CompiledField.Builder("order", IntType.Companion.getType()).build()});
        __closeAccountKey = __closeAccountKey2;
        // __closeAccountOptions holds the fields inside closeAccountOptions, while
        // __closeAccountOptions2 holds the closeAccountOptions field itself; local suffixes 3 and
        // 4 map to those two. lanriZa is requested with no subfields.
        List __closeAccountOptions3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("canRemoveData", BooleanType.Companion.getType()).build(), new CompiledField.Builder("surveyOptions", new CompiledListType(SurveyAnswerOptionType.Companion.getType())).selections(__closeAccountKey2).build(), new CompiledField.Builder("lanriZa", new CompiledListType(CloseAccountBlockingCondition.Companion.getType())).build()});
        __closeAccountOptions = __closeAccountOptions3;
        List __closeAccountOptions4 = CollectionsKt.listOf(new CompiledField.Builder("closeAccountOptions", CloseAccountOptionsType.Companion.getType()).selections(__closeAccountOptions3).build());
        __closeAccountOptions2 = __closeAccountOptions4;
        // Reordering these assignments would break the tree, because each line reads the local
        // list built on the line before it.
        List __closeAccountProfile2 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(__closeAccountOptions4).build());
        __closeAccountProfile = __closeAccountProfile2;
        // Full shape: viewer { profile { closeAccountOptions { canRemoveData surveyOptions { key
        // requiredReason order } lanriZa } } }, with no arguments.
        __viewer = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(__closeAccountProfile2).build());
    }

    private CloseAccountOptionsQuery2() {
    }

    /**
     * Returns __viewer, the only list that has no parent in this tree.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __viewer;
    }

}
