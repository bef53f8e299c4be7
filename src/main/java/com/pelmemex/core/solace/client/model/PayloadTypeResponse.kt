package com.pelmemex.core.solace.client.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * PayloadTypeResponse - Типы ответов от Solace API
 *
 * Каждый enum case содержит:
 * - number: числовое значение для Protobuf сериализации
 */
@Serializable
enum class PayloadTypeResponse(val number: Int) {
    /** Ошибка */
    @ProtoNumber(50) Error(50),

    /** Ответ на пинг */
    @ProtoNumber(53) Ping(53),

    /** Ошибка ордера */
    @ProtoNumber(138) OrderError(138),

    /** Успешное выполнение операции */
    @ProtoNumber(139) Success(139),

    /** Ответ со списком символов */
    @ProtoNumber(406) SymbolList(406),

    /** Ответ с отфильтрованным списком символов */
    @ProtoNumber(410) FilteredSymbolList(410),

    /** Ответ на подписку на котировки */
    @ProtoNumber(602) SubscribeSpotQuotes(602),

    /** Ответ на отписку от котировок */
    @ProtoNumber(609) UnsubscribeSpotQuotes(609),

    /** Ответ с расчётной маржой */
    @ProtoNumber(811) MarginForOrder(811),

    /** Ответ со списком сделок */
    @ProtoNumber(821) TradesList(821),

    /** Ответ со списком закрытых позиций */
    @ProtoNumber(831) ClosedPositions(831),

    /** Ответ с настройками */
    @ProtoNumber(867) GetSettings(867),

    /** Ответ на установку настроек */
    @ProtoNumber(869) SetSettings(869),

    /** История сделок */
    @ProtoNumber(1105) DealHistory(1105),

    /** Ответ со стартовыми символами */
    @ProtoNumber(1327) StartScreenSymbols(1327),
}
