/*
 * Shows DocumentPreviewScreen for a document and step read from fragment arguments with no
 * default, passing them in that order ahead of the Sentry-tagged modifier.
 */
package com.pelmemex.direct.temp_feature.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.DocumentData
import unnamed.DocumentPreviewScreen
import unnamed.ScreenTarget
import unnamed.argument

class DocumentPreviewFragment : ComposableBaseFragment(false, true) {
    private val documentData by argument<DocumentData>("ARGUMENT_DOCUMENT_DATA")

    /**
     * ARGUMENT_STEP is typed ScreenTarget here, as in the example and camera fragments, while
     * IdentityVerificationFragment reads the same key as IdentityScreen.
     */
    private val step by argument<ScreenTarget>("ARGUMENT_STEP")

    @Composable
    override fun ScreenContent() {
        DocumentPreviewScreen(documentData,
            step,
            modifier = Modifier.sentryTag("ScreenContent"))
    }
}
