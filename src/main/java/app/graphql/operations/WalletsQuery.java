/*
 * Describes, as Apollo compiled selections, a query that walks viewer, then profile, then the
 * wallets list, and reads a fixed set of fields from each wallet. No level takes arguments, so the
 * query needs no variables. The static block builds the lists innermost first, since each field's
 * selections must already exist, and get__root returns the shared root list.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.graphql.types.BooleanTypeHolder;
import app.graphql.types.FloatType;
import app.graphql.types.ProfileType;
import app.graphql.types.StringType;
import app.graphql.types.ViewerTypeHolder;
import app.graphql.types.WalletStatus;
import app.graphql.types.WalletTypeHolder;

public final class WalletsQuery {
    public static final WalletsQuery INSTANCE = new WalletsQuery();
    private static final List walletFields;
    private static final List profileFields;
    private static final List viewerFields;
    private static final List root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Twelve fields per wallet; only uuid is wrapped in CompiledNotNullType, so it is the sole
        // field marked non-null. The amounts are floats, enable is a boolean, status uses the
        // WalletStatus type and the rest are strings.
        walletFields = CollectionsKt.listOf(new CompiledField.Builder("uuid", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("reference", companion.getType()).build(), new CompiledField.Builder("currency", companion.getType()).build(), new CompiledField.Builder("status", WalletStatus.Companion.getType()).build(), new CompiledField.Builder("substatus", companion.getType()).build(), new CompiledField.Builder("created", companion.getType()).build(), new CompiledField.Builder("balance", FloatType.Companion.getType()).build(), new CompiledField.Builder("lockedAmount", FloatType.Companion.getType()).build(), new CompiledField.Builder("availableForWithdrawAmount", FloatType.Companion.getType()).build(), new CompiledField.Builder("enable", BooleanTypeHolder.Companion.getType()).build(), new CompiledField.Builder("partnership", companion.getType()).build(), new CompiledField.Builder("pendingDepositAmount", FloatType.Companion.getType()).build());
        // wallets is a list, so each element is read through walletFields.
        profileFields = CollectionsKt.listOf(new CompiledField.Builder("wallets", new CompiledListType(WalletTypeHolder.Companion.getType())).selections(walletFields).build());
        viewerFields = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(profileFields).build());
        // The root holds one field, viewer, whose profile selection carries the wallets list.
        root = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerTypeHolder.Companion.getType()).selections(viewerFields).build());
    }

    private WalletsQuery() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return root;
    }
}
