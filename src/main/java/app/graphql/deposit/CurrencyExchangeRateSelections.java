/*
 * Holds the Apollo compiled selection for a currencyExchangeRate query: one root field of
 * FloatType with no sub-selections, taking its input argument from the operation variable input.
 * The list is built during class initialization and shared through the INSTANCE singleton.
 */
package app.graphql.deposit;

import app.payments.FloatType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CurrencyExchangeRateSelections {
    public static final CurrencyExchangeRateSelections INSTANCE = new CurrencyExchangeRateSelections();
    private static final List rootSelections = CollectionsKt.listOf(new CompiledField.Builder("currencyExchangeRate", FloatType.Companion.getType())
            .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).build());

    private CurrencyExchangeRateSelections() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }
}
