/*
 * Wraps the trading settings DAO so that reads and upserts run on the injected IO dispatcher,
 * letting callers suspend instead of blocking their own thread.
 */
package app.trading.mqtt

import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import settings.TradingSettingsEntity

/** The trading settings kept on the device, by settings id. */
class TradingSettingsStore(
    private val dao: TradingSettingsDao,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The result is nullable, so callers must handle a missing entry.
     */
    suspend fun getTradingSettings(id: String): TradingSettingsEntity? = withContext(ioDispatcher) { dao.get(id) }

    suspend fun updateTradingSettings(entity: TradingSettingsEntity) = withContext(ioDispatcher) { dao.upsert(entity) }
}
