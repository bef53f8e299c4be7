/*
 * Defines the Apollo compiled selection viewer → profile with six profile fields: status, uuid,
 * email, country, authority and appropriatenessStatus. The static block nests the profile list
 * inside the viewer field, and get__root returns the resulting single-entry list.
 */
package ec;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.IdScalarType;
import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerProfileStatusRoot {
    public static final ViewerProfileStatusRoot INSTANCE = new ViewerProfileStatusRoot();
    private static final List<CompiledField> profileField;
    private static final List<CompiledField> profileStatusFields;
    private static final List<CompiledSelection> viewerField;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return viewerField;
    }

    private ViewerProfileStatusRoot() {
    }

    static {
        // All six fields are nullable; uuid is an IdScalarType, while the status values,
        // appropriatenessStatus among them, come back as plain strings.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("status", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("uuid", IdScalarType.Companion.getType()).build(), new CompiledField.Builder("email", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("country", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("authority", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("appropriatenessStatus", StringScalarType.Companion.getType()).build()});
        profileStatusFields = listOf;
        // profileField holds the profile level, the list passed to the viewer builder below.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf).build());
        profileField = listOf2;
        viewerField = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf2).build());
    }
}
