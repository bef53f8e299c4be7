/*
 * Describes, as Apollo compiled selections, a trading-account settings query rooted at
 * tradingAccountSettingsWithPlatform with the "input" variable. The root selects an accountTypes
 * list, a defaultConfigs object and a vaultCurrencies list. Unlike the detailed variant, account
 * types here omit the type name and currencies, and each vault currency only carries a key. The
 * lists are built leaves first in the static initializer because each builder captures its child
 * list as it is built.
 */
package app.graphql.queries;

import app.trading.schema.IntType;
import app.trading.schema.StringType;
import app.trading.schema.TradingAccountDefaultSettings;
import app.trading.schema.TradingAccountSettingWithPlatformDefaults;
import app.trading.schema.TradingAccountSettingsWithPlatform;
import app.trading.schema.TradingAccountTypeWithPlatform;
import app.trading.schema.VaultCurrency;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TradingAccountSettingsQuery {
   private static final List __root;
   @NotNull
   public static final TradingAccountSettingsQuery INSTANCE;
   /**
    * Single leverage field read from each account type's defaults object.
    */
   private static final List leverageSelections;
   /**
    * Fields of each accountTypes element: non-null accountType and platform, the default leverage,
    * and the list of allowed leverages.
    */
   private static final List accountTypesSelections;
   /**
    * Nullable account type, currency and platform of defaultConfigs.
    */
   private static final List defaultConfigSelections;
   /**
    * Key field selected for each vault currency.
    */
   private static final List keySelections;
   /**
    * Holds the root field's child selections: accountTypes, defaultConfigs and vaultCurrencies.
    */
   private static final List vaultCurrenciesSelections;

   private TradingAccountSettingsQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new TradingAccountSettingsQuery();
      leverageSelections = CollectionsKt.listOf(new CompiledField.Builder("leverage", IntType.Companion.getType()).build());
      // Must follow leverageSelections, which the defaults field captures here.
      accountTypesSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accountType", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("defaults", TradingAccountDefaultSettings.Companion.getType()).selections(leverageSelections).build(), new CompiledField.Builder("leverages", new CompiledListType(IntType.Companion.getType())).build(), new CompiledField.Builder("platform", new CompiledNotNullType(StringType.Companion.getType())).build()});
      defaultConfigSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accountType", StringType.Companion.getType()).build(), new CompiledField.Builder("currency", StringType.Companion.getType()).build(), new CompiledField.Builder("platform", StringType.Companion.getType()).build()});
      keySelections = CollectionsKt.listOf(new CompiledField.Builder("key", StringType.Companion.getType()).build());
      // Assigned after the three lists it nests, since each is captured when its field is built.
      vaultCurrenciesSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accountTypes", new CompiledListType(TradingAccountTypeWithPlatform.Companion.getType())).selections(accountTypesSelections).build(), new CompiledField.Builder("defaultConfigs", TradingAccountSettingWithPlatformDefaults.Companion.getType()).selections(defaultConfigSelections).build(), new CompiledField.Builder("vaultCurrencies", new CompiledListType(VaultCurrency.Companion.getType())).selections(keySelections).build()});
      __root = CollectionsKt.listOf(new CompiledField.Builder("tradingAccountSettingsWithPlatform", TradingAccountSettingsWithPlatform.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(vaultCurrenciesSelections).build());
   }
}
