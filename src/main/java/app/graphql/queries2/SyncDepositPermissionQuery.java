/*
 * Reads one non-null Boolean, isAllowed, nested as viewer, then profile, then permissions, then
 * allowSyncDeposit. The static block builds from isAllowed outward and reuses one local variable.
 * Each step wraps the list assigned on the line before and then stores it in its field. get__root
 * returns the viewer root, and the query takes no arguments.
 */
package app.graphql.queries2;

import app.auth.AccountPermissionsType;
import app.auth.AllowSyncDepositPermissionType;
import app.auth.BooleanType;
import app.auth.ProfileType;
import app.auth.ViewerType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SyncDepositPermissionQuery {
   @NotNull
   public static final SyncDepositPermissionQuery INSTANCE = new SyncDepositPermissionQuery();
   @NotNull
   private static final List isAllowedFields;
   @NotNull
   private static final List allowSyncDepositSelections;
   @NotNull
   private static final List permissionsSelections;
   @NotNull
   private static final List profileSelections;
   @NotNull
   private static final List viewerSelections;
   public static final int VERSION = 8;

   private SyncDepositPermissionQuery() {
   }

   @NotNull
   public final List<CompiledSelection> get__root() {
      return viewerSelections;
   }

   static {
      // CompiledNotNullType declares isAllowed non-null, and it is the only field selected at the
      // innermost level.
      List selections = CollectionsKt.listOf((new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanType.Companion.getType()))).build());
      isAllowedFields = selections;
      // Wraps the local list, which still equals isAllowedFields, in allowSyncDeposit.
      selections = CollectionsKt.listOf((new CompiledField.Builder("allowSyncDeposit", AllowSyncDepositPermissionType.Companion.getType())).selections(selections).build());
      allowSyncDepositSelections = selections;
      // The local variable now holds the allowSyncDeposit list and is wrapped in permissions.
      selections = CollectionsKt.listOf((new CompiledField.Builder("permissions", AccountPermissionsType.Companion.getType())).selections(selections).build());
      permissionsSelections = selections;
      selections = CollectionsKt.listOf((new CompiledField.Builder("profile", ProfileType.Companion.getType())).selections(selections).build());
      profileSelections = selections;
      // Outermost wrap. Reordering these steps would nest the levels in a different order.
      viewerSelections = CollectionsKt.listOf((new CompiledField.Builder("viewer", ViewerType.Companion.getType())).selections(selections).build());
   }
}
