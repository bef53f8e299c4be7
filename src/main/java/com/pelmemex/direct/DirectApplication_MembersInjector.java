/*
 * Gives DirectApplication a dagger Lazy<AppInitializer>, so the initializer and its dependencies
 * are created only when get() is first called.
 */
package com.pelmemex.direct;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class DirectApplication_MembersInjector implements MembersInjector<DirectApplication> {
  @InjectedFieldSignature("com.pelmemex.direct.DirectApplication.appInitializer")
  public static void injectAppInitializer(DirectApplication instance,
      Lazy<AppInitializer> appInitializer) {
    instance.appInitializer = appInitializer;
  }
}
