/*
 * Describes, as Apollo compiled selections, a narrow query on tradingAccountSettingsWithPlatform
 * that passes the "input" variable and asks only for the vaultCurrencies list, taking each
 * element's key. The static initializer builds the key list, then the vaultCurrencies field, then
 * the root, and INSTANCE.get__root() returns the result.
 */
package app.graphql.queries;

import app.trading.schema.StringType;
import app.trading.schema.TradingAccountSettingsWithPlatform;
import app.trading.schema.VaultCurrency;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class VaultCurrenciesQuery {
   private static final List __root;
   @NotNull
   public static final VaultCurrenciesQuery INSTANCE;
   private static final List keySelections;
   private static final List vaultCurrenciesSelections;

   private VaultCurrenciesQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new VaultCurrenciesQuery();
      // Assigned first because the vaultCurrencies field below captures it.
      keySelections = CollectionsKt.listOf(new CompiledField.Builder("key", StringType.Companion.getType()).build());
      vaultCurrenciesSelections = CollectionsKt.listOf(new CompiledField.Builder("vaultCurrencies", new CompiledListType(VaultCurrency.Companion.getType())).selections(keySelections).build());
      // The same root field and argument as the fuller settings queries, trimmed here to the vault
      // currencies.
      __root = CollectionsKt.listOf(new CompiledField.Builder("tradingAccountSettingsWithPlatform", TradingAccountSettingsWithPlatform.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(vaultCurrenciesSelections).build());
   }
}
