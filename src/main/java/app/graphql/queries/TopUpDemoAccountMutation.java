/*
 * Holds the Apollo compiled selection tree for the demo-account top-up mutation. The
 * topUpDemoAccount root field passes the "input" variable and returns an AccountTopUp whose result
 * enum and message string are selected. The tree is built once at class initialization and read
 * through INSTANCE.get__root().
 */
package app.graphql.queries;

import app.trading.schema.AccountTopUp;
import app.trading.schema.AccountTopUpEnum;
import app.trading.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TopUpDemoAccountMutation {
   private static final List __root;
   @NotNull
   public static final TopUpDemoAccountMutation INSTANCE;
   private static final List resultSelections;

   private TopUpDemoAccountMutation() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new TopUpDemoAccountMutation();
      // Built before __root, which takes this list as its child selections.
      resultSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("result", AccountTopUpEnum.Companion.getType()).build(), new CompiledField.Builder("message", StringType.Companion.getType()).build()});
      __root = CollectionsKt.listOf(new CompiledField.Builder("topUpDemoAccount", AccountTopUp.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(resultSelections).build());
   }
}
