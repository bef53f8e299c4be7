/*
 * Builds a three-level Apollo compiled selection tree: legalChecks at the root, submitTaxId under
 * it with the input argument bound to the input variable, and a result status under that. The
 * lists are filled innermost first, since each field builder takes its child list, and each list
 * must exist before the field that selects it is built. get__root returns the shared root list.
 */
package app.graphql.queries2;

import app.auth.LegalChecksMutationsType;
import app.auth.ResultStatusEnum2;
import app.auth.SubmitTaxIdType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SubmitTaxIdRoot {
    public static final SubmitTaxIdRoot instance;
    private static final List rootSelections;
    private static final List submitTaxIdFields;
    private static final List resultFields;
    public static final int version;

    static {
        instance = new SubmitTaxIdRoot();
        // Wrapping in CompiledNotNullType marks result and submitTaxId as non-null, while
        // legalChecks keeps its plain type.
        resultFields = CollectionsKt.listOf(new CompiledField.Builder("result", new CompiledNotNullType(ResultStatusEnum2.Companion.getType())).build());

        submitTaxIdFields = CollectionsKt.listOf(new CompiledField.Builder("submitTaxId", new CompiledNotNullType(SubmitTaxIdType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(resultFields).build());
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("legalChecks", LegalChecksMutationsType.Companion.getType()).selections(submitTaxIdFields).build());
        version = 8;
    }

    private SubmitTaxIdRoot() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }
}
