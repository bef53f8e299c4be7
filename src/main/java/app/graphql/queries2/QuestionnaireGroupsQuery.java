/*
 * Describes the selection for reading questionnaire groups, nested as viewer, profile,
 * periodicUpdates and questionnaireGroups, and then each group's questions with their conditional
 * rules and options. The static block builds the tree from the leaves upward, because each builder
 * reads the list assigned just before it. get__root returns the viewer root, and no field takes
 * arguments.
 */
package app.graphql.queries2;

import app.auth.BooleanType;
import app.auth.IntType;
import app.auth.MandatoryIfType;
import app.auth.PeriodicUpdatesType;
import app.auth.ProfileType;
import app.auth.QuestionOptionType;
import app.auth.QuestionType2;
import app.auth.QuestionnaireGroupType;
import app.auth.StringType;
import app.auth.ViewerType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class QuestionnaireGroupsQuery {
   @NotNull
   public static final QuestionnaireGroupsQuery INSTANCE;
   @NotNull
   private static final List optionFields;
   @NotNull
   private static final List questionOptionFields;
   @NotNull
   private static final List questionFields;
   @NotNull
   private static final List groupFields;
   @NotNull
   private static final List questionnaireGroupsSelections;
   @NotNull
   private static final List periodicUpdatesSelections;
   @NotNull
   private static final List profileSelections;
   @NotNull
   private static final List viewerSelections;
   public static final int VERSION = 8;

   private QuestionnaireGroupsQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      // Returns the viewer root, whose nesting is four levels deep before any group data appears.
      return viewerSelections;
   }

   static {
      QuestionnaireGroupsQuery instance = new QuestionnaireGroupsQuery();
      INSTANCE = instance;
      // Each mandatoryIf entry pairs two strings, field and option, with no further nesting.
      List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("field", StringType.Companion.getType())).build(), (new CompiledField.Builder("option", StringType.Companion.getType())).build()});
      optionFields = selections;
      // An option's id is a string while its order is an integer. Question and group ids below are
      // integers, so the id types differ by level.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", StringType.Companion.getType())).build(), (new CompiledField.Builder("key", StringType.Companion.getType())).build(), (new CompiledField.Builder("order", IntType.Companion.getType())).build()});
      questionOptionFields = selections;
      // A question mixes scalars with two nested lists, mandatoryIf and options. Both optionFields
      // and questionOptionFields are read here through the instance, so they must already be
      // assigned or they would still be null.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", IntType.Companion.getType())).build(), (new CompiledField.Builder("order", IntType.Companion.getType())).build(), (new CompiledField.Builder("key", StringType.Companion.getType())).build(), (new CompiledField.Builder("description", StringType.Companion.getType())).build(), (new CompiledField.Builder("fieldType", StringType.Companion.getType())).build(), (new CompiledField.Builder("mandatory", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("mandatoryIf", new CompiledListType(MandatoryIfType.Companion.getType()))).selections(instance.optionFields).build(), (new CompiledField.Builder("value", StringType.Companion.getType())).build(), (new CompiledField.Builder("options", new CompiledListType(QuestionOptionType.Companion.getType()))).selections(instance.questionOptionFields).build()});
      questionFields = selections;
      // Each group has an id, key, title and order, plus its questions list, which uses
      // questionFields for every element.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", IntType.Companion.getType())).build(), (new CompiledField.Builder("key", StringType.Companion.getType())).build(), (new CompiledField.Builder("title", StringType.Companion.getType())).build(), (new CompiledField.Builder("order", IntType.Companion.getType())).build(), (new CompiledField.Builder("questions", new CompiledListType(QuestionType2.Companion.getType()))).selections(instance.questionFields).build()});
      groupFields = selections;
      // questionnaireGroups is a list, so groupFields applies to each group.
      questionnaireGroupsSelections = CollectionsKt.listOf((new CompiledField.Builder("questionnaireGroups", new CompiledListType(QuestionnaireGroupType.Companion.getType()))).selections(instance.groupFields).build());
      // The field type here is PeriodicUpdatesType. It differs from the
      // PeriodicUpdatesMutationsType used by the periodicUpdates roots elsewhere in this package.
      periodicUpdatesSelections = CollectionsKt.listOf((new CompiledField.Builder("periodicUpdates", PeriodicUpdatesType.Companion.getType())).selections(instance.questionnaireGroupsSelections).build());
      profileSelections = CollectionsKt.listOf((new CompiledField.Builder("profile", ProfileType.Companion.getType())).selections(instance.periodicUpdatesSelections).build());
      // Last step. Every inner list must be assigned before this line runs.
      viewerSelections = CollectionsKt.listOf((new CompiledField.Builder("viewer", ViewerType.Companion.getType())).selections(instance.profileSelections).build());
   }
}
