/*
 * Builds Apollo's compiled selection tree for viewer → profile → permissions, where permissions
 * carries eight per-action entries, each an object of its own schema type. Seven of them select a
 * non-null isAllowed flag and a nullable reason of that action's own reason type, and
 * appropriatenessRetesting also selects availableAt; periodicUpdate instead selects isNeeded with
 * a start and end date. The static block builds every leaf list first, then the permissions,
 * profile and viewer levels that wrap them, and get__root returns the viewer level.
 */
package ec;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.AccountPermissionsType;
import app.api.schema.AppropriatenessRetestingPermissionReason;
import app.api.schema.AppropriatenessRetestingPermissionType;
import app.api.schema.BooleanScalarType;
import app.api.schema.ChangeWalletCurrencyPermissionReason;
import app.api.schema.ChangeWalletCurrencyPermissionType;
import app.api.schema.CreateRealTradingAccountPermissionReason;
import app.api.schema.CreateRealTradingAccountPermissionType;
import app.api.schema.CreateWalletPermissionReason;
import app.api.schema.CreateWalletPermissionType;
import app.api.schema.MakeDepositPermissionReason;
import app.api.schema.MakeDepositPermissionType;
import app.api.schema.PeriodicUpdatePermissionType;
import app.api.schema.ProfileType;
import app.api.schema.ReferralRewardsReason;
import app.api.schema.ReferralRewardsType;
import app.api.schema.ReferrerPermissionReason2;
import app.api.schema.ReferrerPermissionType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerPermissionsRoot {
    public static final ViewerPermissionsRoot INSTANCE = new ViewerPermissionsRoot();
    /**
     * Typed as a CompiledSelection list, unlike its sibling leaf lists, though it holds only
     * CompiledField entries.
     */
    private static final List<CompiledSelection> isAllowedAvailableAtFields;
    private static final List<CompiledField> isAllowedCreateWalletFields;
    private static final List<CompiledField> isAllowedFields;
    private static final List<CompiledField> isAllowedReasonFields;
    private static final List<CompiledField> isAllowedReasonFieldsDetail;
    private static final List<CompiledField> isAllowedReasonNoticeFields;
    private static final List<CompiledField> isAllowedReasonTypeFields;
    private static final List<CompiledField> isNeededFields;
    /**
     * Holds the eight permission fields, not the permissions field itself; profileSelections holds
     * permissions and viewerSelections holds profile.
     */
    private static final List<CompiledField> permissionsSelections;
    private static final List<CompiledField> profileSelections;
    private static final List<CompiledSelection> rootSelections;
    private static final List<CompiledField> viewerSelections;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }

    private ViewerPermissionsRoot() {
    }

    static {
        // periodicUpdate leaf: isNeeded is wrapped in CompiledNotNullType, so it is required,
        // while endDate and startDate are nullable strings.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isNeeded", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("endDate", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("startDate", StringScalarType.Companion.getType()).build()});
        isNeededFields = listOf;
        // referralRewards leaf; isAllowed is non-null in this and every following permission leaf,
        // while reason stays nullable.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("reason", ReferralRewardsReason.Companion.getType()).build()});
        isAllowedReasonFields = listOf2;
        // createRealTradingAccount leaf, with CreateRealTradingAccountPermissionReason as its
        // reason type.
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("reason", CreateRealTradingAccountPermissionReason.Companion.getType()).build()});
        isAllowedReasonFieldsDetail = listOf3;
        // appropriatenessRetesting leaf, the only isAllowed leaf with a third field, availableAt,
        // a nullable string.
        List<CompiledSelection> listOf4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("reason", AppropriatenessRetestingPermissionReason.Companion.getType()).build(), new CompiledField.Builder("availableAt", StringScalarType.Companion.getType()).build()});
        isAllowedAvailableAtFields = listOf4;
        // makeDeposit leaf, with MakeDepositPermissionReason as its reason type.
        List<CompiledField> listOf5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("reason", MakeDepositPermissionReason.Companion.getType()).build()});
        isAllowedFields = listOf5;
        // changeWalletCurrency leaf, with ChangeWalletCurrencyPermissionReason as its reason type.
        List<CompiledField> listOf6 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("reason", ChangeWalletCurrencyPermissionReason.Companion.getType()).build()});
        isAllowedReasonTypeFields = listOf6;
        // generateReferralInvitationLink leaf; its object type is ReferrerPermissionType and its
        // reason type ReferrerPermissionReason2.
        List<CompiledField> listOf7 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("reason", ReferrerPermissionReason2.Companion.getType()).build()});
        isAllowedReasonNoticeFields = listOf7;
        // createWallet leaf, with CreateWalletPermissionReason as its reason type.
        List<CompiledField> listOf8 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isAllowed", new CompiledNotNullType(BooleanScalarType.Companion.getType())).build(), new CompiledField.Builder("reason", CreateWalletPermissionReason.Companion.getType()).build()});
        isAllowedCreateWalletFields = listOf8;
        // Each entry pairs a permission name and object type with one leaf list built above, so
        // editing a leaf list changes only that permission's selections.
        List<CompiledField> listOf9 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("periodicUpdate", PeriodicUpdatePermissionType.Companion.getType()).selections(listOf).build(), new CompiledField.Builder("referralRewards", ReferralRewardsType.Companion.getType()).selections(listOf2).build(), new CompiledField.Builder("createRealTradingAccount", CreateRealTradingAccountPermissionType.Companion.getType()).selections(listOf3).build(), new CompiledField.Builder("appropriatenessRetesting", AppropriatenessRetestingPermissionType.Companion.getType()).selections(listOf4).build(), new CompiledField.Builder("makeDeposit", MakeDepositPermissionType.Companion.getType()).selections(listOf5).build(), new CompiledField.Builder("changeWalletCurrency", ChangeWalletCurrencyPermissionType.Companion.getType()).selections(listOf6).build(), new CompiledField.Builder("generateReferralInvitationLink", ReferrerPermissionType.Companion.getType()).selections(listOf7).build(), new CompiledField.Builder("createWallet", CreateWalletPermissionType.Companion.getType()).selections(listOf8).build()});
        permissionsSelections = listOf9;
        // permissions is a single AccountPermissionsType object, not a list, so no
        // CompiledListType wraps this level.
        List<CompiledField> listOf10 = CollectionsKt.listOf(new CompiledField.Builder("permissions", AccountPermissionsType.Companion.getType()).selections(listOf9).build());
        profileSelections = listOf10;
        List<CompiledField> listOf11 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf10).build());
        viewerSelections = listOf11;
        // Root selection returned by get__root; no type above the leaves is non-null, so viewer,
        // profile and permissions may each come back null.
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf11).build());
    }
}
