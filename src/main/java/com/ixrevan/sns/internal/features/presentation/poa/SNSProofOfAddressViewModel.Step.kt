/*
 * Declares the step enum, which holds a single value, DOC_UPLOAD.
 */
package com.ixrevan.sns.internal.features.presentation.poa

internal class SNSProofOfAddressViewModel {

    internal enum class Step {
        DOC_UPLOAD,
    }

}
