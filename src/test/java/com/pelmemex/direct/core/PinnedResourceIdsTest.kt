package com.pelmemex.direct.core

import android.app.Application
import com.pelmemex.direct.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * BaseActivity builds its consent and all-domains-unavailable dialogs from numeric resource ids;
 * res/values/public.xml pins those numbers to the named resources that NavigationActivity reads.
 * The plain Application stands in until DirectApplication joins the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourceIdsTest {

    @Test
    fun baseActivityDialogIdsNameTheAppResources() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("consentDialogTitle", res.getResourceEntryName(2131952057))
        assertEquals(res.getString(R.string.consentDialogDecline), res.getString(2131952036))
        assertEquals("allDomainsUnavailableTitle", res.getResourceEntryName(2131952787))
        assertEquals("alertDialog", res.getResourceEntryName(2132017154))
        assertEquals("drawable", res.getResourceTypeName(app.resources.AppIconResources.iconResId))
    }
}
