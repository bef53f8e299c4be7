/*
 * Holds the prebuilt selection tree for the virtualWallet GraphQL field, which takes input from
 * the operation variable of that name. It returns a list of wallet entries, each with an account
 * number, a type and a fields value. The tree is built once in the static initializer and read
 * through get__root.
 */
package graphql.queries;

import app.payments.graphql.JsonScalar;
import app.payments.graphql.StringScalar;
import app.payments.graphql.VirtualWalletOutput;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class VirtualWalletQuery {

    public static final VirtualWalletQuery INSTANCE;

    private static final List<CompiledSelection> __root;

    private VirtualWalletQuery() {
    }

    static {
        VirtualWalletQuery virtualWalletQuery = new VirtualWalletQuery();
        INSTANCE = virtualWalletQuery;
        // accountNumber and type are declared non-null. The fields entry is a JSON scalar, so it
        // has no sub-selection and its whole content arrives as one value.
        __root = CollectionsKt.listOf(new CompiledField.Builder("virtualWallet", new CompiledListType(VirtualWalletOutput.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accountNumber", new CompiledNotNullType(StringScalar.Companion.getType())).build(), new CompiledField.Builder("fields", JsonScalar.Companion.getType()).build(), new CompiledField.Builder("type", new CompiledNotNullType(StringScalar.Companion.getType())).build()})).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
