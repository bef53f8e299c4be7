/*
 * Converts a single trading-schedule entry into a MarketSchedule, copying the start minute, end
 * minute and holiday as received and translating the day through toDayOfWeek. SymbolMappingKt
 * calls it once for each entry of a symbol's market schedule. An entry whose day is missing or
 * unknown makes that whole symbol conversion throw.
 */
package app.mapping;

import com.pelmemex.core.solace.common.protobuf.DayOfWeekProtobuf;
import com.pelmemex.core.solace.common.protobuf.TradingScheduleProtobuf;

import app.bidask.DayOfWeek;
import app.bidask.MarketSchedule;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class TradingScheduleMappingKt {
    @NotNull
    public static final MarketSchedule toTradingSchedule(@NotNull TradingScheduleProtobuf protobuf) {
        return new MarketSchedule(protobuf.getStartMinute(), protobuf.getEndMinute(), protobuf.getHoliday(), toDayOfWeek(protobuf.getDayOfWeek()));
    }

    /**
     * The branches follow the week from Sunday, but their order does not matter, since each
     * constant has its own case. A new protobuf day needs a case added here.
     */
    private static final DayOfWeek toDayOfWeek(DayOfWeekProtobuf dayOfWeekProtobuf) {
        DayOfWeek dayOfWeek;
        // Days map by name. Any other constant throws NoWhenBranchMatchedException, and a null day fails
        // at the switch, so every schedule entry must carry a day.
        switch (dayOfWeekProtobuf) {
            case SUNDAY:
                dayOfWeek = DayOfWeek.SUNDAY;
                break;
            case MONDAY:
                dayOfWeek = DayOfWeek.MONDAY;
                break;
            case TUESDAY:
                dayOfWeek = DayOfWeek.TUESDAY;
                break;
            case WEDNESDAY:
                dayOfWeek = DayOfWeek.WEDNESDAY;
                break;
            case THURSDAY:
                dayOfWeek = DayOfWeek.THURSDAY;
                break;
            case FRIDAY:
                dayOfWeek = DayOfWeek.FRIDAY;
                break;
            case SATURDAY:
                dayOfWeek = DayOfWeek.SATURDAY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return dayOfWeek;
    }
}
