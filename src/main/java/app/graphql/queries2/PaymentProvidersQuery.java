/*
 * Describes the paymentProviders selection: a list of entries, each with a currency and a list of
 * providers that carry only a key. The static block builds the lists innermost first, and
 * get__root returns the whole tree. The query takes no arguments, so no variables are needed.
 */
package app.graphql.queries2;

import app.auth.PaymentProvidersType;
import app.auth.ProvidersType;
import app.auth.StringType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PaymentProvidersQuery {
   @NotNull
   public static final PaymentProvidersQuery INSTANCE;
   @NotNull
   private static final List keyFields;
   @NotNull
   private static final List providerFields;
   @NotNull
   private static final List paymentProvidersSelections;
   public static final int VERSION = 8;

   private PaymentProvidersQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return paymentProvidersSelections;
   }

   static {
      PaymentProvidersQuery instance = new PaymentProvidersQuery();
      INSTANCE = instance;
      // The only field selected on each provider is its key.
      keyFields = CollectionsKt.listOf((new CompiledField.Builder("key", StringType.Companion.getType())).build());
      // The elements of providers are wrapped in CompiledNotNullType, so each item is declared
      // non-null while the list itself stays nullable. keyFields must be assigned before this
      // line.
      List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("currency", StringType.Companion.getType())).build(), (new CompiledField.Builder("providers", new CompiledListType(new CompiledNotNullType(ProvidersType.Companion.getType())))).selections(instance.keyFields).build()});
      providerFields = selections;
      // Root field, a nullable list of PaymentProvidersType whose elements each use
      // providerFields.
      paymentProvidersSelections = CollectionsKt.listOf((new CompiledField.Builder("paymentProviders", new CompiledListType(PaymentProvidersType.Companion.getType()))).selections(instance.providerFields).build());
   }
}
