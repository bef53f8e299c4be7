/*
 * Turns a CommonErrorResponse into a domain GenericError, copying its code and message across
 * unchanged; the class only serves as a holder for this static helper.
 */
package app.error;

import com.pelmemex.core.data.model.error.CommonErrorResponse;
import com.pelmemex.core.domain.arch.error.GenericError;

import org.jetbrains.annotations.NotNull;

public abstract class ErrorMapper {
    @NotNull
    public static final GenericError toGenericError(@NotNull CommonErrorResponse commonErrorResponse) {
        return new GenericError(commonErrorResponse.getCode(), commonErrorResponse.getMessage());
    }
}
