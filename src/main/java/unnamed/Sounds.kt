/*
 * Models the sounds screen's items, events and state, and stores the chosen sound's key under
 * "sound" in AppStore through SoundPreferences. SoundsInteractor lists the device's notification
 * ringtones and marks an item when its URI string equals the saved key. SoundsScreen draws the
 * list and prefers the view model's current selection over that mark. SoundsLocalSource,
 * SoundPreferencesRepository and SoundPlayer each just hold the layer below as a property.
 */
package unnamed

import android.content.Context
import android.media.RingtoneManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.Router
import com.pelmemex.core.domain.AppStore
import com.pelmemex.feature.sounds.impl.presentation.SoundsViewModel

// The sounds screen that the third appearance menu opens: the device's notification sounds, the chosen one kept in
// the app's store ("sound").

/** One sound: its key (the sound's address on the device) and its title. */
data class Sound(val key: String, val title: String)

data class SoundItem(val sound: Sound, val isSelected: Boolean = false)

/**
 * The analytics name is the sound's title, not its key.
 */
fun Sound.toAnalyticsName() = title

sealed interface SoundsEvent {
    data class LoadSound(val item: SoundItem) : SoundsEvent
    data object Back : SoundsEvent
}

data class SoundsInternalState(val sounds: List<SoundItem>, val selected: SoundItem?) {
    companion object {
        /**
         * Starts with no sounds and no selection.
         */
        fun initial() = SoundsInternalState(emptyList(), null)
    }
}

data class SoundsUiState(val sounds: List<SoundItem>)

data class SoundsLoadedEvent(val name: String)
data class SoundProperty(val sound: Sound)

class SoundsNavigator(val router: Router)

class SoundPreferences(private val appStore: AppStore) {
    /**
     * Writing and reading both use the same "sound" key, so savedSound returns whatever saveSound
     * last stored.
     */
    fun saveSound(key: String) = appStore.putString("sound", key)
    fun savedSound(): String? = appStore.getString("sound")
}
class SoundsLocalSource(val preferences: SoundPreferences)
class SoundPreferencesRepository(val localSource: SoundsLocalSource)

/** Plays the chosen sound; holds where the choice is kept. */
class SoundPlayer(val repository: SoundPreferencesRepository)

/** The device's notification sounds, the one last chosen marked. */
class SoundsInteractor(private val context: Context, private val preferences: SoundPreferences) {
    fun sounds(): List<SoundItem> {
        val saved = preferences.savedSound()
        // TYPE_NOTIFICATION limits the cursor to notification sounds, not ringtones or alarms.
        val manager = RingtoneManager(context).apply { setType(RingtoneManager.TYPE_NOTIFICATION) }
        // If the cursor query throws or gives null, the screen gets an empty list instead of an
        // exception.
        val cursor = runCatching { manager.cursor }.getOrNull() ?: return emptyList()
        val sounds = mutableListOf<SoundItem>()
        // use closes the cursor even when reading a row throws.
        cursor.use {
            while (cursor.moveToNext()) {
                // The key is the ringtone URI of the cursor's current row position, turned into a
                // string, and the title comes from the title column.
                val sound = Sound(manager.getRingtoneUri(cursor.position).toString(), cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))
                // With no saved sound, saved is null and no item is marked, because every key is a
                // non-null string.
                sounds += SoundItem(sound, sound.key == saved)
            }
        }
        return sounds
    }
}

@Composable
fun SoundsScreen(modifier: Modifier = Modifier) {
    val viewModel: SoundsViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    val chosen by viewModel.stateFlow.collectAsState()
    Column(modifier.fillMaxSize()) {
        Text("Back", Modifier.testTag("sounds_back").clickable { viewModel.dispatch(SoundsEvent.Back) }.padding(16.dp))
        state.sounds.forEach { item ->
            val selected = chosen.selected?.sound?.key?.let { it == item.sound.key } ?: item.isSelected
            Text(
                item.sound.title,
                Modifier.fillMaxWidth().testTag("sound_${item.sound.title}")
                    .selectable(selected) { viewModel.dispatch(SoundsEvent.LoadSound(item)) }.padding(16.dp)
            )
        }
    }
}
