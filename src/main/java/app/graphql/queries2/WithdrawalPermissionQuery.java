/*
 * Reads whether a withdrawal is allowed and why, nested as viewer, then profile, then permissions,
 * then makeWithdrawal. The static block starts from the two leaf fields and wraps outward through
 * one reused local variable, storing each level in its own field. get__root returns the viewer
 * root, and no field takes arguments.
 */
package app.graphql.queries2;

import app.auth.AccountPermissionsType;
import app.auth.BooleanType;
import app.auth.MakeWithdrawalPermissionReasonEnum;
import app.auth.MakeWithdrawalPermissionType;
import app.auth.ProfileType;
import app.auth.ViewerType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class WithdrawalPermissionQuery {
   @NotNull
   public static final WithdrawalPermissionQuery INSTANCE = new WithdrawalPermissionQuery();
   @NotNull
   private static final List withdrawalFields;
   @NotNull
   private static final List makeWithdrawalSelections;
   @NotNull
   private static final List permissionsSelections;
   @NotNull
   private static final List profileSelections;
   @NotNull
   private static final List viewerSelections;
   public static final int VERSION = 8;

   private WithdrawalPermissionQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return viewerSelections;
   }

   static {
      // isAllowed is declared non-null through CompiledNotNullType. reason is typed by
      // MakeWithdrawalPermissionReasonEnum, has no wrapper and may be null.
      List selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanType.Companion.getType()))).build(), (new CompiledField.Builder("reason", MakeWithdrawalPermissionReasonEnum.Companion.getType())).build()});
      withdrawalFields = selections;
      // Wraps the two leaf fields in makeWithdrawal. The local list is the same object as
      // withdrawalFields.
      selections = CollectionsKt.listOf((new CompiledField.Builder("makeWithdrawal", MakeWithdrawalPermissionType.Companion.getType())).selections(selections).build());
      makeWithdrawalSelections = selections;
      // permissions holds only makeWithdrawal in this query.
      selections = CollectionsKt.listOf((new CompiledField.Builder("permissions", AccountPermissionsType.Companion.getType())).selections(selections).build());
      permissionsSelections = selections;
      // Wraps permissions in profile and stores the result for the final step.
      selections = CollectionsKt.listOf((new CompiledField.Builder("profile", ProfileType.Companion.getType())).selections(selections).build());
      profileSelections = selections;
      // The root returned by get__root. It must be built last because it reads the profile list
      // assigned just before.
      viewerSelections = CollectionsKt.listOf((new CompiledField.Builder("viewer", ViewerType.Companion.getType())).selections(selections).build());
   }
}
