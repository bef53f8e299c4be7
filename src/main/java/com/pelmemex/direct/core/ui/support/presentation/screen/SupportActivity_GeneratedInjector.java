/*
 * Hilt entry point installed in the activity component; HiltBaseActivity casts its generated
 * component to this type and calls the method to inject a SupportActivity.
 */
package com.pelmemex.direct.core.ui.support.presentation.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SupportActivity.class
)
public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
