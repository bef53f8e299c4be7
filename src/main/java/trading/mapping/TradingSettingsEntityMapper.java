/*
 * Converts a storage TradingSettingsEntity into the domain TradingSettings. The conversion is held
 * as a shared Function1, so it can be passed wherever a mapping function is expected. It copies
 * the id and four trading flags, one by one, into a new object.
 */
package trading.mapping;

import settings.TradingSettingsEntity;

import com.pelmemex.feature.trading.platform.domain.model.TradingSettings;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class TradingSettingsEntityMapper {
    @NotNull
    private static final Function1<TradingSettingsEntity, TradingSettings> mapTradingSettingsEntity = entity -> toTradingSettings(entity);

    @NotNull
    public static final Function1<TradingSettingsEntity, TradingSettings> getMapTradingSettingsEntity() {
        return mapTradingSettingsEntity;
    }

    private static final TradingSettings toTradingSettings(TradingSettingsEntity tradingSettingsEntity) {
        // The arguments follow the constructor order: id, quick trading, one-click trading,
        // one-click closing of positions, trade size in units. A null entity throws
        // NullPointerException at the first getter.
        return new TradingSettings(tradingSettingsEntity.getId(), tradingSettingsEntity.isQuickTradingEnabled(), tradingSettingsEntity.isOneClickTradingEnabled(), tradingSettingsEntity.isOneClickClosingPositionEnabled(), tradingSettingsEntity.isTradeSizeInUnits());
    }
}
