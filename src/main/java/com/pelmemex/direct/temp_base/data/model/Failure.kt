/*
 * Models errors as a sealed hierarchy where each case gives a display message from an optional
 * Context and may report a Source. Most feature cases extend FeatureFailure, which returns a
 * string fixed at construction, sometimes read from resources. NetworkConnection picks between the
 * source's default text and the exception's own text, depending on isProduction. The companion's
 * handle turns a caught exception into a Failure, or null, and reports most cases to Crashlytics;
 * default gives the fallback failure for a source.
 */
package com.pelmemex.direct.temp_base.data.model

import android.content.Context
import app.errors.ErrorPayloadException
import app.errors.HttpStatusException
import app.network.error.RequestTimeoutException
import app.resources2.ResourceIds
import app.util3.AppContextHolder
import app.util3.EMPTY
import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.core.common.provider.ResourceProvider
import com.google.gson.stream.MalformedJsonException
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import transport.StringBundleCreator
import retrofit2.HttpException

sealed class Failure {

    /**
     * Context may be null; the implementations here either ignore it or pass it on to
     * Source.defaultMessage.
     */
    abstract fun message(context: Context?): String
    /**
     * Returns null unless overridden, which happens only in NetworkConnection, its subclass, and
     * ServerError.
     */
    open fun source(): Source? = null

    class CantCreateRealAccount : FeatureFailure("")

    /**
     * The resource string is resolved once, when the instance is built, not each time message is
     * called.
     */
    class EmptyProfile(resourceProvider: ResourceProvider): FeatureFailure(resourceProvider.getString(ResourceIds.emptyDataError))
    class EmptyWallet(resourceProvider: ResourceProvider): FeatureFailure(resourceProvider.getString(ResourceIds.emptyDataError))
    class WrongJurisdiction: FeatureFailure("")

    object UserPendingTermination : FeatureFailure("")

    class ProfilePendingTermination : FeatureFailure("")

    class InsufficientPermissions(resourceProvider: ResourceProvider) : FeatureFailure(resourceProvider.getString(ResourceIds.insufficientPermissionsError))

    class ProfileDeclined : FeatureFailure("")

    object AppropratenessFailed : FeatureFailure("")

    /**
     * Reads AppContextHolder.appContext at construction, so that context must already be set when
     * this is created.
     */
    class UserNotFound: FeatureFailure(AppContextHolder.appContext.getString(ResourceIds.userNotFoundError))

    class Restart : FeatureFailure("")

    object EmptyError : FeatureFailure("")

    open class NetworkConnection(
        private val exception: Exception? = null,
        private val source: Source = Source.Other,
        private val isProduction: Boolean
    ) : Failure() {
        override fun message(context: Context?): String {

            // Computed first, because it is the production result and also the last fallback
            // outside production.
            val message = source.defaultMessage(context)

            if (isProduction) {
                return message
            }

            // Outside production the cause's text wins, then the exception's own text, then the
            // default. For example, an exception with no cause and text "timeout" yields
            // "timeout".
            val message2 = exception?.cause?.localizedMessage
            if (exception != null && exception.cause != null && message2 != null) {
                return message2
            } else {
                return exception?.localizedMessage ?: message
            }
        }

        override fun source(): Source = source
    }


    /**
     * Passes everything to NetworkConnection, only changing the default source to SolaceRequest.
     */
    data class HostsAreUnavailableError(
        private val exception: Exception,
        private val source: Source = Source.SolaceRequest,
        private val isProd: Boolean
    ) : NetworkConnection(exception, source, isProd)


    open class InternalServerError(private val error: String) : Failure() {

        override fun message(context: Context?): String = error
    }

    data class ServerError(private val error: String, private val source: Source = Source.Other) :
        Failure() {
        /**
         * The raw error text is shown only for Source.Other. Any other source replaces it with
         * that source's default message.
         */
        override fun message(context: Context?): String =
            if (source is Source.Other) error else source.defaultMessage(context)

        override fun source(): Source = source
    }

    object NoActiveTradingAccounts : FeatureFailure(String.EMPTY)

    class AlreadyRegistered :
        FeatureFailure("This email is already registered. Please use another to complete registration or Login.")

    class UploadImage(val info: String = String.EMPTY) :
        FeatureFailure("There is no image to upload: $info")

    /** Extend this class for feature specific failures. */
    open class FeatureFailure(private val error: String) : Failure() {
        override fun message(context: Context?): String = error
    }

    data class ValidationError(val error: String, val saveClick : Boolean = false) : FeatureFailure(error)

    companion object {

        /**
         * Source.Edge maps to NoActiveTradingAccounts. Every other source gets
         * ServerError("Unknown error", source).
         */
        fun default(source: Source = Source.Other): Failure {
            return if (source == Source.Edge) {
                NoActiveTradingAccounts
            } else {
                ServerError("Unknown error", source)
            }
        }


        /**
         * The when branches are tested top to bottom, so the first matching type decides both the
         * result and whether Crashlytics records it. A null result means no Failure is produced.
         */
        fun handle(exception: Exception, crashlytics: CrashlyticsProvider, source: Source = Source.Other,isProduction: Boolean): Failure?  {


            return when {

                // Ignores the given source and always uses Source.Solace, which yields
                // ServerError("Unknown error", Source.Solace).
                exception is RequestTimeoutException -> default(Source.Solace)

                exception is InvalidProtocolBufferException -> null

                // For an HTTP 401, only Source.Edge produces a failure; every other source returns
                // null.
                exception is HttpException && exception.code() == 401 -> when(source){
                    is Source.Edge -> NoActiveTradingAccounts
                    else -> null
                }

                exception is HttpStatusException && exception.statusCode == 401 -> null

                // reported without recording to crashlytics
                exception is MalformedJsonException -> NetworkConnection(exception, source,isProduction = isProduction)

                // Gson's MalformedJsonException is itself an IOException, so the branch above must
                // stay before this one to skip recording.
                exception is IOException -> {
                    crashlytics.recordException(exception)
                    NetworkConnection(exception, source,isProduction = isProduction)
                }

                exception is StringBundleCreator -> {
                    crashlytics.recordException(exception)
                    NetworkConnection(exception, source,isProduction = isProduction)
                }

                exception is ErrorPayloadException -> {
                    crashlytics.recordException(exception)
                    NetworkConnection(exception, source,isProduction = isProduction)
                }

                else -> {
                    // HttpStatusException reaches this point only with a status other than 401.
                    if (exception is HttpStatusException) {
                        crashlytics.recordException(exception)
                        NetworkConnection(exception, source,isProduction = isProduction)
                    } else {
                        crashlytics.recordException(exception)
                        // When localizedMessage is null, this falls back to default(source).
                        exception.localizedMessage?.let {
                            ServerError(it, source)
                        } ?: default(source)
                    }
                }
            }
        }
    }

    object Unauthorized: FeatureFailure("User must be authorized")
}
