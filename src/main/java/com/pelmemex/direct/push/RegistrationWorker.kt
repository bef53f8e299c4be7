/*
 * Fetches the current Firebase messaging token and saves it through LocalRepository;
 * MyInstanceIDService schedules it after a token refresh. It returns success in every path: when
 * external services are unavailable, when the token fetch fails and when saving throws. As a
 * result, WorkManager never retries this work.
 */
package com.pelmemex.direct.push

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.direct.data.local.LocalRepository
import com.google.firebase.messaging.FirebaseMessaging
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class RegistrationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    internal val localRepository: LocalRepository,
    private val buildTypeProvider: BuildTypeProvider,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (!buildTypeProvider.isExternalServicesAvailable) {
            return Result.success()
        }

        // 1. get Firebase Token
        val token = suspendCoroutine<String?> { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token task resumes with null, which later skips the save step.
                    cont.resume(null)
                    return@addOnCompleteListener
                }
                val token: String? = task.result
                cont.resume(token)
            }
        }


        // The repository write runs on the IO dispatcher, and its exceptions are logged here
        // rather than turned into a failure result.
        withContext(Dispatchers.IO) {
            try {
                // 2. save Firebase Token
                token?.let {
                    localRepository.saveFirebaseToken(it)
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to complete registration")
            }
        }
        return Result.success()
    }
}
