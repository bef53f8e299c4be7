/*
 * Holds one set of trading preference flags, keyed by a string id.
 */
package settings

data class TradingSettingsEntity(
    val id: String,

    val isQuickTradingEnabled: Boolean,

    val isOneClickTradingEnabled: Boolean,

    val isOneClickClosingPositionEnabled: Boolean,

    val isTradeSizeInUnits: Boolean,
)
