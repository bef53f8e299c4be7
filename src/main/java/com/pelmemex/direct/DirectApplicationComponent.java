/*
 * Combines the generated injectors, entry points and SingletonComponent markers into one type. A
 * single component can then inject DirectApplication and AlarmReceiver, serve
 * InitializerEntryPoint, and supply builders for activity-retained and service components.
 */
package com.pelmemex.direct;

import com.pelmemex.direct.startup.InitializerEntryPoint;
import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DirectApplicationComponent implements DirectApplication_GeneratedInjector, InitializerEntryPoint, AlarmReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
