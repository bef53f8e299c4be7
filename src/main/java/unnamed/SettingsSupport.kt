package unnamed

import android.content.Context
import android.content.Intent
import app.di2.AppScreens
import com.github.terrakok.cicerone.androidx.Creator

// The newer support settings' view model (feature/settings/support SettingsSupportViewModel): the help pages it opens
// by number, its start state and its events.

/** The intent of one of the app's help pages, by the number that the newer support settings name it with. */
class ScreenIntentCreator(private val screen: Int) : Creator<Context, Intent> {
    override fun create(argument: Context): Intent = when (screen) {
        11 -> AppScreens.EducationBeginnersFaq()
        17 -> AppScreens.EducationProsFaq()
        19 -> AppScreens.SettingsFaq()
        else -> throw IllegalArgumentException("No help page $screen")
    }.createIntent(argument)
}

/** The start state of a newer settings screen by its number: 5 the trade size's (nothing loaded yet), 4 the support's (none). */
@Suppress("UNCHECKED_CAST")
fun <S> SettingsInitialState(screen: Int): StateSetupOf<S> = object : StateSetupOf<S> {
    override fun initialState(): S = (if (screen == 5) TradeSizeSettingsState() else Unit) as S
}

enum class SettingsSupportEvent { BackClick, ContactSupport, FaqClick, BeginnersFaqClick, ProsFaqClick }
