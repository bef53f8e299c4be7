package app.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.Ixsafen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IxsafenFactory2 implements Factory<Ixsafen> {
  /**
   * Delegates to AppModule; a null Ixsafen throws rather than being injected.
   */
  public static Ixsafen providesIxsafen$Direct_4_67_1_prodGlobalRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesIxsafen$Direct_4_67_1_prodGlobalRelease(context));
  }
}
