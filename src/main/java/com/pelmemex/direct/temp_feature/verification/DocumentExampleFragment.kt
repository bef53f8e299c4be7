/*
 * Shows DocumentExampleScreen for one document and verification step, both read as fragment
 * arguments with no default and passed in that order before the Sentry-tagged modifier.
 */
package com.pelmemex.direct.temp_feature.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.DocumentData
import unnamed.DocumentExampleScreen
import unnamed.ScreenTarget
import unnamed.argument

class DocumentExampleFragment : ComposableBaseFragment(false, true) {
    /**
     * These are the same keys and types as in DocumentPreviewFragment and
     * VerificationCameraFragment, so one set of arguments built with them fits all three
     * fragments.
     */
    private val documentData by argument<DocumentData>("ARGUMENT_DOCUMENT_DATA")

    private val step by argument<ScreenTarget>("ARGUMENT_STEP")

    @Composable
    override fun ScreenContent() {
        DocumentExampleScreen(documentData,
            step,
            modifier = Modifier.sentryTag("ScreenContent"))
    }
}
