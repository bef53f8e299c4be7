/*
 * Describes, as a tree of Apollo compiled selections, the fields one IBANDetails request asks for.
 * The static initializer builds the leaf lists for bank, SEPA and validation data first, then the
 * detail list that nests them, and finally the root field that takes an input argument. get__root
 * hands that root list to callers. All lists are built once when the class loads and are held in
 * static fields, so every caller gets the same list objects.
 */
package app.graphql.queries2;

import app.auth.BooleanType;
import app.auth.IbanBankDataType;
import app.auth.IbanDetailsType;
import app.auth.IbanSepaDataType;
import app.auth.IbanValidationDataType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class IbanDetailsQuery {
   @NotNull
   public static final IbanDetailsQuery INSTANCE;
   @NotNull
   private static final List bankFields;
   @NotNull
   private static final List sepaFields;
   @NotNull
   private static final List validationFields;
   @NotNull
   private static final List ibanDetailFields;
   @NotNull
   private static final List rootSelections;
   public static final int VERSION = 8;

   private IbanDetailsQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return rootSelections;
   }

   static {
      IbanDetailsQuery instance = new IbanDetailsQuery();
      INSTANCE = instance;
      // Sixteen string-typed fields about the bank behind the IBAN. None has a sub-selection
      // because each type is a scalar.
      List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("bic", StringType.Companion.getType())).build(), (new CompiledField.Builder("branch", StringType.Companion.getType())).build(), (new CompiledField.Builder("bank", StringType.Companion.getType())).build(), (new CompiledField.Builder("address", StringType.Companion.getType())).build(), (new CompiledField.Builder("city", StringType.Companion.getType())).build(), (new CompiledField.Builder("state", StringType.Companion.getType())).build(), (new CompiledField.Builder("zip", StringType.Companion.getType())).build(), (new CompiledField.Builder("phone", StringType.Companion.getType())).build(), (new CompiledField.Builder("fax", StringType.Companion.getType())).build(), (new CompiledField.Builder("www", StringType.Companion.getType())).build(), (new CompiledField.Builder("email", StringType.Companion.getType())).build(), (new CompiledField.Builder("country", StringType.Companion.getType())).build(), (new CompiledField.Builder("countryIso", StringType.Companion.getType())).build(), (new CompiledField.Builder("account", StringType.Companion.getType())).build(), (new CompiledField.Builder("bankCode", StringType.Companion.getType())).build(), (new CompiledField.Builder("branchCode", StringType.Companion.getType())).build()});
      bankFields = selections;
      // Five Boolean SEPA flags, requested as plain scalars.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("isSepaCreditTransfer", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("isSepaDirectDebit", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("isSepaSddCore", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("isSepaB2b", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("isSepaCardClearing", BooleanType.Companion.getType())).build()});
      sepaFields = selections;
      // Six Boolean results of separate checks, requested next to the overall isValid flag that is
      // added below.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("validCheckDigit", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("validCharacters", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("validAccountDigit", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("validCountry", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("validStructure", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("validLength", BooleanType.Companion.getType())).build()});
      validationFields = selections;
      // This must run after the three leaf lists are assigned. The static fields are read here
      // through the instance, and before assignment they would still be null, so bankData,
      // sepaData and validationData would get no sub-selection. isValid stays a plain scalar.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("isValid", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("bankData", IbanBankDataType.Companion.getType())).selections(instance.bankFields).build(), (new CompiledField.Builder("sepaData", IbanSepaDataType.Companion.getType())).selections(instance.sepaFields).build(), (new CompiledField.Builder("validationData", IbanValidationDataType.Companion.getType())).selections(instance.validationFields).build()});
      ibanDetailFields = selections;
      // The server field IBANDetails is requested under the alias ibanDetails, so the response
      // holds it under that key. Its input argument is not a literal: CompiledVariable binds it to
      // the operation variable named input, which the caller must supply when the request runs.
      rootSelections = CollectionsKt.listOf((new CompiledField.Builder("IBANDetails", IbanDetailsType.Companion.getType())).alias("ibanDetails").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("input", new CompiledVariable("input"))).build())).selections(instance.ibanDetailFields).build());
   }
}
