/*
 * Converts permission data between three shapes: the network response, the domain Permissions
 * model, and a PermissionsEntity whose fields are JSON strings. The response path unwraps viewer,
 * profile and permissions, turns each present sub-permission into a generic Permission, then wraps
 * some of them in typed variants whose reason strings go through companion conversion functions.
 * The entity path decodes each stored string with the shared default Json and the matching domain
 * serializer, and toEntity encodes each field the same way in reverse. In both directions an
 * absent field, or one whose coding throws, becomes null after the exception is logged, so one bad
 * field never loses the rest.
 */
package app.mapper;

import com.pelmemex.direct.feature.profile.data.models.responses.PermissionsResponse;
import com.pelmemex.feature.profile.domain.models.Permissions;

import app.model.PermissionsEntity;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.util.AppLogger;
import app.util.JsonSupport;

import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;

/**
 * Declared abstract with only static members, so callers reach every conversion through the class
 * name.
 */
public abstract class PermissionsMapper {
    /**
     * Viewer, profile and permissions are dereferenced without null checks, so a response missing
     * any of them throws here; the nested overload does the actual mapping.
     */
    @NotNull
    public static final Permissions toDomain(@NotNull PermissionsResponse permissionsResponse) {
        return toDomain(permissionsResponse.getViewer().getProfile().getPermissions());
    }

    /**
     * Maps the eight response fields independently, and any absent one becomes null in the domain
     * object instead of failing the whole conversion. createRealTradingAccount, makeDeposit and
     * createWallet first become a generic Permission and are then wrapped by their typed
     * converter, while referralRewards, changeWalletCurrency and generateReferralInvitationLink
     * stay generic Permission values.
     */
    @NotNull
    public static final Permissions toDomain(@NotNull PermissionsResponse.Viewer.Profile.Permissions permissions) {
        Permissions.PeriodicUpdate update;
        Permissions.Permission referralRewardsPermission;
        Permissions.Permission createRealTradingAccountPermission;
        PermissionsResponse.Viewer.Profile.Permissions.PeriodicUpdate periodicUpdate = permissions.getPeriodicUpdate();
        if (periodicUpdate != null) {
            update = toDomain(periodicUpdate);
        } else {
            update = null;
        }
        PermissionsResponse.Viewer.Profile.Permissions.Permission referralRewards = permissions.getReferralRewards();
        if (referralRewards != null) {
            referralRewardsPermission = toDomain(referralRewards);
        } else {
            referralRewardsPermission = null;
        }
        PermissionsResponse.Viewer.Profile.Permissions.Permission createRealTradingAccount = permissions.getCreateRealTradingAccount();
        if (createRealTradingAccount != null) {
            createRealTradingAccountPermission = toDomain(createRealTradingAccount);
        } else {
            createRealTradingAccountPermission = null;
        }
        // The typed wrapper runs only when the generic conversion produced a value, so a missing
        // field never reaches the reason converter.
        Permissions.CreateRealTradingAccount account = createRealTradingAccountPermission == null ? null : toCreateRealTradingAccount(createRealTradingAccountPermission);
        Permissions.AppropriatenessRetesting appropriatenessRetesting = null;
        PermissionsResponse.Viewer.Profile.Permissions.AppropriatenessRetesting retestingResponse = permissions.getAppropriatenessRetesting();
        if (retestingResponse != null) {
            appropriatenessRetesting = toDomain(retestingResponse);
        }
        PermissionsResponse.Viewer.Profile.Permissions.Permission makeDeposit = permissions.getMakeDeposit();
        Permissions.Permission makeDepositPermission = makeDeposit != null ? toDomain(makeDeposit) : null;
        Permissions.MakeDeposit deposit = makeDepositPermission == null ? null : toMakeDeposit(makeDepositPermission);
        PermissionsResponse.Viewer.Profile.Permissions.Permission changeWalletCurrency = permissions.getChangeWalletCurrency();
        Permissions.Permission changeWalletCurrencyPermission = changeWalletCurrency != null ? toDomain(changeWalletCurrency) : null;
        PermissionsResponse.Viewer.Profile.Permissions.Permission generateReferralInvitationLink = permissions.getGenerateReferralInvitationLink();
        Permissions.Permission invitationLinkPermission = generateReferralInvitationLink != null ? toDomain(generateReferralInvitationLink) : null;
        PermissionsResponse.Viewer.Profile.Permissions.Permission createWallet = permissions.getCreateWallet();
        // Both conversions are chained in one expression; a null createWallet skips both and
        // yields null.
        Permissions.CreateWallet wallet = createWallet != null ? toCreateWallet(toDomain(createWallet)) : null;
        // All eight values are positional, so their order has to follow the Permissions
        // constructor's parameter order exactly.
        return new Permissions(update, referralRewardsPermission, account, appropriatenessRetesting, deposit, changeWalletCurrencyPermission, invitationLinkPermission, wallet);
    }

    /**
     * Copies the allowed flag and the raw reason string unchanged; a null reason stays null, and
     * the typed converters below read that null as having no reason to translate.
     */
    @NotNull
    public static final Permissions.Permission toDomain(@NotNull PermissionsResponse.Viewer.Profile.Permissions.Permission permission) {
        return new Permissions.Permission(permission.isAllowed(), permission.getReason());
    }

    /**
     * The availableAt value is passed through as received, with no parsing or conversion.
     */
    @NotNull
    public static final Permissions.AppropriatenessRetesting toDomain(@NotNull PermissionsResponse.Viewer.Profile.Permissions.AppropriatenessRetesting appropriatenessRetesting) {
        return new Permissions.AppropriatenessRetesting(appropriatenessRetesting.isAllowed(), appropriatenessRetesting.getReason(), appropriatenessRetesting.getAvailableAt());
    }

    /**
     * Both dates are nullable Long values copied without conversion; the call passes the end date
     * before the start date, and that positional order has to follow the PeriodicUpdate
     * constructor's parameter order.
     */
    @NotNull
    public static final Permissions.PeriodicUpdate toDomain(@NotNull PermissionsResponse.Viewer.Profile.Permissions.PeriodicUpdate periodicUpdate) {
        boolean needed = periodicUpdate.isNeeded();
        Long startDate = periodicUpdate.getStartDate();
        Long endDate = periodicUpdate.getEndDate();
        return new Permissions.PeriodicUpdate(needed, endDate, startDate);
    }

    /**
     * A null reason skips the companion conversion and stays null, so
     * toCreateRealTradingAccountNotAllowedReason is only ever handed a non-null string; allowed is
     * copied as is.
     */
    @NotNull
    public static final Permissions.CreateRealTradingAccount toCreateRealTradingAccount(@NotNull Permissions.Permission permission) {
        return new Permissions.CreateRealTradingAccount(permission.isAllowed(), permission.getReason() == null ? null : Permissions.CreateRealTradingAccount.NotAllowedReason.Companion.toCreateRealTradingAccountNotAllowedReason(permission.getReason()));
    }

    /**
     * Same pattern as toCreateRealTradingAccount, using the MakeDeposit companion to translate a
     * non-null reason.
     */
    @NotNull
    public static final Permissions.MakeDeposit toMakeDeposit(@NotNull Permissions.Permission permission) {
        return new Permissions.MakeDeposit(permission.isAllowed(), permission.getReason() == null ? null : Permissions.MakeDeposit.NotAllowedReason.Companion.toMakeDepositNotAllowedReason(permission.getReason()));
    }

    /**
     * Same pattern again, with the CreateWallet companion translating a non-null reason.
     */
    @NotNull
    public static final Permissions.CreateWallet toCreateWallet(@NotNull Permissions.Permission permission) {
        return new Permissions.CreateWallet(permission.isAllowed(), permission.getReason() == null ? null : Permissions.CreateWallet.NotAllowedReason.Companion.toCreateWalletNotAllowedReason(permission.getReason()));
    }

    /**
     * Decodes each of the eight stored JSON strings separately with the nullable serializer of its
     * domain type. A null column gives null, and so does a column holding the JSON text null. A
     * column with malformed JSON throws, is logged through AppLogger and also gives null, while
     * the other seven fields still decode normally.
     */
    @NotNull
    public static final Permissions toDomain(@NotNull PermissionsEntity entity) {
        Permissions.PeriodicUpdate periodicUpdate;
        Permissions.Permission referralRewards;
        Permissions.CreateRealTradingAccount createRealTradingAccount;
        Permissions.AppropriatenessRetesting appropriatenessRetesting;
        Permissions.MakeDeposit makeDeposit;
        Permissions.Permission changeWalletCurrency;
        Permissions.Permission generateReferralInvitationLink;
        // Only createWallet is initialised at declaration, because its catch block does not assign
        // it; a decoding failure leaves this null in place.
        Permissions.CreateWallet createWallet = null;
        String periodicUpdateJson = entity.getPeriodicUpdate();
        if (periodicUpdateJson != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                // The cast is needed because decodeFromString returns a generic value to Java
                // code; with the nullable serializer the result may legitimately be null.
                periodicUpdate = (Permissions.PeriodicUpdate) defaultJson.decodeFromString(BuiltinSerializersKt.getNullable(Permissions.PeriodicUpdate.Companion.serializer()), periodicUpdateJson);
            } catch (Exception e) {
                // Catching Exception means any failure while decoding this column turns into a
                // null field rather than aborting the mapping.
                AppLogger.logger.e(e);
                periodicUpdate = null;
            }
        } else {
            periodicUpdate = null;
        }
        String referralRewardsJson = entity.getReferralRewards();
        if (referralRewardsJson != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                // referralRewards, changeWalletCurrency and generateReferralInvitationLink all use
                // the generic Permission serializer, so those three columns share one JSON shape.
                referralRewards = (Permissions.Permission) defaultJson.decodeFromString(BuiltinSerializersKt.getNullable(Permissions.Permission.Companion.serializer()), referralRewardsJson);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                referralRewards = null;
            }
        } else {
            referralRewards = null;
        }
        String createRealTradingAccountJson = entity.getCreateRealTradingAccount();
        if (createRealTradingAccountJson != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                // This column decodes straight into the typed CreateRealTradingAccount, so it
                // holds that type's serialized form and the reason converter is not run again;
                // makeDeposit and createWallet are stored the same way.
                createRealTradingAccount = (Permissions.CreateRealTradingAccount) defaultJson.decodeFromString(BuiltinSerializersKt.getNullable(Permissions.CreateRealTradingAccount.Companion.serializer()), createRealTradingAccountJson);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                createRealTradingAccount = null;
            }
        } else {
            createRealTradingAccount = null;
        }
        String appropriatenessRetestingJson = entity.getAppropriatenessRetesting();
        if (appropriatenessRetestingJson != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                appropriatenessRetesting = (Permissions.AppropriatenessRetesting) defaultJson.decodeFromString(BuiltinSerializersKt.getNullable(Permissions.AppropriatenessRetesting.Companion.serializer()), appropriatenessRetestingJson);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                appropriatenessRetesting = null;
            }
        } else {
            appropriatenessRetesting = null;
        }
        String makeDepositJson = entity.getMakeDeposit();
        if (makeDepositJson != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                makeDeposit = (Permissions.MakeDeposit) defaultJson.decodeFromString(BuiltinSerializersKt.getNullable(Permissions.MakeDeposit.Companion.serializer()), makeDepositJson);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                makeDeposit = null;
            }
        } else {
            makeDeposit = null;
        }
        String changeWalletCurrencyJson = entity.getChangeWalletCurrency();
        if (changeWalletCurrencyJson != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                changeWalletCurrency = (Permissions.Permission) defaultJson.decodeFromString(BuiltinSerializersKt.getNullable(Permissions.Permission.Companion.serializer()), changeWalletCurrencyJson);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                changeWalletCurrency = null;
            }
        } else {
            changeWalletCurrency = null;
        }
        String generateReferralInvitationLinkJson = entity.getGenerateReferralInvitationLink();
        if (generateReferralInvitationLinkJson != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                generateReferralInvitationLink = (Permissions.Permission) defaultJson.decodeFromString(BuiltinSerializersKt.getNullable(Permissions.Permission.Companion.serializer()), generateReferralInvitationLinkJson);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                generateReferralInvitationLink = null;
            }
        } else {
            generateReferralInvitationLink = null;
        }
        String createWalletJson = entity.getCreateWallet();
        if (createWalletJson != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                // If this throws, createWallet keeps the null it was given at declaration, because
                // the catch below does not reassign it.
                createWallet = (Permissions.CreateWallet) defaultJson.decodeFromString(BuiltinSerializersKt.getNullable(Permissions.CreateWallet.Companion.serializer()), createWalletJson);
            } catch (Exception e) {
                AppLogger.logger.e(e);
            }
        }
        // Positional arguments in the same order as the response overload, so both sources build
        // identical Permissions layouts.
        return new Permissions(periodicUpdate, referralRewards, createRealTradingAccount, appropriatenessRetesting, makeDeposit, changeWalletCurrency, generateReferralInvitationLink, createWallet);
    }

    @NotNull
    public static final PermissionsEntity toEntity(@NotNull Permissions permissions) {
        String periodicUpdateJson;
        String referralRewardsJson;
        String createRealTradingAccountJson;
        String appropriatenessRetestingJson;
        String makeDepositJson;
        String changeWalletCurrencyJson;
        String generateReferralInvitationLinkJson;
        // Initialised here because the createWallet catch block does not assign it, so a failed
        // encode leaves the column null.
        String createWalletJson = null;
        Permissions.PeriodicUpdate periodicUpdate = permissions.getPeriodicUpdate();
        if (periodicUpdate != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                // The non-nullable serializer is enough here because the null case is already
                // handled by the surrounding branch.
                periodicUpdateJson = defaultJson.encodeToString(Permissions.PeriodicUpdate.Companion.serializer(), periodicUpdate);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                periodicUpdateJson = null;
            }
        } else {
            periodicUpdateJson = null;
        }
        Permissions.Permission referralRewards = permissions.getReferralRewards();
        if (referralRewards != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                referralRewardsJson = defaultJson.encodeToString(Permissions.Permission.Companion.serializer(), referralRewards);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                referralRewardsJson = null;
            }
        } else {
            referralRewardsJson = null;
        }
        Permissions.CreateRealTradingAccount createRealTradingAccount = permissions.getCreateRealTradingAccount();
        if (createRealTradingAccount != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                createRealTradingAccountJson = defaultJson.encodeToString(Permissions.CreateRealTradingAccount.Companion.serializer(), createRealTradingAccount);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                createRealTradingAccountJson = null;
            }
        } else {
            createRealTradingAccountJson = null;
        }
        Permissions.AppropriatenessRetesting appropriatenessRetesting = permissions.getAppropriatenessRetesting();
        if (appropriatenessRetesting != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                appropriatenessRetestingJson = defaultJson.encodeToString(Permissions.AppropriatenessRetesting.Companion.serializer(), appropriatenessRetesting);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                appropriatenessRetestingJson = null;
            }
        } else {
            appropriatenessRetestingJson = null;
        }
        Permissions.MakeDeposit makeDeposit = permissions.getMakeDeposit();
        if (makeDeposit != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                makeDepositJson = defaultJson.encodeToString(Permissions.MakeDeposit.Companion.serializer(), makeDeposit);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                makeDepositJson = null;
            }
        } else {
            makeDepositJson = null;
        }
        Permissions.Permission changeWalletCurrency = permissions.getChangeWalletCurrency();
        if (changeWalletCurrency != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                changeWalletCurrencyJson = defaultJson.encodeToString(Permissions.Permission.Companion.serializer(), changeWalletCurrency);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                changeWalletCurrencyJson = null;
            }
        } else {
            changeWalletCurrencyJson = null;
        }
        Permissions.Permission generateReferralInvitationLink = permissions.getGenerateReferralInvitationLink();
        if (generateReferralInvitationLink != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                generateReferralInvitationLinkJson = defaultJson.encodeToString(Permissions.Permission.Companion.serializer(), generateReferralInvitationLink);
            } catch (Exception e) {
                AppLogger.logger.e(e);
                generateReferralInvitationLinkJson = null;
            }
        } else {
            generateReferralInvitationLinkJson = null;
        }
        Permissions.CreateWallet createWallet = permissions.getCreateWallet();
        if (createWallet != null) {
            try {
                Json defaultJson = JsonSupport.getDefaultJson();
                defaultJson.getSerializersModule();
                createWalletJson = defaultJson.encodeToString(Permissions.CreateWallet.Companion.serializer(), createWallet);
            } catch (Exception e) {
                // Nothing is reassigned on failure, so createWalletJson keeps the null it was
                // declared with.
                AppLogger.logger.e(e);
            }
        }
        // The first argument is PermissionsEntity's default id.
        return new PermissionsEntity("id", periodicUpdateJson, referralRewardsJson, createRealTradingAccountJson, appropriatenessRetestingJson, makeDepositJson, changeWalletCurrencyJson, generateReferralInvitationLinkJson, createWalletJson);
    }
}
