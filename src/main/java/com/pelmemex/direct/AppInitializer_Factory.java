/*
 * Creates an AppInitializer through its empty constructor, with all fields still unset.
 */
package com.pelmemex.direct;

import dagger.internal.Factory;

public abstract class AppInitializer_Factory implements Factory<AppInitializer> {
  public static AppInitializer newInstance() {
    return new AppInitializer();
  }
}
