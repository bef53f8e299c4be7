/*
 * Lays out the selection tree for reading payment accounts, nested as viewer, then profile, then
 * paymentAccounts. The static block builds it from the innermost key/value pair outward, and each
 * level wraps the list assigned just before it. get__root returns the outermost viewer list, and
 * no level takes arguments or variables.
 */
package app.graphql.queries2;

import app.auth.PaymentAccountFieldType;
import app.auth.PaymentAccountType;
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

public final class PaymentAccountsQuery2 {
   @NotNull
   public static final PaymentAccountsQuery2 INSTANCE;
   @NotNull
   private static final List keyValueFields;
   @NotNull
   private static final List accountFields;
   @NotNull
   private static final List paymentAccountsSelections;
   @NotNull
   private static final List profileSelections;
   @NotNull
   private static final List viewerSelections;
   public static final int VERSION = 8;

   private PaymentAccountsQuery2() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      // The root is the viewer field alone, and every other field is reached only through its
      // nested selections.
      return viewerSelections;
   }

   static {
      PaymentAccountsQuery2 instance = new PaymentAccountsQuery2();
      INSTANCE = instance;
      // A key/value pair of strings, selected on each item of an account's fields list.
      List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", StringType.Companion.getType())).build(), (new CompiledField.Builder("value", StringType.Companion.getType())).build()});
      keyValueFields = selections;
      // Six string scalars, plus fields, a list of PaymentAccountFieldType items that reuses the
      // key/value selection. keyValueFields must already be assigned when this line runs.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", StringType.Companion.getType())).build(), (new CompiledField.Builder("reference", StringType.Companion.getType())).build(), (new CompiledField.Builder("paymentProvider", StringType.Companion.getType())).build(), (new CompiledField.Builder("status", StringType.Companion.getType())).build(), (new CompiledField.Builder("expiryDate", StringType.Companion.getType())).build(), (new CompiledField.Builder("created", StringType.Companion.getType())).build(), (new CompiledField.Builder("fields", new CompiledListType(PaymentAccountFieldType.Companion.getType()))).selections(instance.keyValueFields).build()});
      accountFields = selections;
      // paymentAccounts is a list type, so accountFields is applied to each element, not to the
      // list itself.
      paymentAccountsSelections = CollectionsKt.listOf((new CompiledField.Builder("paymentAccounts", new CompiledListType(PaymentAccountType.Companion.getType()))).selections(instance.accountFields).build());
      // Wraps the paymentAccounts list in profile. Swapping this line with the one above would
      // pass a null selection.
      profileSelections = CollectionsKt.listOf((new CompiledField.Builder("profile", ProfileType.Companion.getType())).selections(instance.paymentAccountsSelections).build());
      // The outermost level. It reads profileSelections, which was assigned on the previous line.
      viewerSelections = CollectionsKt.listOf((new CompiledField.Builder("viewer", ViewerType.Companion.getType())).selections(instance.profileSelections).build());
   }
}
