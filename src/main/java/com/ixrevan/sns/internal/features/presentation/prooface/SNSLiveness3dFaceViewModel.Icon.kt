/*
 * Three public icon choices: approved, pending or rejected.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

internal class SNSLiveness3dFaceViewModel {

    enum class Icon {
        APPROVED,
        PENDING,
        REJECTED
    }

}
