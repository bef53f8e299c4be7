package unnamed

import android.content.Context
import android.content.res.Configuration
import com.pelmemex.shared.apptheme.apptheme.AppTheme
import com.pelmemex.shared.apptheme.apptheme.ConcreteAppThemeResolver

/**
 * The stored app theme; "System settings" follows the night mode of [context].
 */
class MfaThemeProviderImpl(
    private val resolver: ConcreteAppThemeResolver,
    private val context: Context,
) : MfaThemeProvider {
    fun currentTheme(): AppTheme.ConcreteAppTheme = resolver(
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    )
}
