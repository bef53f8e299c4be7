/*
 * Maps profile data between the network response, the domain Profile and ProfileEntity, and turns
 * GraphQL errors into a ProfileError. Status, authority and appropriateness status are stored in
 * the entity as key strings. On the way in they are rebuilt through their companions' conversion
 * functions, and the response and entity paths use the same functions. toProfileError checks for
 * the insufficient-permissions code before falling back to a generic error.
 */
package app.mapper;

import com.apollographql.apollo3.api.Error;
import com.pelmemex.direct.feature.profile.data.models.responses.ProfileResponse;
import com.pelmemex.feature.profile.domain.models.Authority;
import com.pelmemex.feature.profile.domain.models.Profile;
import com.pelmemex.feature.profile.domain.models.ProfileError;
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus;

import app.model.ProfileEntity;
import app.apollo.errors.GraphqlErrors;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class ProfileMapper {
    @NotNull
    public static final Profile toDomain(@NotNull ProfileResponse profileResponse) {
        return toDomain(profileResponse.getViewer().getProfile());
    }

    /**
     * The stored status, authority and appropriateness keys go through the same companion
     * conversions as the response path, so both sources produce the same domain values.
     */
    @NotNull
    public static final Profile toDomain(@NotNull ProfileEntity profileEntity) {
        return new Profile(profileEntity.getUuid(), profileEntity.getEmail(), Profile.Status.Companion.asProfileStatus(profileEntity.getStatus()), profileEntity.getCountry(), Authority.Companion.asAuthority(profileEntity.getAuthority()), WalletAppropriatenessStatus.Companion.asWalletAppropriatenessStatus(profileEntity.getAppropriatenessStatus()));
    }

    @NotNull
    public static final ProfileEntity toEntity(@NotNull Profile profile) {
        Profile.Status status;
        Authority authority;
        WalletAppropriatenessStatus appropriatenessStatus;
        // Each enum-like value is written as its key, and a null value is written as null without
        // calling getKey; the assignments inside the conditions only avoid calling each getter
        // twice.
        ProfileEntity entity = new ProfileEntity(profile.getUuid(), profile.getEmail(), (status = profile.getStatus()) != null ? status.getKey() : null, profile.getCountry(), (authority = profile.getAuthority()) != null ? authority.getKey() : null, (appropriatenessStatus = profile.getAppropriatenessStatus()) != null ? appropriatenessStatus.getKey() : null);
        return entity;
    }

    @NotNull
    public static final Profile toDomain(@NotNull ProfileResponse.Viewer.Profile profile) {
        return new Profile(profile.getUuid(), profile.getEmail(), Profile.Status.Companion.asProfileStatus(profile.getStatus()), profile.getCountry(), Authority.Companion.asAuthority(profile.getAuthority()), WalletAppropriatenessStatus.Companion.asWalletAppropriatenessStatus(profile.getAppropriatenessStatus()));
    }

    /**
     * Example: codes [ERR_X, ERR_INSUFFICIENT_PERMISSIONS] give InsufficientPermissions whatever
     * their position, while codes [ERR_X] give Generic with the first error's message and ERR_X;
     * with no errors at all the message is null.
     */
    @NotNull
    public static final ProfileError toProfileError(@NotNull List<Error> list) {
        List<String> errorCodes = GraphqlErrors.toErrorCodes(list);
        if (errorCodes.contains("ERR_INSUFFICIENT_PERMISSIONS")) {
            return ProfileError.InsufficientPermissions.INSTANCE;
        }
        // The message comes from the first Error, while the code is the first entry of the list
        // from toErrorCodes, so the two are chosen independently.
        Error firstError = CollectionsKt.firstOrNull(list);
        return new ProfileError.Generic(firstError != null ? firstError.getMessage() : null, CollectionsKt.firstOrNull(errorCodes));
    }
}
