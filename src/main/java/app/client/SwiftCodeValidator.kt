/*
 * Checks a bank code entered for a profile and reports whether it is valid as SwiftDetails. For a
 * GB profile, a UK sort code format is accepted at once without calling the repository. Any other
 * value goes to the repository, and a validation failure from it becomes a normal "invalid" answer
 * instead of an error.
 */
package app.client

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.SwiftDetails
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.Profile
import java.util.regex.Pattern
import javax.inject.Inject

class SwiftCodeValidator @Inject constructor(
    private val repository: DirectRepository,
) {


    /**
     * Matches six plain digits, e.g. "123456".
     */
    private val sixDigitPattern: Pattern =  Pattern.compile("^\\d{6}\$")
    /**
     * Matches the dashed form, e.g. "12-34-56"; spaces or other separators fail both patterns.
     */
    private val dashedCodePattern: Pattern = Pattern.compile("^\\d{2}-\\d{2}-\\d{2}$")

    suspend operator fun invoke(value: String, profile: Profile?): Either<Failure, SwiftDetails> {
        // skip if country is UK and is a sort code
        if (profile?.country.equals("GB", ignoreCase = true) && (sixDigitPattern.matcher(value).matches() || dashedCodePattern.matcher(value).matches())) {
            // A null profile or country never takes this path, since the null-safe equals returns
            // false.
            return Either.Right(SwiftDetails(true))
        }

        // the first parameter keeps its default value
        val result = repository.validateSwift(number = value)
        // Only ValidationError becomes Right(false), so callers show an invalid code; network or
        // other failures pass through as Left.
        return if (result is Either.Left && result.a is Failure.ValidationError) {
            Either.Right(SwiftDetails(false))
        } else result

    }

}
