/*
 * Defines the fixed set of document captures a verification flow can ask for. Each case pairs a
 * camera overlay mode, an output file name, optional string resources for example and camera text,
 * and a category and side. Every case is a parcelable singleton, so it can be passed between
 * screens and matched by identity in when branches. listOfPages expands a case to all pages of its
 * document, and next steps from a front side to its back, so a caller can walk a two-sided
 * document one page at a time.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import androidx.annotation.StringRes
import app.resources2.ResourceIds
import com.pelmemex.direct.data.local.DocumentCategory
import com.pelmemex.direct.data.local.DocumentSide
import com.pelmemex.direct.ui.verification.camera.CameraOverlay
import com.pelmemex.direct.ui.verification.camera.CameraOverlay.OverlayMode
import kotlinx.parcelize.Parcelize

/**
 * exampleText, cameraHeader and cameraText default to null; only the card and licence cases set
 * all three, while the passport and address cases leave both camera strings null.
 */
sealed class VerificationDocumentData(
    val cameraOverlayMode: CameraOverlay.OverlayMode,
    val fileName: String,
    @StringRes val exampleText: Int? = null,
    @StringRes val cameraHeader: Int? = null,
    @StringRes val cameraText: Int? = null,
    val category: DocumentCategory,
    val side: DocumentSide
) : Parcelable {

    /**
     * Positional arguments fill cameraOverlayMode, fileName and exampleText in order, and naming
     * category and side skips the two camera strings.
     */
    @Parcelize
    object Passport : VerificationDocumentData(
        OverlayMode.PASSPORT,
        "passport.jpeg",
        ResourceIds.passportExample,
        category = DocumentCategory.IdDocument,
        side = DocumentSide.Front
    )

    @Parcelize
    object CardIdFront : VerificationDocumentData(
        OverlayMode.CARD_ID,
        "cardIdFront.jpeg",
        ResourceIds.cardIdFrontExample,
        ResourceIds.cardIdFrontCameraHeader,
        ResourceIds.cardIdFrontCameraText,
        category = DocumentCategory.IdDocument,
        side = DocumentSide.Front
    )

    @Parcelize
    object CardIdBack : VerificationDocumentData(
        OverlayMode.CARD_ID,
        "cardIdBack.jpeg",
        ResourceIds.cardIdBackExample,
        ResourceIds.cardIdBackCameraHeader,
        ResourceIds.cardIdBackCameraText,
        category = DocumentCategory.IdDocument,
        side = DocumentSide.Back
    )

    @Parcelize
    object DriverLicenceFront : VerificationDocumentData(
        OverlayMode.DRIVER_LICENSE,
        "driverLicenseFront.jpeg",
        ResourceIds.driverLicenceFrontExample,
        ResourceIds.driverLicenceFrontCameraHeader,
        ResourceIds.driverLicenceFrontCameraText,
        category = DocumentCategory.IdDocument,
        side = DocumentSide.Front
    )

    @Parcelize
    object DriverLicenceBack : VerificationDocumentData(
        OverlayMode.DRIVER_LICENSE,
        "driverLicenseBack.jpeg",
        ResourceIds.driverLicenceBackExample,
        ResourceIds.driverLicenceBackCameraHeader,
        ResourceIds.driverLicenceBackCameraText,
        category = DocumentCategory.IdDocument,
        side = DocumentSide.Back
    )

    /**
     * Bill, Statements and Letter share the ADDRESS overlay and differ only in file name and
     * example text.
     */
    @Parcelize
    object Bill : VerificationDocumentData(
        OverlayMode.ADDRESS,
        "bill.jpeg",
        ResourceIds.billExample,
        category = DocumentCategory.Address,
        side = DocumentSide.Front
    )

    @Parcelize
    object Statements : VerificationDocumentData(
        OverlayMode.ADDRESS,
        "statements.jpeg",
        ResourceIds.statementsExample,
        category = DocumentCategory.Address,
        side = DocumentSide.Front
    )

    @Parcelize
    object Letter : VerificationDocumentData(
        OverlayMode.ADDRESS,
        "letter.jpeg",
        ResourceIds.letterExample,
        category = DocumentCategory.Address,
        side = DocumentSide.Front
    )


    fun listOfPages(): List<VerificationDocumentData> {
        return when (this) {
            // Either card side yields both card pages, listed back first; a single-page case such
            // as Passport falls to else and gives a list holding only itself.
            CardIdFront, CardIdBack -> listOf(CardIdBack, CardIdFront)
            DriverLicenceFront, DriverLicenceBack -> listOf(
                DriverLicenceFront,
                DriverLicenceBack
            )
            else -> listOf(this)
        }
    }


    /**
     * Only the card and licence front sides have a successor; back sides and single-page documents
     * return null, which ends the page sequence.
     */
    fun next(): VerificationDocumentData? {
        return when (this) {
            CardIdFront -> CardIdBack
            DriverLicenceFront -> DriverLicenceBack
            else -> null
        }
    }
}
