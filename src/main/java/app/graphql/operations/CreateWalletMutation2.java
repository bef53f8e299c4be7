package app.graphql.operations;

import com.apollographql.apollo3.api.f_2;
import com.apollographql.apollo3.api.g_2;
import com.apollographql.apollo3.api.h_2;
import com.apollographql.apollo3.api.l_2;
import com.apollographql.apollo3.api.n_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.graphql.types.CreateWalletPermissionReason;
import app.graphql.types.CreateWalletResponseTypeHolder;
import app.graphql.types.ResultStatusEnum2;

/**
 * createWallet takes its input argument as n_2 named "input" rather than a constant map, and
 * selects only result and reason.
 */
public final class CreateWalletMutation2 {
    public static final CreateWalletMutation2 INSTANCE = new CreateWalletMutation2();
    private static final List resultFields;
    private static final List root;

    static {
        // Only result is wrapped with _notNull; reason has no such wrapper.
        resultFields = CollectionsKt.listOf(new g_2.a_2("result", h_2._notNull(ResultStatusEnum2.Companion.getType())).build(), new g_2.a_2("reason", CreateWalletPermissionReason.Companion.getType()).build());
        // resultFields must already be assigned when root is built, since root's selections refer
        // to it.
        root = CollectionsKt.listOf(new g_2.a_2("createWallet", CreateWalletResponseTypeHolder.Companion.getType()).arguments(CollectionsKt.listOf(new f_2.a_2("input", new n_2("input")).build())).selections(resultFields).build());
    }

    private CreateWalletMutation2() {
    }

    @NotNull
    public final List<l_2> get__root() {
        return root;
    }
}
