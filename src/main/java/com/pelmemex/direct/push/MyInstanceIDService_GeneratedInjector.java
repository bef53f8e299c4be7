/*
 * Entry point the service component offers so InjectableMessagingService can fill a
 * MyInstanceIDService's fields by casting the component and calling this method.
 */
package com.pelmemex.direct.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = MyInstanceIDService.class)
@GeneratedEntryPoint
public interface MyInstanceIDService_GeneratedInjector {
    void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService);
}
