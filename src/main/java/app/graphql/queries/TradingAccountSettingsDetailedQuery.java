/*
 * Describes, as Apollo compiled selections, a detailed trading-account settings query rooted at
 * tradingAccountSettingsWithPlatform with the "input" variable. Under the root it asks for an
 * accountTypes list and a defaultConfigs object. Each account type brings its name, platform,
 * allowed leverages, a default leverage and a list of currencies with minimum deposits. The static
 * initializer builds the leaf lists first and the root last, because each builder captures its
 * child list when it is built. CompiledNotNullType marks fields the schema declares non-null, and
 * CompiledListType marks list-valued fields.
 */
package app.graphql.queries;

import app.trading.schema.IntType;
import app.trading.schema.StringType;
import app.trading.schema.TradingAccountDefaultSettings;
import app.trading.schema.TradingAccountPlatformGroupWithMinDeposit;
import app.trading.schema.TradingAccountSettingWithPlatformDefaults;
import app.trading.schema.TradingAccountSettingsWithPlatform;
import app.trading.schema.TradingAccountTypeWithPlatform;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TradingAccountSettingsDetailedQuery {
   private static final List __root;
   @NotNull
   public static final TradingAccountSettingsDetailedQuery INSTANCE;
   /**
    * Single leverage field, selected inside each account type's defaults object.
    */
   private static final List leverageSelections;
   /**
    * Fields of each element of the accountTypes list, including the nested currencies and defaults
    * selections.
    */
   private static final List accountTypeSelections;
   /**
    * Account type, currency and platform of the defaultConfigs object, all nullable.
    */
   private static final List defaultConfigSelections;
   /**
    * Holds the root field's own child selections, accountTypes and defaultConfigs, despite the
    * plural account-type name.
    */
   private static final List accountTypesSelections;
   /**
    * Fields of each currencies element: a non-null currency code and a non-null integer
    * minDeposit.
    */
   private static final List currencySelections;

   private TradingAccountSettingsDetailedQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new TradingAccountSettingsDetailedQuery();
      // Leaves are assigned first: accountTypeSelections below reads this list and
      // leverageSelections when it builds its currencies and defaults fields.
      currencySelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("currency", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("minDeposit", new CompiledNotNullType(IntType.Companion.getType())).build()});
      leverageSelections = CollectionsKt.listOf(new CompiledField.Builder("leverage", IntType.Companion.getType()).build());
      // Requires currencySelections and leverageSelections to be assigned already; leverages is a
      // plain integer list and needs no sub-selection.
      accountTypeSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accountType", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("accountTypeName", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("currencies", new CompiledListType(TradingAccountPlatformGroupWithMinDeposit.Companion.getType())).selections(currencySelections).build(), new CompiledField.Builder("defaults", TradingAccountDefaultSettings.Companion.getType()).selections(leverageSelections).build(), new CompiledField.Builder("leverages", new CompiledListType(IntType.Companion.getType())).build(), new CompiledField.Builder("platform", new CompiledNotNullType(StringType.Companion.getType())).build()});
      defaultConfigSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accountType", StringType.Companion.getType()).build(), new CompiledField.Builder("currency", StringType.Companion.getType()).build(), new CompiledField.Builder("platform", StringType.Companion.getType()).build()});
      // Combines the per-type fields and the default-config fields into the root's selection set,
      // so both earlier lists must already exist.
      accountTypesSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accountTypes", new CompiledListType(TradingAccountTypeWithPlatform.Companion.getType())).selections(accountTypeSelections).build(), new CompiledField.Builder("defaultConfigs", TradingAccountSettingWithPlatformDefaults.Companion.getType()).selections(defaultConfigSelections).build()});
      // Built last; the "input" argument is a variable reference resolved when the query executes.
      __root = CollectionsKt.listOf(new CompiledField.Builder("tradingAccountSettingsWithPlatform", TradingAccountSettingsWithPlatform.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(accountTypesSelections).build());
   }
}
