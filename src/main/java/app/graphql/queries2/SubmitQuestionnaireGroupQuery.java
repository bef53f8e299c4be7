/*
 * Selects periodicUpdates and, inside it, submitQuestionnaireGroup called with the input variable,
 * reading back a result string and an isPorNeeded flag. INSTANCE is set by a field initializer
 * before the static block runs. The block builds from the result fields outward, and get__root
 * returns the periodicUpdates root.
 */
package app.graphql.queries2;

import app.auth.BooleanType;
import app.auth.PeriodicUpdatesMutationsType;
import app.auth.StringType;
import app.auth.SubmitQuestionnaireGroupOutputType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SubmitQuestionnaireGroupQuery {
   @NotNull
   public static final SubmitQuestionnaireGroupQuery INSTANCE = new SubmitQuestionnaireGroupQuery();
   @NotNull
   private static final List resultFields;
   @NotNull
   private static final List submitSelections;
   @NotNull
   private static final List periodicUpdatesSelections;
   public static final int VERSION = 8;

   private SubmitQuestionnaireGroupQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return periodicUpdatesSelections;
   }

   static {
      // result is a string here, not the enum typed result used by the completeQuestionnaire
      // selection in this package.
      List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("result", StringType.Companion.getType())).build(), (new CompiledField.Builder("isPorNeeded", BooleanType.Companion.getType())).build()});
      resultFields = selections;
      // The input argument is bound through CompiledVariable to the operation variable named
      // input, so the caller must supply that variable. The selections wrapped here are the two
      // fields just built.
      submitSelections = CollectionsKt.listOf((new CompiledField.Builder("submitQuestionnaireGroup", SubmitQuestionnaireGroupOutputType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("input", new CompiledVariable("input"))).build())).selections(selections).build());
      // Wraps submitSelections, assigned on the previous line, and becomes the root.
      periodicUpdatesSelections = CollectionsKt.listOf((new CompiledField.Builder("periodicUpdates", PeriodicUpdatesMutationsType.Companion.getType())).selections(submitSelections).build());
   }
}
