/*
 * Checks that the sign-in redirect URI is handled end to end: the package manager resolves the
 * VIEW/BROWSABLE intent to whichever activity the manifest declares for it, Robolectric builds
 * that activity with the intent, and the test expects it to pass the same URI on to AppAuth's
 * AuthorizationManagementActivity and finish itself.
 */
package com.pelmemex.direct.ui.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The browser's sign-in redirect: the manifest routes it to the redirect activity, which hands the response to AppAuth. */
@RunWith(RobolectricTestRunner::class)
class CustomUriRedirectTest {

    @Test
    fun browserRedirectReachesAppAuthWithItsResponse() {
        val redirect = Uri.parse("com.pelmemex.direct:/oauth2redirect?code=c0de&state=s1")
        val intent = Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        // The target is looked up rather than named, so the test follows the manifest's intent
        // filter; the !! fails the test if no activity matches the URI's scheme.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuthorizationManagementActivity::class.java.name, next.component?.className)
        assertEquals(redirect, next.data)
        assertTrue(activity.isFinishing)
    }
}
