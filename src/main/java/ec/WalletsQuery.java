/*
 * Describes, as a static tree of Apollo compiled selections, a GraphQL query that reads viewer →
 * profile → wallets and a fixed set of fields for each wallet. The static initializer builds the
 * tree from the wallet fields upward, each parent field taking its child list through
 * selections(). get__root returns the shared top list, which is built once when the class loads.
 */
package ec;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.BooleanScalarType;
import app.api.schema.FloatScalarType;
import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;
import app.api.schema.WalletStatusType;
import app.api.schema.WalletType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class WalletsQuery {
    public static final WalletsQuery INSTANCE = new WalletsQuery();
    private static final List<CompiledSelection> __root;
    private static final List<CompiledSelection> profileSelections;
    private static final List<CompiledSelection> walletFields;
    private static final List<CompiledSelection> walletsFields;

    private WalletsQuery() {
    }
    static {
        // Only uuid is wrapped in CompiledNotNullType, so it is the one wallet field declared
        // non-nullable. status uses WalletStatusType rather than a plain string, and the amounts
        // are floats.
        walletFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uuid", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledField.Builder("reference", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("currency", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("status", WalletStatusType.Companion.getType()).build(), new CompiledField.Builder("substatus", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("created", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("balance", FloatScalarType.Companion.getType()).build(), new CompiledField.Builder("lockedAmount", FloatScalarType.Companion.getType()).build(), new CompiledField.Builder("availableForWithdrawAmount", FloatScalarType.Companion.getType()).build(), new CompiledField.Builder("enable", BooleanScalarType.Companion.getType()).build(), new CompiledField.Builder("partnership", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("pendingDepositAmount", FloatScalarType.Companion.getType()).build()});
        // wallets is a list of WalletType, and each item is read with the twelve wallet fields
        // above.
        walletsFields = CollectionsKt.listOf(new CompiledField.Builder("wallets", new CompiledListType(WalletType.Companion.getType())).selections(walletFields).build());
        profileSelections = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(walletsFields).build());
        // Each level holds exactly one field, so the query path has no branches above the wallet
        // list.
        __root = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(profileSelections).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        // Returns the shared static list rather than a copy.
        return __root;
    }
}
