package app.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResourcesFactory implements Factory<Resources> {
  /**
   * Resources come from the supplied Context via AppProvisionModule; null throws NullPointerException.
   */
  public static Resources providesResources$Direct_4_67_1_prodGlobalRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.providesResources$Direct_4_67_1_prodGlobalRelease(context));
  }
}
