/*
 * Lists the compiled Apollo selections for viewer → profile with seven profile details: uuid,
 * first and last name, phone, birth date, auth type and riskDisclosureNotice. Only two wrapper
 * levels exist, so the static block builds the profile fields, wraps them in profile, then in
 * viewer, and get__root returns that outer list.
 */
package ec;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.IdScalarType;
import app.api.schema.AuthType;
import app.api.schema.BooleanScalarType;
import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerProfileDetailsRoot {
    public static final ViewerProfileDetailsRoot INSTANCE = new ViewerProfileDetailsRoot();
    private static final List<CompiledField> profileFields;
    private static final List<CompiledSelection> rootSelections;
    private static final List<CompiledField> viewerField;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }

    private ViewerProfileDetailsRoot() {
    }

    static {
        // uuid uses IdScalarType rather than a string scalar, birthDate is read as a string, and
        // riskDisclosureNotice is a nullable boolean since no CompiledNotNullType wraps it.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uuid", IdScalarType.Companion.getType()).build(), new CompiledField.Builder("firstName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("phone", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("birthDate", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("authType", AuthType.Companion.getType()).build(), new CompiledField.Builder("riskDisclosureNotice", BooleanScalarType.Companion.getType()).build()});
        profileFields = listOf;
        // viewerField holds the profile level, the list that the viewer field wraps.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf).build());
        viewerField = listOf2;
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf2).build());
    }
}
