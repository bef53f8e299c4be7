/*
 * Declares the component that outlives activity recreation and acts as parent of activity
 * components, handing out their builder through the activity builder entry point and exposing its
 * retained lifecycle.
 */
package com.pelmemex.direct;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DirectApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  /**
   * Set up through the shared retained builder type; it declares no extra setters.
   */
  @Subcomponent.Builder()
  interface Builder extends ActivityRetainedComponentBuilder {
  }
}
