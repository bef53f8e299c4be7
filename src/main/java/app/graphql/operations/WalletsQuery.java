package app.graphql.operations;

import com.apollographql.apollo3.api.g_2;
import com.apollographql.apollo3.api.h_2;
import com.apollographql.apollo3.api.l_2;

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

/**
 * Fixed selection tree viewer → profile → wallets list → walletFields, taking no arguments at any
 * level.
 */
public final class WalletsQuery {
    public static final WalletsQuery INSTANCE = new WalletsQuery();
    private static final List walletFields;
    private static final List profileFields;
    private static final List viewerFields;
    private static final List root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Only uuid is wrapped with _notNull. balance, lockedAmount, availableForWithdrawAmount
        // and pendingDepositAmount use FloatType, and enable uses BooleanTypeHolder.
        walletFields = CollectionsKt.listOf(new g_2.a_2("uuid", h_2._notNull(companion.getType())).build(), new g_2.a_2("reference", companion.getType()).build(), new g_2.a_2("currency", companion.getType()).build(), new g_2.a_2("status", WalletStatus.Companion.getType()).build(), new g_2.a_2("substatus", companion.getType()).build(), new g_2.a_2("created", companion.getType()).build(), new g_2.a_2("balance", FloatType.Companion.getType()).build(), new g_2.a_2("lockedAmount", FloatType.Companion.getType()).build(), new g_2.a_2("availableForWithdrawAmount", FloatType.Companion.getType()).build(), new g_2.a_2("enable", BooleanTypeHolder.Companion.getType()).build(), new g_2.a_2("partnership", companion.getType()).build(), new g_2.a_2("pendingDepositAmount", FloatType.Companion.getType()).build());
        // Lists are assigned from the innermost level outward. Each one's selections refer to the
        // list above it, which would still be null if the order were swapped.
        profileFields = CollectionsKt.listOf(new g_2.a_2("wallets", h_2._list(WalletTypeHolder.Companion.getType())).selections(walletFields).build());
        viewerFields = CollectionsKt.listOf(new g_2.a_2("profile", ProfileType.Companion.getType()).selections(profileFields).build());
        root = CollectionsKt.listOf(new g_2.a_2("viewer", ViewerTypeHolder.Companion.getType()).selections(viewerFields).build());
    }

    private WalletsQuery() {
    }

    @NotNull
    public final List<l_2> get__root() {
        return root;
    }
}
