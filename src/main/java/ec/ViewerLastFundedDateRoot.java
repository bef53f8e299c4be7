/*
 * Encodes the Apollo selection viewer → profile → lastFundedDate; the static block nests each
 * inner list into the field above it, and get__root returns the viewer list.
 */
package ec;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerLastFundedDateRoot {
    public static final ViewerLastFundedDateRoot INSTANCE = new ViewerLastFundedDateRoot();
    private static final List<CompiledField> lastFundedDateField;
    private static final List<CompiledField> profileField;
    private static final List<CompiledSelection> viewerField;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return viewerField;
    }

    private ViewerLastFundedDateRoot() {
    }

    static {
        // lastFundedDate takes no arguments and is a nullable string, since no CompiledNotNullType
        // wraps it.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField.Builder("lastFundedDate", StringScalarType.Companion.getType()).build());
        lastFundedDateField = listOf;
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf).build());
        profileField = listOf2;
        // Unlike the lower levels, viewerField is typed as a CompiledSelection list because it is
        // the root list that get__root returns.
        viewerField = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf2).build());
    }
}
