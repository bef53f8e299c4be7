/*
 * Describes, as Apollo compiled selections, the field tree of the available-partnerships query.
 * One root field takes the "input" variable and returns a list; for each element it selects
 * partnership, name and default. The tree is built once in the static initializer and shared
 * through INSTANCE.get__root().
 */
package app.graphql.queries;

import app.trading.schema.BooleanType;
import app.trading.schema.PartnershipBriefInfo;
import app.trading.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AvailablePartnershipsQuery2 {
   private static final List __root;
   @NotNull
   public static final AvailablePartnershipsQuery2 INSTANCE;
   private static final List partnershipSelections;

   private AvailablePartnershipsQuery2() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   static {
      INSTANCE = new AvailablePartnershipsQuery2();
      // Assigned before __root because the root field's builder reads this list; with the order
      // swapped, __root would capture a null selection set.
      partnershipSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("partnership", StringType.Companion.getType()).build(), new CompiledField.Builder("name", StringType.Companion.getType()).build(), new CompiledField.Builder("default", BooleanType.Companion.getType()).build()});
      // The argument binds the variable named "input", so the value is supplied when the operation
      // runs, not fixed in this tree.
      __root = CollectionsKt.listOf(new CompiledField.Builder("availablePartnerships", new CompiledListType(PartnershipBriefInfo.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(partnershipSelections).build());
   }
}
