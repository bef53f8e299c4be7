/*
 * Shows VerificationCameraScreen for a document and step taken from fragment arguments with no
 * default, forwarding both unchanged along with a Sentry-tagged modifier.
 */
package com.pelmemex.direct.temp_feature.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.DocumentData
import unnamed.ScreenTarget
import unnamed.VerificationCameraScreen
import unnamed.argument

class VerificationCameraFragment : ComposableBaseFragment(false, true) {

    /**
     * Both keys match DocumentExampleFragment and DocumentPreviewFragment, so the same argument
     * values can be handed across these three fragments.
     */
    private val documentData by argument<DocumentData>("ARGUMENT_DOCUMENT_DATA")

    private val step by argument<ScreenTarget>("ARGUMENT_STEP")

    @Composable
    override fun ScreenContent() {
        VerificationCameraScreen(documentData,
            step,
            modifier = Modifier
                .sentryTag("ScreenContent"))
    }
}
