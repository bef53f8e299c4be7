package app.network5

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import javax.inject.Inject

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Handles only Call<Outcome<S, RemoteError<T>>>; returning null from get makes Retrofit ask the
 * next registered factory.
 */
class OutcomeCallAdapterFactory @Inject constructor() : CallAdapter.Factory() {

    override fun get(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // 1. Check if the return type is a ParameterizedType and its raw type is Call
        if (getRawType(type) != Call::class.java || type !is ParameterizedType) {
            // A raw Call has no type argument to read, so it is declined before
            // getParameterUpperBound runs.
            return null
        }

        // 2. Extract the generic type of Call<T>
        val responseType = getParameterUpperBound(0, type)

        // 3. Check if the generic type of Call<T> is a ParameterizedType and its raw type is Outcome
        if (getRawType(responseType) != Outcome::class.java || responseType !is ParameterizedType) {
            return null
        }

        // 4. Extract the generic type S for the *first* type parameter of Outcome<S, RemoteError<T>>
        val successType = getParameterUpperBound(0, responseType)

        // 5. Verify that the second type argument of Outcome is RemoteError<T>
        val errorType = getParameterUpperBound(1, responseType)
        // A raw RemoteError is declined because its body type T is required below.
        if (getRawType(errorType) != RemoteError::class.java || errorType !is ParameterizedType) {
            return null
        }

        // 6. Extract T from RemoteError<T>
        val errorBodyType = getParameterUpperBound(0, errorType)

        // 7. Return a new ActivityComponentImpl instance
        return ActivityComponentImpl(successType, errorBodyType)
    }
}
