/*
 * Holds the compiled selection tree for the cryptoWallet query as a singleton. The root field
 * cryptoWallet returns a list of CryptoWalletOutputType and takes one argument, input, bound to
 * the query variable of the same name. Each wallet selects walletNumber and network as non-null
 * strings and extraDetails as a nullable string.
 */
package wallet.query;

import app.wallet.graphql.CryptoWalletOutputType;
import app.wallet.graphql.StringType;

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

public final class CryptoWalletQuery {
    public static final CryptoWalletQuery INSTANCE = new CryptoWalletQuery();
    private static final List<CompiledSelection> __root;
    private static final List<CompiledSelection> walletFields;

    static {
        StringType.Companion companion = StringType.Companion;
        // walletFields must be built before __root, which reads it; in the reverse order the root
        // field would receive null selections.
        walletFields = CollectionsKt.listOf(new CompiledField.Builder("walletNumber", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("network", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("extraDetails", companion.getType()).build());
        __root = CollectionsKt.listOf(new CompiledField.Builder("cryptoWallet", new CompiledListType(CryptoWalletOutputType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(walletFields).build());
    }

    /**
     * Private, so callers reach the tree through INSTANCE.
     */
    private CryptoWalletQuery() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
