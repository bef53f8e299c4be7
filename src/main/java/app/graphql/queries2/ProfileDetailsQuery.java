/*
 * Declares the selection for reading profile details, nested as viewer, then profile, then a flat
 * set of profile fields. The static block builds the flat list first, wraps it in profile and then
 * in viewer, and get__root returns the viewer list. No field takes arguments, so the query needs
 * no variables.
 */
package app.graphql.queries2;

import app.auth.ProfileType;
import app.auth.StringType;
import app.auth.ViewerType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ProfileDetailsQuery {
   @NotNull
   public static final ProfileDetailsQuery INSTANCE;
   @NotNull
   private static final List profileFields;
   @NotNull
   private static final List profileSelections;
   @NotNull
   private static final List viewerSelections;
   public static final int VERSION = 8;

   private ProfileDetailsQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      // Returns the viewer root list. The profile fields are reached only through its nested
      // selections.
      return viewerSelections;
   }

   static {
      ProfileDetailsQuery instance = new ProfileDetailsQuery();
      INSTANCE = instance;
      // Thirty-four scalar fields with no sub-selections. nationalityOther, joinReason and
      // knowledgeMap are lists of strings, so their values come back as arrays. Every other field
      // is a single string. Fields such as usTaxPayer, fxCfdYearsExperience or fxCfdTradesLastYear
      // are also typed as strings here, so they come back as text, not as Booleans or numbers.
      List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("authority", StringType.Companion.getType())).build(), (new CompiledField.Builder("country", StringType.Companion.getType())).build(), (new CompiledField.Builder("nationality", StringType.Companion.getType())).build(), (new CompiledField.Builder("nationalityOther", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("birthDate", StringType.Companion.getType())).build(), (new CompiledField.Builder("phone", StringType.Companion.getType())).build(), (new CompiledField.Builder("street", StringType.Companion.getType())).build(), (new CompiledField.Builder("postcode", StringType.Companion.getType())).build(), (new CompiledField.Builder("city", StringType.Companion.getType())).build(), (new CompiledField.Builder("employmentStatus", StringType.Companion.getType())).build(), (new CompiledField.Builder("industry", StringType.Companion.getType())).build(), (new CompiledField.Builder("industryOther", StringType.Companion.getType())).build(), (new CompiledField.Builder("employmentPosition", StringType.Companion.getType())).build(), (new CompiledField.Builder("educationLevel", StringType.Companion.getType())).build(), (new CompiledField.Builder("annualIncome", StringType.Companion.getType())).build(), (new CompiledField.Builder("netWorth", StringType.Companion.getType())).build(), (new CompiledField.Builder("sourceIncome", StringType.Companion.getType())).build(), (new CompiledField.Builder("sourceIncomeOther", StringType.Companion.getType())).build(), (new CompiledField.Builder("anticipatedDeposit", StringType.Companion.getType())).build(), (new CompiledField.Builder("fundsOriginCountry", StringType.Companion.getType())).build(), (new CompiledField.Builder("joinReason", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("usTaxPayer", StringType.Companion.getType())).build(), (new CompiledField.Builder("taxCode", StringType.Companion.getType())).build(), (new CompiledField.Builder("fxCfdHasTradingExperience", StringType.Companion.getType())).build(), (new CompiledField.Builder("fxCfdYearsExperience", StringType.Companion.getType())).build(), (new CompiledField.Builder("fxCfdTradesLastYear", StringType.Companion.getType())).build(), (new CompiledField.Builder("knowledgeQuestion1", StringType.Companion.getType())).build(), (new CompiledField.Builder("knowledgeQuestion2", StringType.Companion.getType())).build(), (new CompiledField.Builder("knowledgeQuestion3", StringType.Companion.getType())).build(), (new CompiledField.Builder("knowledgeMap", new CompiledListType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("riskQuestion1", StringType.Companion.getType())).build(), (new CompiledField.Builder("professionalClient", StringType.Companion.getType())).build(), (new CompiledField.Builder("leveragedProductExperience", StringType.Companion.getType())).build(), (new CompiledField.Builder("leveragedProductExperienceOther", StringType.Companion.getType())).build()});
      profileFields = selections;
      // Passes the local list directly. It is the same object that was just stored in
      // profileFields.
      profileSelections = CollectionsKt.listOf((new CompiledField.Builder("profile", ProfileType.Companion.getType())).selections(selections).build());
      // Reads profileSelections through the instance, which works only because the line above has
      // already assigned it.
      viewerSelections = CollectionsKt.listOf((new CompiledField.Builder("viewer", ViewerType.Companion.getType())).selections(instance.profileSelections).build());
   }
}
