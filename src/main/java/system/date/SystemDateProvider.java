/*
 * Reports the current time in epoch milliseconds from a new Calendar, and the ID of the device's
 * default time zone, both read anew on each call.
 */
package system.date;

import com.pelmemex.core.common.provider.DateProvider;

import java.util.Calendar;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class SystemDateProvider implements DateProvider {
    @Override
    public long currentDateInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    @Override
    @NotNull
    public String getIANATimezone() {
        return TimeZone.getDefault().getID();
    }
}
