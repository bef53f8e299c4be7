/*
 * Holds the Apollo compiled selection tree for the mutation that creates a real account. The
 * createRealAccount root field passes the "input" variable and returns an Account with uuid,
 * platform, currency, leverage and type selected. The lists are built once in the static
 * initializer and shared through INSTANCE.get__root().
 */
package app.graphql.queries;

import app.trading.schema.Account;
import app.trading.schema.AccountType;
import app.trading.schema.IntType;
import app.trading.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CreateRealAccountMutation2 {
   private static final List __root;
   @NotNull
   public static final CreateRealAccountMutation2 INSTANCE;
   private static final List accountSelections;

   private CreateRealAccountMutation2() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new CreateRealAccountMutation2();
      // Same five account fields as the demo-account mutation; it is assigned first because __root
      // reads it in the next statement.
      accountSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uuid", StringType.Companion.getType()).build(), new CompiledField.Builder("platform", StringType.Companion.getType()).build(), new CompiledField.Builder("currency", StringType.Companion.getType()).build(), new CompiledField.Builder("leverage", IntType.Companion.getType()).build(), new CompiledField.Builder("type", AccountType.Companion.getType()).build()});
      // Only the root field name differs from the demo variant; the argument still binds the
      // "input" variable.
      __root = CollectionsKt.listOf(new CompiledField.Builder("createRealAccount", Account.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(accountSelections).build());
   }
}
