/*
 * Builds the app's Symbol model from a SymbolProtobuf in one pass, reading every field, defaulting
 * the optional ones and converting nested values. Schedule entries go through
 * TradingScheduleMappingKt, execution mode through SymbolExecutionModeMappingKt, and leverage
 * tiers, swap type and swap weekday through the private helpers below. Nothing is cached, and each
 * call reads only its argument and the SwapWeekday entries.
 */
package app.mapping;

import app.bidask.ExecutionMode;
import app.bidask.LeverageTier;
import app.bidask.MarketSchedule;
import app.bidask.SwapType;
import app.bidask.Symbol;
import app.bidask.SwapWeekday;
import kotlin.NoWhenBranchMatchedException;
import app.util3.BigDecimalUtils;
import app.util3.NumberUtilsKt;

import com.pelmemex.core.solace.common.protobuf.LeverageTierProtobuf;
import com.pelmemex.core.solace.common.protobuf.SwapTypeProtobuf;
import com.pelmemex.core.solace.common.protobuf.SymbolExecutionModeProtobuf;
import com.pelmemex.core.solace.common.protobuf.SymbolProtobuf;
import com.pelmemex.core.solace.common.protobuf.TradingScheduleProtobuf;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class SymbolMappingKt {
    @NotNull
    public static final Symbol toSymbol(@NotNull SymbolProtobuf protobuf) {
        ExecutionMode executionMode;
        String id = protobuf.getId();
        String group = protobuf.getGroup();
        // Numeric fields pass through orZero helpers, while marginCalculationMode, the margin
        // currency and the text fields further down stay as received.
        int digits = NumberUtilsKt.orZero(protobuf.getDigits());
        int pipPosition = NumberUtilsKt.orZero(protobuf.getPipPosition());
        Integer marginCalculationMode = protobuf.getMarginCalculationMode();
        BigDecimal contractSize = BigDecimalUtils.orZero(protobuf.getContractSize());
        BigDecimal tickSize = BigDecimalUtils.orZero(protobuf.getTickSize());
        BigDecimal tickValue = BigDecimalUtils.orZero(protobuf.getTickValue());
        String marginCurrency = protobuf.getMarginCurrency();
        BigDecimal marginInitial = BigDecimalUtils.orZero(protobuf.getMarginInitial());
        BigDecimal marginDivider = BigDecimalUtils.orZero(protobuf.getMarginDivider());
        String description = protobuf.getDescription();
        String quoteAsset = protobuf.getQuoteAsset();
        String baseAsset = protobuf.getBaseAsset();
        BigDecimal swapLong = BigDecimalUtils.orZero(protobuf.getSwapLong());
        BigDecimal swapShort = BigDecimalUtils.orZero(protobuf.getSwapShort());
        Integer weekdayOf3DaysSwap = protobuf.getWeekdayOf3DaysSwap();
        // A weekday number that no SwapWeekday entry carries yields null, the same as an absent
        // field, so an unknown value does not throw here.
        SwapWeekday swapWeekday = weekdayOf3DaysSwap != null ? findWeekdayByNumber(weekdayOf3DaysSwap.intValue()) : null;
        BigDecimal minVolume = BigDecimalUtils.orZero(protobuf.getMinVolume());
        BigDecimal maxVolume = BigDecimalUtils.orZero(protobuf.getMaxVolume());
        BigDecimal stepVolume = BigDecimalUtils.orZero(protobuf.getStepVolume());
        Boolean isEnabled = protobuf.isEnabled();
        // An absent enabled flag counts as disabled.
        boolean enabled = isEnabled != null ? isEnabled.booleanValue() : false;
        String unitOfMeasure = protobuf.getUnitOfMeasure();
        // A missing unit of measure becomes an empty string rather than null.
        if (unitOfMeasure == null) {
            unitOfMeasure = "";
        }
        List<TradingScheduleProtobuf> marketSchedule = protobuf.getMarketSchedule();
        // collectionSizeOrDefault returns the size of a Collection and 10 otherwise, so the list
        // is allocated once at its final size. The schedule list itself is iterated directly and
        // must not be null.
        Collection<MarketSchedule> scheduleDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marketSchedule, 10));
        Iterator<TradingScheduleProtobuf> scheduleIterator = marketSchedule.iterator();
        while (scheduleIterator.hasNext()) {
            TradingScheduleProtobuf schedule = scheduleIterator.next();
            scheduleDestination.add(TradingScheduleMappingKt.toTradingSchedule(schedule));
        }
        // The cast cannot fail because the destination was created as an ArrayList.
        List<MarketSchedule> schedules = (List<MarketSchedule>) scheduleDestination;
        String name = protobuf.getName();
        int stopsLevel = NumberUtilsKt.orZero(protobuf.getStopsLevel());
        long maxTotalStake = NumberUtilsKt.orZero(protobuf.getMaxTotalStake());
        List<LeverageTierProtobuf> leverageTierProtobufs = protobuf.getLeverageTier();
        // Tiers are mapped the same way as the schedules, keeping their order.
        Collection<LeverageTier> tierDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leverageTierProtobufs, 10));
        Iterator<LeverageTierProtobuf> tierIterator = leverageTierProtobufs.iterator();
        while (tierIterator.hasNext()) {
            LeverageTierProtobuf tier = tierIterator.next();
            tierDestination.add(toLeverageTier(tier));
        }
        List<LeverageTier> leverageTier = (List<LeverageTier>) tierDestination;
        // The null check comes first because toSymbolExecutionMode switches on its argument and
        // would fail on null, so an absent mode stays null in Symbol.
        SymbolExecutionModeProtobuf executionModeProtobuf = protobuf.getExecutionMode();
        if (executionModeProtobuf != null) {
            executionMode = SymbolExecutionModeMappingKt.toSymbolExecutionMode(executionModeProtobuf);
        } else {
            executionMode = null;
        }
        // closeOnly, path, exchange, page and baseScheduleDate are forwarded unchanged, nulls
        // included.
        Boolean closeOnly = protobuf.getCloseOnly();
        List<String> path = protobuf.getPath();
        String exchange = protobuf.getExchange();
        String page = protobuf.getPage();
        Long baseScheduleDate = protobuf.getBaseScheduleDate();
        // In the constructor call below, the swap type is converted only when present, and a
        // missing stops-level unit becomes an empty string.
        SwapTypeProtobuf swapType = protobuf.getSwapType();
        String stopsLevelUnit = protobuf.getStopsLevelUnit();
        // Arguments are positional and must follow the Symbol constructor's order exactly. Several
        // neighbours share a type, such as the run of BigDecimal values, so swapping two of them
        // changes no argument type and the compiler would not catch it.
        return new Symbol(
                id,
                group,
                digits,
                pipPosition,
                marginCalculationMode,
                contractSize,
                tickSize,
                tickValue,
                marginCurrency,
                marginInitial,
                marginDivider,
                description,
                quoteAsset,
                baseAsset,
                swapLong,
                swapShort,
                swapWeekday,
                minVolume,
                maxVolume,
                stepVolume,
                enabled,
                unitOfMeasure,
                schedules,
                name,
                stopsLevel,
                maxTotalStake,
                leverageTier,
                executionMode,
                closeOnly,
                path,
                exchange,
                page,
                baseScheduleDate,
                swapType != null ? toSwapType(swapType) : null,
                stopsLevelUnit != null ? stopsLevelUnit : "",
                protobuf.getStopsLevelMultiplier()
        );
    }

    /**
     * Called once per tier, in list order. A missing volume becomes 0L, and the percentage goes
     * through orZero.
     */
    private static final LeverageTier toLeverageTier(LeverageTierProtobuf leverageTierProtobuf) {
        Long volume = leverageTierProtobuf.getVolume();
        return new LeverageTier(volume != null ? volume.longValue() : 0L, BigDecimalUtils.orZero(leverageTierProtobuf.getPercentage()));
    }

    /**
     * Names map one-to-one. Any other constant throws NoWhenBranchMatchedException.
     */
    private static final SwapType toSwapType(SwapTypeProtobuf swapTypeProtobuf) {
        SwapType swapType;
        // toSymbol only calls this with a non-null value, since a null argument would fail at the
        // switch.
        switch (swapTypeProtobuf) {
            case DISABLED:
                swapType = SwapType.DISABLED;
                break;
            case POINTS:
                swapType = SwapType.POINTS;
                break;
            case CURRENCY:
                swapType = SwapType.CURRENCY;
                break;
            case INTEREST:
                swapType = SwapType.INTEREST;
                break;
            case MARGIN_CURRENCY:
                swapType = SwapType.MARGIN_CURRENCY;
                break;
            case REOPEN_BY_CLOSE_PRICE:
                swapType = SwapType.REOPEN_BY_CLOSE_PRICE;
                break;
            case REOPEN_BY_BID:
                swapType = SwapType.REOPEN_BY_BID;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return swapType;
    }

    /**
     * Scans the SwapWeekday entries in declaration order and returns the first whose number
     * matches, so with duplicate numbers the earlier entry wins.
     */
    private static final SwapWeekday findWeekdayByNumber(int number) {
        Iterator<SwapWeekday> iterator = SwapWeekday.getEntries().iterator();
        while (iterator.hasNext()) {
            SwapWeekday swapWeekday = iterator.next();
            if (swapWeekday.getNumber() == number) {
                return swapWeekday;
            }
        }
        // Returning null instead of throwing lets toSymbol leave the weekday unset for an unknown
        // number.
        return null;
    }
}
