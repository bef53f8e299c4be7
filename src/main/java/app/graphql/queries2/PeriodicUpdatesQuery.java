/*
 * Selects periodicUpdates, then completeQuestionnaire inside it, then its result, with no
 * arguments. Here resultFields is set by a field initializer, and Java runs static initializers in
 * textual order, so it is set before the static block reads it.
 */
package app.graphql.queries2;

import app.auth.CompleteQuestionnaireResponseType;
import app.auth.PeriodicUpdatesMutationsType;
import app.auth.ResultStatusEnum2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PeriodicUpdatesQuery {
   @NotNull
   public static final PeriodicUpdatesQuery INSTANCE = new PeriodicUpdatesQuery();
   /**
    * result is typed by ResultStatusEnum2 and is a leaf with no sub-selection.
    */
   @NotNull
   private static final List resultFields = CollectionsKt.listOf((new CompiledField.Builder("result", ResultStatusEnum2.Companion.getType())).build());
   @NotNull
   private static final List completeQuestionnaireSelections;
   @NotNull
   private static final List periodicUpdatesSelections;
   public static final int VERSION = 8;

   private PeriodicUpdatesQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return periodicUpdatesSelections;
   }

   static {
      // The local variable holds the same list that is stored in completeQuestionnaireSelections
      // on the next line, and it is wrapped again right after.
      List selections = CollectionsKt.listOf((new CompiledField.Builder("completeQuestionnaire", CompleteQuestionnaireResponseType.Companion.getType())).selections(resultFields).build());
      completeQuestionnaireSelections = selections;
      // Becomes the root returned by get__root.
      periodicUpdatesSelections = CollectionsKt.listOf((new CompiledField.Builder("periodicUpdates", PeriodicUpdatesMutationsType.Companion.getType())).selections(selections).build());
   }
}
