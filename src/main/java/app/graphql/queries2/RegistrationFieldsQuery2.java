/*
 * Selects registrationFields, then fields, then professionalClientInterested. That last field
 * reports whether it is enabled and lists its options as key and description pairs. The static
 * block builds the lists innermost first, and get__root returns registrationSelections. The query
 * takes no arguments.
 */
package app.graphql.queries2;

import app.auth.RegistrationFieldOptionType;
import app.auth.RegistrationFieldWithOptionsType;
import app.auth.RegistrationFieldsMapType;
import app.auth.RegistrationFieldsType;
import app.auth.BooleanType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFieldsQuery2 {
   @NotNull
   public static final RegistrationFieldsQuery2 INSTANCE;
   @NotNull
   private static final List keyFields;
   @NotNull
   private static final List enabledFields;
   @NotNull
   private static final List professionalSelections;
   @NotNull
   private static final List fieldsSelections;
   @NotNull
   private static final List registrationSelections;
   public static final int VERSION = 8;

   private RegistrationFieldsQuery2() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return registrationSelections;
   }

   static {
      RegistrationFieldsQuery2 instance = new RegistrationFieldsQuery2();
      INSTANCE = instance;
      // key is wrapped in CompiledNotNullType and so is declared non-null. description has no
      // wrapper and may be null.
      List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("description", StringType.Companion.getType())).build()});
      keyFields = selections;
      // options is a list, and each element uses keyFields. The line reads keyFields through the
      // instance, so it must come after the assignment above.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("enabled", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("options", new CompiledListType(RegistrationFieldOptionType.Companion.getType()))).selections(instance.keyFields).build()});
      enabledFields = selections;
      // Uses the local list, which is the same object as enabledFields.
      professionalSelections = CollectionsKt.listOf((new CompiledField.Builder("professionalClientInterested", RegistrationFieldWithOptionsType.Companion.getType())).selections(selections).build());
      fieldsSelections = CollectionsKt.listOf((new CompiledField.Builder("fields", RegistrationFieldsMapType.Companion.getType())).selections(instance.professionalSelections).build());
      // The root returned by get__root. It reads fieldsSelections, which the previous line
      // assigned.
      registrationSelections = CollectionsKt.listOf((new CompiledField.Builder("registrationFields", RegistrationFieldsType.Companion.getType())).selections(instance.fieldsSelections).build());
   }
}
