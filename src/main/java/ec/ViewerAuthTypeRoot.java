/*
 * Describes the selection path viewer → profile → authType as nested Apollo compiled fields, built
 * once in the static block from the innermost level outward; get__root returns the outer viewer
 * list.
 */
package ec;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.AuthType;
import app.api.schema.ProfileType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerAuthTypeRoot {
    public static final ViewerAuthTypeRoot INSTANCE = new ViewerAuthTypeRoot();
    private static final List<CompiledField> authTypeField;
    private static final List<CompiledField> profileField;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return viewerField;
    }

    private ViewerAuthTypeRoot() {
    }

    /**
     * Declared after its use in get__root; that is fine, because the static block has set it
     * before any caller can reach INSTANCE.
     */
    private static final List<CompiledSelection> viewerField;

    static {
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField.Builder("authType", AuthType.Companion.getType()).build());
        authTypeField = listOf;
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf).build());
        profileField = listOf2;
        viewerField = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf2).build());
    }
}
