/*
 * Builds Apollo's compiled selections for viewer → profile → groupTransactions, where
 * groupTransactions is a list of GroupTransactionType items from which only uuid and declineReason
 * are selected. Each level is built before the level that wraps it, so the static block must keep
 * this inner-to-outer order; get__root returns the viewer level.
 */
package ec;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.GroupTransactionType;
import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerGroupTransactionsRoot {
    public static final ViewerGroupTransactionsRoot INSTANCE = new ViewerGroupTransactionsRoot();
    private static final List<CompiledField> fields;
    private static final List<CompiledField> profileField;
    private static final List<CompiledSelection> rootSelections;
    private static final List<CompiledField> viewerField;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }

    private ViewerGroupTransactionsRoot() {
    }

    static {
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uuid", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("declineReason", StringScalarType.Companion.getType()).build()});
        fields = listOf;
        // CompiledListType marks groupTransactions as a list, so every element is read with the
        // uuid and declineReason selections.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("groupTransactions", new CompiledListType(GroupTransactionType.Companion.getType())).selections(listOf).build());
        // profileField holds the groupTransactions level, one below profile; viewerField below
        // likewise holds the profile level.
        profileField = listOf2;
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf2).build());
        viewerField = listOf3;
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf3).build());
    }
}
