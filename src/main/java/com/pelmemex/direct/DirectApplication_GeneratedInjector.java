/*
 * Entry point installed in SingletonComponent. DirectApplicationBase casts the generated component
 * to this type and calls its one method to inject DirectApplication.
 */
package com.pelmemex.direct;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DirectApplication.class
)
public interface DirectApplication_GeneratedInjector {
  void injectDirectApplication(DirectApplication directApplication);
}
