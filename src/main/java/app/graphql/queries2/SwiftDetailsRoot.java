/*
 * Defines the Apollo compiled selection tree for a SWIFTDetails lookup that takes the input
 * variable as its input argument and is returned under the alias swiftDetails. Beneath it the
 * lookup selects isValid and a bicData object whose five string fields describe the bank. The
 * static block builds bankFields, then bicDataFields, then the root, since each builder receives
 * the list below it. get__root returns that one root list.
 */
package app.graphql.queries2;

import app.auth.BooleanType;
import app.auth.IbicDataModelType;
import app.auth.StringType;
import app.auth.SwiftDetailsType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SwiftDetailsRoot {
    public static final SwiftDetailsRoot instance;
    private static final List rootSelections;
    private static final List bicDataFields;
    private static final List bankFields;
    public static final int version;

    static {
        StringType.Companion companion2;
        instance = new SwiftDetailsRoot();
        bankFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("bic", (companion2 = StringType.Companion).getType()).build(), new CompiledField.Builder("institutionName", companion2.getType()).build(), new CompiledField.Builder("address", companion2.getType()).build(), new CompiledField.Builder("city", companion2.getType()).build(), new CompiledField.Builder("countryName", companion2.getType()).build()});

        bicDataFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isValid", BooleanType.Companion.getType()).build(), new CompiledField.Builder("bicData", IbicDataModelType.Companion.getType()).selections(bankFields).build()});
        // Under GraphQL aliasing the response carries this field under the key swiftDetails, not
        // SWIFTDetails, so anything reading the response must use the alias.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("SWIFTDetails", SwiftDetailsType.Companion.getType()).alias("swiftDetails").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(bicDataFields).build());
        version = 8;
    }

    private SwiftDetailsRoot() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }
}
