/*
 * Holds the two actions of a button in the upload state: uploading documents or showing a
 * selector.
 */
package com.ixrevan.sns.internal.features.presentation.paymentmethod.upload

internal class SNSBankCardUploadViewModel {
    sealed class SNSBankCardUploadViewState {

        class DocUpload {
            class ButtonState {
                enum class Action {
                    UPLOAD_DOCS,
                    SHOW_SELECTOR
                }

            }

        }

    }

}
