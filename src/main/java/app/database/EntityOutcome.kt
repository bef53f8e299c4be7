package app.database

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.asResponseError
import com.pelmemex.feature.profile.domain.models.ProfileError

/** A stored entity as an outcome: none stored (null) reads as a missing entity. */
fun <T : Any> T?.asEntityOutcome(): Outcome<T, RemoteError<ProfileError>> =
    if (this != null) Outcome.Success(this) else getEntityError()

/** The outcome of reading an entity that is not stored. */
fun getEntityError(): Outcome<Nothing, RemoteError<ProfileError>> = ProfileError.NotFound.asResponseError()
