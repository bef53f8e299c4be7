/*
 * Builds Apollo's compiled selection viewer → profile → regulatoryDisclaimers →
 * signedAcknowledgementForSpanish, ending in two required booleans. Each of the four levels is a
 * single object, not a list, and the static block creates them innermost first so each list exists
 * when the next builder takes it. get__root, declared after the block, returns the viewer level.
 */
package ec;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.BooleanScalarType;
import app.api.schema.ProfileType;
import app.api.schema.RegulatoryDisclaimersType;
import app.api.schema.SignedAcknowledgementForSpanishType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerRegulatoryDisclaimersRoot {
    public static final ViewerRegulatoryDisclaimersRoot INSTANCE = new ViewerRegulatoryDisclaimersRoot();
    private static final List<CompiledField> acknowledgementField;
    private static final List<CompiledField> acknowledgementFields;
    private static final List<CompiledField> disclaimersField;
    private static final List<CompiledField> profileField;
    private static final List<CompiledSelection> viewerField;

    static {
        // required and accepted are both CompiledNotNullType, so both flags must be present
        // whenever the acknowledgement object is, while that object and the levels above it are
        // nullable.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("required", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("accepted", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build()});
        acknowledgementFields = listOf;
        // acknowledgementField holds the signedAcknowledgementForSpanish level and
        // acknowledgementFields the flags inside it; the two names differ by one letter.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("signedAcknowledgementForSpanish", SignedAcknowledgementForSpanishType.Companion.getType()).selections(listOf).build());
        acknowledgementField = listOf2;
        // disclaimersField holds the regulatoryDisclaimers level, which profile wraps next.
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("regulatoryDisclaimers", RegulatoryDisclaimersType.Companion.getType()).selections(listOf2).build());
        disclaimersField = listOf3;
        List<CompiledField> listOf4 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf3).build());
        profileField = listOf4;
        viewerField = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf4).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return viewerField;
    }

    private ViewerRegulatoryDisclaimersRoot() {
    }
}
