/*
 * Converts a nullable facial similarity wrapper into the domain enum by its raw string, matching
 * none, video and standard exactly and returning Unknown for anything else.
 */
package verification.mapping;

import app.legal.FacialSimilarity2;

import com.pelmemex.feature.verification.domain.model.FacialSimilarity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacialSimilarityMapper {

    @NotNull
    public FacialSimilarity from(@Nullable FacialSimilarity2 facialSimilarity) {
        String rawValue = facialSimilarity != null ? facialSimilarity.getRawValue() : null;
        // Null is checked first because a string switch on null throws NullPointerException.
        if (rawValue != null) {
            switch (rawValue) {
                case "none":
                    return FacialSimilarity.None;
                case "video":
                    return FacialSimilarity.Video;
                case "standard":
                    return FacialSimilarity.Standard;
            }
        }
        return FacialSimilarity.Unknown;
    }
}
