package com.pelmemex.direct.ui.main.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the CalendarFragment
 * screen.
 */
@OriginatingElement(topLevelClass = CalendarFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFragment_GeneratedInjector {
    void injectCalendarFragment(CalendarFragment calendarFragment);
}
