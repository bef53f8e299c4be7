/*
 * Reports whether a device quirk still applies by checking a subclass's known issue against this
 * build's fingerprint and the fixed ids from one shared backported fix manager.
 */
package androidx.camera.core.internal.compat.quirk

import android.os.Build
import androidx.camera.core.impl.Quirk
import unnamed.BackportedFixManager
import unnamed.FixStatus
import unnamed.KnownIssue

/**
 * Quirks that are sourced from the backported fixes feature.
 */
abstract class BackportedFixQuirk : Quirk {
    fun hasIssue(): Boolean {
        val manager = backportedFixManager
        val issue = knownIssue
        // The quirk is active only when the issue applies and neither check marks it fixed.
        val status = if (issue.isApplicable()) {
            if (issue.fixedFingerprints.contains(Build.FINGERPRINT)) {
                FixStatus.Fixed
            } else if (manager.provider.fixedIssueIds.contains(issue.id)) {
                FixStatus.Fixed
            } else {
                FixStatus.NotFixed
            }
        } else {
            FixStatus.NotApplicable
        }
        return when (status) {
            FixStatus.Fixed -> false
            FixStatus.NotFixed -> true
            FixStatus.NotApplicable -> false
            else -> true
        }
    }

    /** Gets the known issue that the quirk works around.  */
    abstract val knownIssue: KnownIssue

    companion object {
        /**
         * Built lazily on first access and shared by every subclass.
         */
        val backportedFixManager: BackportedFixManager by lazy {
            BackportedFixManager()
        }
    }
}
