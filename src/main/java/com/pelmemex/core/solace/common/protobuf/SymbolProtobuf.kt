/*
 * Holds one trading symbol's settings as an immutable value that kotlinx.serialization writes and
 * reads in protobuf form. Trading schedules, schedule intervals and leverage tiers are repeated
 * entries of their own serializable types, and execution mode and swap type are single nested
 * values. Scalar settings such as digits, volumes, swaps and margins are mostly nullable, while
 * id, group, name, quoteAsset and baseAsset are required strings.
 */
package com.pelmemex.core.solace.common.protobuf

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The protobuf encoding keys each property by its ProtoNumber, not by its name or position, so
 * renaming or reordering properties keeps the format, but changing or reusing a number breaks
 * reading of bytes encoded earlier. The BigDecimal properties are marked Contextual, so the
 * ProtoBuf instance used must have a serializer for BigDecimal in its SerializersModule. Generated
 * equals compares BigDecimal by value and scale, so a tickSize of 1.0 is not equal to one of 1.00.
 */
@Serializable
public data class SymbolProtobuf(
    @ProtoNumber(1)
    public val id: String,
    @ProtoNumber(2)
    public val group: String,
    @ProtoNumber(3)
    public val digits: Int?,
    @ProtoNumber(4)
    public val pipPosition: Int?,
    @ProtoNumber(5)
    public val marginCalculationMode: Int?,
    @ProtoNumber(6)
    @Contextual
    public val contractSize: BigDecimal?,
    @ProtoNumber(7)
    @Contextual
    public val tickSize: BigDecimal?,
    @ProtoNumber(8)
    @Contextual
    public val tickValue: BigDecimal?,
    @ProtoNumber(9)
    @Contextual
    public val marginCurrency: String?,
    @ProtoNumber(10)
    @Contextual
    public val marginInitial: BigDecimal?,
    @ProtoNumber(11)
    @Contextual
    public val marginDivider: BigDecimal?,
    @ProtoNumber(12)
    public val description: String?,
    @ProtoNumber(13)
    public val quoteAsset: String,
    @ProtoNumber(14)
    public val baseAsset: String,
    @ProtoNumber(15)
    @Contextual
    public val swapLong: BigDecimal?,
    @ProtoNumber(16)
    @Contextual
    public val swapShort: BigDecimal?,
    @ProtoNumber(17)
    public val weekdayOf3DaysSwap: Int?,
    @ProtoNumber(18)
    @Contextual
    public val minVolume: BigDecimal?,
    @ProtoNumber(19)
    @Contextual
    public val maxVolume: BigDecimal?,
    @ProtoNumber(20)
    @Contextual
    public val stepVolume: BigDecimal?,
    @ProtoNumber(21)
    public val isEnabled: Boolean?,
    @ProtoNumber(22)
    public val unitOfMeasure: String?,
    @ProtoNumber(23)
    public val marketSchedule: List<TradingScheduleProtobuf>,
    @ProtoNumber(24)
    public val name: String,
    @ProtoNumber(25)
    public val stopsLevel: Int?,
    @ProtoNumber(26)
    public val maxTotalStake: Long?,
    @ProtoNumber(27)
    public val leverageTier: List<LeverageTierProtobuf>,
    @ProtoNumber(28)
    public val executionMode: SymbolExecutionModeProtobuf?,
    @ProtoNumber(29)
    public val closeOnly: Boolean?,
    @ProtoNumber(30)
    public val path: List<String>,
    @ProtoNumber(31)
    public val exchange: String?,
    @ProtoNumber(32)
    public val page: String?,
    @ProtoNumber(33)
    public val baseScheduleDate: Long?,
    @ProtoNumber(34)
    public val swapType: SwapTypeProtobuf?,
    @ProtoNumber(35)
    public val stopsLevelUnit: String?,
    @ProtoNumber(36)
    public val stopsLevelMultiplier: Int?,
    @ProtoNumber(37)
    public val marketScheduleIntervals: List<TradingScheduleIntervalProtobuf>,
    @ProtoNumber(38)
    @Contextual
    public val defaultVolume: BigDecimal?,
    @ProtoNumber(39)
    public val spread: Int?,
)
