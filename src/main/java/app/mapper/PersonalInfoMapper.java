package app.mapper;

import com.pelmemex.direct.feature.profile.data.models.responses.PersonalInfoResponse;
import com.pelmemex.feature.profile.domain.models.PersonalInfo;

import app.model.PersonalInfoEntity;

import org.jetbrains.annotations.NotNull;

public abstract class PersonalInfoMapper {
    /**
     * Viewer and profile are dereferenced without null checks, so both must be present in the
     * response.
     */
    @NotNull
    public static final PersonalInfo toDomain(@NotNull PersonalInfoResponse personalInfoResponse) {
        return toDomain(personalInfoResponse.getViewer().getProfile());
    }

    @NotNull
    public static final PersonalInfo toDomain(@NotNull PersonalInfoEntity personalInfoEntity) {
        return new PersonalInfo(personalInfoEntity.getUuid(), personalInfoEntity.getFirstName(), personalInfoEntity.getLastName(), personalInfoEntity.getPhone(), personalInfoEntity.getBirthDate(), personalInfoEntity.getRiskDisclosureNotice());
    }

    @NotNull
    public static final PersonalInfoEntity toEntity(@NotNull PersonalInfo personalInfo) {
        return new PersonalInfoEntity(personalInfo.getUuid(), personalInfo.getFirstName(), personalInfo.getLastName(), personalInfo.getPhone(), personalInfo.getBirthDate(), personalInfo.getRiskDisclosureNotice());
    }

    /**
     * Field order here must match the PersonalInfo constructor, the same order the entity overload
     * uses.
     */
    @NotNull
    public static final PersonalInfo toDomain(@NotNull PersonalInfoResponse.Viewer.Profile profile) {
        return new PersonalInfo(profile.getUuid(), profile.getFirstName(), profile.getLastName(), profile.getPhone(), profile.getBirthDate(), profile.getRiskDisclosureNotice());
    }
}
