/*
 * Factory functions that build Cicerone navigation screens for the verification flow. Each
 * fragment screen creates its fragment only when the router shows it, passing along any document
 * data it was given. The function names do not always match the fragment they build:
 * AddressExample creates DocumentVerificationFragment, and DocumentExample creates
 * DocumentUploadFragment.
 */
package app.inject.verification

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.verification.camera.VerificationCameraFragment
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment
import com.pelmemex.direct.ui.verification.poi.DocumentSelectionFragment
import com.pelmemex.direct.ui.verification.poi.DocumentUploadFragment
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import verification.AddressVerificationFragment
import verification.DocumentVerificationFragment

object VerificationScreens {
    fun AddressExample(data: VerificationDocumentData) = FragmentScreen {
        DocumentVerificationFragment.newInstance(data)
    }

    fun AddressVerification() = FragmentScreen {
        AddressVerificationFragment()
    }

    fun Camera(data: VerificationDocumentData) = FragmentScreen {
        VerificationCameraFragment.newInstance(data)
    }

    fun DocumentExample(data: VerificationDocumentData) = FragmentScreen {
        DocumentUploadFragment.newInstance(data)
    }

    fun DocumentPreview(data: VerificationDocumentData) = FragmentScreen {
        DocumentPreviewFragment.newInstance(data)
    }

    fun IdentityVerification() = FragmentScreen {
        DocumentSelectionFragment()
    }

    /**
     * The default destination is MainTabDestination(false).
     */
    fun Main(destinations: MainDestinations = MainDestinations.MainTabDestination(false)) =
        ActivityScreen { context ->
            Intent(context, MainActivity::class.java).apply {
                // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
                // finished and receives this intent instead.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The destination travels as the "screen" extra.
                putExtra("screen", destinations)
            }
        }
}
