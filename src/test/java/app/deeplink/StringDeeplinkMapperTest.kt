/*
 * Checks that StringDeeplinkMapper maps exact ids to their deeplinks and that any other id falls
 * back to the authorized Default.
 */
package app.deeplink

import com.pelmemex.feature.deeplink.domain.model.Deeplink
import org.junit.Assert.assertEquals
import org.junit.Test

class StringDeeplinkMapperTest {
    private val mapper = StringDeeplinkMapper()

    @Test
    fun mapsKnownIdsAndFallsBackToDefault() {
        assertEquals(Deeplink.AuthorizedUserDeeplink.TopUp, mapper("top_up"))
        assertEquals(Deeplink.UnauthorizedUserDeeplink.RegisterBase, mapper("register"))
        // Matching is case-sensitive: the upper-case form of a known id still gives Default.
        assertEquals(Deeplink.AuthorizedUserDeeplink.Default, mapper("TOP_UP"))
        // An empty id also gives Default.
        assertEquals(Deeplink.AuthorizedUserDeeplink.Default, mapper(""))
    }
}
