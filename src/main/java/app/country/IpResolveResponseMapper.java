/*
 * Maps an IP lookup response to its domain form by returning only the country string it carries.
 */
package app.country;

import com.pelmemex.feature.country.data.model.IpResolveResponse;

import org.jetbrains.annotations.NotNull;

public abstract class IpResolveResponseMapper {
    @NotNull
    public static final String toDomain(@NotNull IpResolveResponse ipResolveResponse) {
        return ipResolveResponse.getCountry();
    }
}
