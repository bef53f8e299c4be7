package com.pelmemex.direct.ui.main.calendar.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component, which injects the AlarmReceiver broadcast receiver.
 */
@OriginatingElement(topLevelClass = AlarmReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AlarmReceiver_GeneratedInjector {
    void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
