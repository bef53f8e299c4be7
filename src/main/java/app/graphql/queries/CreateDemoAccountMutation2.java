/*
 * Holds the Apollo compiled selection tree for the mutation that creates a demo account. The
 * createDemoAccount root field passes the "input" variable and returns an Account, from which
 * uuid, platform, currency, leverage and type are selected. Both lists are built once in the
 * static initializer and exposed through INSTANCE.get__root().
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

public final class CreateDemoAccountMutation2 {
   private static final List __root;
   @NotNull
   public static final CreateDemoAccountMutation2 INSTANCE;
   private static final List accountSelections;

   private CreateDemoAccountMutation2() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new CreateDemoAccountMutation2();
      // Must be assigned before __root, which captures this list when its field is built;
      // otherwise the root would get null selections.
      accountSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uuid", StringType.Companion.getType()).build(), new CompiledField.Builder("platform", StringType.Companion.getType()).build(), new CompiledField.Builder("currency", StringType.Companion.getType()).build(), new CompiledField.Builder("leverage", IntType.Companion.getType()).build(), new CompiledField.Builder("type", AccountType.Companion.getType()).build()});
      // A single root field whose argument is bound to the "input" variable at execution time.
      __root = CollectionsKt.listOf(new CompiledField.Builder("createDemoAccount", Account.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(accountSelections).build());
   }
}
