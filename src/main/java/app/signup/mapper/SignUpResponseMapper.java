/*
 * Converts sign-up API results into domain values. A success response becomes a TokenHolder
 * holding the access and refresh tokens, and an error response becomes a SignUpError chosen by its
 * error code.
 */
package app.signup.mapper;

import com.pelmemex.feature.auth.signup.data.model.SignUpErrorResponse;
import com.pelmemex.feature.auth.signup.data.model.SignUpResponse;
import com.pelmemex.feature.auth.signup.domain.model.SignUpError;
import com.pelmemex.feature.auth.signup.domain.model.TokenHolder;

import org.jetbrains.annotations.NotNull;

public abstract class SignUpResponseMapper {

    @NotNull
    public static final TokenHolder toDomain(
            @NotNull SignUpResponse response
    ) {
        return new TokenHolder(
                response.getToken(),
                response.getRefreshToken()
        );
    }

    @NotNull
    public static final SignUpError toDomainError(
            @NotNull SignUpErrorResponse response
    ) {
        // Four known codes map to singleton errors by exact, case-sensitive match. A null code
        // would throw here, because a switch on a String dereferences it.
        switch (response.getCode()) {
            case "ERR_AUTHORITY_NOT_SUPPORTED" -> {
                return SignUpError.AuthorityNotSupported.INSTANCE;
            }
            case "ERR_ACCOUNT_ALREADY_REGISTERED" -> {
                return SignUpError.UserAlreadyExists.INSTANCE;
            }
            case "ERR_COUNTRY_NOT_SUPPORTED" -> {
                return SignUpError.CountryNotSupported.INSTANCE;
            }
            case "ERR_COUNTRY_NOT_AVAILABLE_FOR_AUTHORITY" -> {
                return SignUpError.CountryNotAvailableForAuthority.INSTANCE;
            }
            // Any other code, such as an unrecognised one, becomes a Generic error that keeps both
            // the server message and the code.
            default -> {
                return new SignUpError.Generic(
                        response.getMessage(),
                        response.getCode()
                );
            }
        }
    }
}
