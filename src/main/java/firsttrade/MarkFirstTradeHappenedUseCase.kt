package firsttrade

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceValue
import preferences.boolean

/** Records in the app's preferences that the user has placed a trade (the order sheet's success). */
class MarkFirstTradeHappenedUseCase(dataStore: DataStore<Preferences>) {
    private val firstTradeHappened: PreferenceValue<Boolean> = dataStore.boolean("first_trade_happened")

    suspend operator fun invoke() {
        firstTradeHappened.set(true)
    }
}
