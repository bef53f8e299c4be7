package unnamed

import com.pelmemex.direct.core.BaseActivity

/**
 * Applies the consent the user chose in the consent dialog.
 */
suspend fun syncState(activity: BaseActivity, isConsentGranted: Boolean) {
    activity.applyConsentStatusUseCase(isConsentGranted)
}
