/*
 * Encodes the Apollo selection viewer → profile → poaRelations, where poaRelations is a list of
 * PoaRelationType items, each read with eight fields. The static block runs when the class
 * initialises, after INSTANCE is created, and fills the levels from the innermost outward;
 * get__root, placed after the block, returns the viewer level.
 */
package ec;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.FloatScalarType;
import app.api.schema.PoaRelationType;
import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerPoaRelationsRoot {
    public static final ViewerPoaRelationsRoot INSTANCE = new ViewerPoaRelationsRoot();
    private static final List<CompiledField> poaRelationFields;
    private static final List<CompiledField> poaRelationsField;
    private static final List<CompiledField> profileField;
    private static final List<CompiledSelection> viewerField;

    static {
        // Per-relation fields: ids and emails for the client and attorney sides, freeMargin as the
        // only float, and the currency and login of the related object, all nullable;
        // relationObjectLogin is a string here.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("clientId", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("clientEmail", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("attorneyId", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("attorneyEmail", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("freeMargin", FloatScalarType.Companion.getType()).build(), new CompiledField.Builder("relationObjectCurrency", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("relationObjectLogin", StringScalarType.Companion.getType()).build()});
        poaRelationFields = listOf;
        // CompiledListType wraps the item type, so each relation in the returned list is read with
        // the eight fields above.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("poaRelations", new CompiledListType(PoaRelationType.Companion.getType())).selections(listOf).build());
        poaRelationsField = listOf2;
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf2).build());
        // profileField holds the profile level, while poaRelationsField holds the list level
        // beneath it.
        profileField = listOf3;
        viewerField = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf3).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return viewerField;
    }

    private ViewerPoaRelationsRoot() {
    }
}
