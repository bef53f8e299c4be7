package com.pelmemex.core.solace.client.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * PayloadTypeRequest - Типы запросов к Solace API
 *
 * Каждый enum case содержит:
 * - number: числовое значение для Protobuf сериализации
 */
@Serializable
enum class PayloadTypeRequest(val number: Int) {
    /** Пинг сервера */
    @ProtoNumber(52) Ping(52),

    /** Запрос списка символов */
    @ProtoNumber(405) SymbolList(405),

    /** Запрос отфильтрованного списка символов */
    @ProtoNumber(409) FilteredSymbolList(409),

    /** Подписка на получение котировок */
    @ProtoNumber(601) SubscribeSpotQuotes(601),

    /** Отписка от котировок */
    @ProtoNumber(608) UnsubscribeSpotQuotes(608),

    /** Создание ордера */
    @ProtoNumber(800) CreateOrder(800),

    /** Отмена ордера */
    @ProtoNumber(801) CancelOrder(801),

    /** Открыть позицию */
    @ProtoNumber(803) TradeIntoPosition(803),

    /** Расчёт требуемой маржи для ордера */
    @ProtoNumber(810) MarginForOrder(810),

    /** Запрос списка сделок */
    @ProtoNumber(820) TradesList(820),

    /** Запрос закрытых позиций */
    @ProtoNumber(830) ClosedPositions(830),

    /** Получить настройки */
    @ProtoNumber(866) GetSettings(866),

    /** Установить настройки */
    @ProtoNumber(868) SetSettings(868),

    /** Подписка на настройки */
    @ProtoNumber(896) SubscribeSettings(896),

    /** Отписка от настроек */
    @ProtoNumber(897) UnsubscribeSettings(897),

    /** Запрос истории сделок */
    @ProtoNumber(1104) DealHistory(1104),

    /** Запрос стартовых символов для экрана */
    @ProtoNumber(1326) StartScreenSymbols(1326),
}
