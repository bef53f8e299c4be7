/*
 * Converts the regulatory disclaimers in a response into the domain RegulatoryDisclaimers, whose
 * only mapped content is the Spanish signed acknowledgement with its required and accepted values.
 * The outer overload returns null when the profile has no disclaimers. The inner one still builds
 * a RegulatoryDisclaimers with a null acknowledgement when only the acknowledgement is missing.
 */
package app.mapper;

import com.pelmemex.direct.feature.profile.data.models.responses.RegulatoryDisclaimersResponse;
import com.pelmemex.feature.profile.domain.models.RegulatoryDisclaimers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RegulatoryDisclaimersMapper {
    /**
     * The nullable result separates a profile with no disclaimers (null) from disclaimers without
     * an acknowledgement, which are non-null with a null field.
     */
    @Nullable
    public static final RegulatoryDisclaimers toDomain(@NotNull RegulatoryDisclaimersResponse regulatoryDisclaimersResponse) {
        RegulatoryDisclaimersResponse.Viewer.Profile.RegulatoryDisclaimers regulatoryDisclaimers = regulatoryDisclaimersResponse.getViewer().getProfile().getRegulatoryDisclaimers();
        if (regulatoryDisclaimers != null) {
            return toDomain(regulatoryDisclaimers);
        }
        return null;
    }

    @NotNull
    public static final RegulatoryDisclaimers toDomain(@NotNull RegulatoryDisclaimersResponse.Viewer.Profile.RegulatoryDisclaimers regulatoryDisclaimers) {
        RegulatoryDisclaimersResponse.Viewer.Profile.RegulatoryDisclaimers.SignedAcknowledgementForSpanish signedAcknowledgementForSpanish = regulatoryDisclaimers.getSignedAcknowledgementForSpanish();
        // Required and accepted are copied unchanged; an absent acknowledgement becomes null
        // rather than a default pair of values.
        return new RegulatoryDisclaimers(signedAcknowledgementForSpanish != null ? new RegulatoryDisclaimers.SignedAcknowledgementForSpanish(signedAcknowledgementForSpanish.getRequired(), signedAcknowledgementForSpanish.getAccepted()) : null);
    }
}
