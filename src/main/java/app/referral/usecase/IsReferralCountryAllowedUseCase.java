/*
 * Reports whether a country code appears in the country terms-and-conditions collection, comparing
 * after upper-casing the code.
 */
package app.referral.usecase;

import com.pelmemex.feature.referral.domain.model.ReferralTCByCountryKt;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class IsReferralCountryAllowedUseCase {

    @Inject
    public IsReferralCountryAllowedUseCase() {
    }

    public boolean invoke(@Nullable String countryCode) {
        // Locale.ROOT keeps upper-casing independent of the device language, so "de" becomes "DE"
        // everywhere; a null code is looked up as null.
        return CollectionsKt.contains(ReferralTCByCountryKt.getCountryTermsAndConditions(), countryCode != null ? countryCode.toUpperCase(Locale.ROOT) : null);
    }
}
