/*
 * Converts the domain TradingSettings back into a storage TradingSettingsEntity, the reverse of
 * TradingSettingsEntityMapper. It is held as a shared Function1 and copies the id and four flags
 * into a new entity.
 */
package trading.mapping;

import settings.TradingSettingsEntity;

import com.pelmemex.feature.trading.platform.domain.model.TradingSettings;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class TradingSettingsMapper {
    @NotNull
    private static final Function1<TradingSettings, TradingSettingsEntity> mapTradingSettings = settings -> toTradingSettingsEntity(settings);

    @NotNull
    public static final Function1<TradingSettings, TradingSettingsEntity> getMapTradingSettings() {
        return mapTradingSettings;
    }

    private static final TradingSettingsEntity toTradingSettingsEntity(TradingSettings tradingSettings) {
        // Keep the argument order in step with TradingSettingsEntityMapper so that mapping there
        // and back keeps the id and all four flags in their places.
        return new TradingSettingsEntity(tradingSettings.getId(), tradingSettings.isQuickTradingEnabled(), tradingSettings.isOneClickTradingEnabled(), tradingSettings.isOneClickClosingPositionEnabled(), tradingSettings.isTradeSizeInUnits());
    }
}
