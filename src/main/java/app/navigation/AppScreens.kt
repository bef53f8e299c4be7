/*
 * Builds Cicerone FragmentScreen objects for the address and document verification screens. Each
 * public function wraps a private creator passed by function reference. Each creator makes a fresh
 * fragment through its no-argument constructor whenever the screen is opened.
 */
package app.navigation

import androidx.fragment.app.FragmentFactory
import com.pelmemex.direct.ui.personalInfoAddDocument.addDocument.PersonalInfoAddressVerificationFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.fragment.app.Fragment
import ui.verification.preview.AddressVerificationFragment
import ui.verification.preview.CameraFragment
import ui.verification.preview.PersonalInfoDocumentPreviewFragment
import ui.verification.preview.PersonalInfoUploadedFragment

object AppScreens {
  /**
   * The factory argument only fits the creator signature that FragmentScreen expects; the fragment
   * is built directly.
   */
  private fun createAddressVerificationFragment(factory: FragmentFactory): Fragment {
    return PersonalInfoAddressVerificationFragment()
  }

  fun addressVeriffication() = FragmentScreen(
    fragmentCreator = ::createAddressVerificationFragment,
  )

  private fun createCameraFragment(factory: FragmentFactory): Fragment {
    return CameraFragment()
  }

  fun camera() = FragmentScreen(
    fragmentCreator = ::createCameraFragment,
  )

  /**
   * The example screen opens AddressVerificationFragment from the preview package. This is a
   * different class from the PersonalInfoAddressVerificationFragment behind addressVeriffication.
   */
  private fun createAddressExampleFragment(factory: FragmentFactory): Fragment {
    return AddressVerificationFragment()
  }

  fun addressExample() = FragmentScreen(
    fragmentCreator = ::createAddressExampleFragment,
  )

  private fun createDocumentPreviewFragment(factory: FragmentFactory): Fragment {
    return PersonalInfoDocumentPreviewFragment()
  }

  fun documentPreview() = FragmentScreen(
    fragmentCreator = ::createDocumentPreviewFragment,
  )

  private fun createAddressUploadedFragment(factory: FragmentFactory): Fragment {
    return PersonalInfoUploadedFragment()
  }

  fun addressUploaded() = FragmentScreen(
    fragmentCreator = ::createAddressUploadedFragment
  )
}
