package app.country;

import com.pelmemex.feature.country.data.model.RegistrationSettings;
import com.pelmemex.feature.country.data.model.RegistrationSettingsCountriesResponseKt;
import com.pelmemex.feature.country.domain.model.Country;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class RegistrationSettingsMapper {
    /**
     * Only the countries list is mapped; other registration settings fields are not used here.
     */
    @NotNull
    public static final List<Country> toDomain(@NotNull RegistrationSettings registrationSettings) {
        return RegistrationSettingsCountriesResponseKt.toDomain(registrationSettings.getCountries());
    }
}
