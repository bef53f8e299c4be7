/*
 * Obtains the calendar filter DAO from the given DirectDatabase through DatabaseModule, so the
 * database must be provided first; a null DAO throws NullPointerException instead of being
 * injected.
 */
package app.di;

import com.pelmemex.direct.data.local.CalendarFilterDao;
import com.pelmemex.direct.data.local.DirectDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalendarFilterDaoFactory implements Factory<CalendarFilterDao> {
  public static CalendarFilterDao providesCalendarFilterDao$Direct_4_67_1_prodGlobalRelease(
      DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesCalendarFilterDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}
