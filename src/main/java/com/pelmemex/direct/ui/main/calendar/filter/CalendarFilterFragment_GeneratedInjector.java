package com.pelmemex.direct.ui.main.calendar.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the CalendarFilterFragment
 * screen.
 */
@OriginatingElement(topLevelClass = CalendarFilterFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFilterFragment_GeneratedInjector {
    void injectCalendarFilterFragment(CalendarFilterFragment calendarFilterFragment);
}
