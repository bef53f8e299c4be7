package app.di;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

import checks.NullChecks;

/**
 * Static entry point that forwards to the AppNetworkModule singleton and takes no inputs.
 */
public abstract class JsonProvider implements Factory {
  public static Json providesJson$Direct_4_67_1_prodGlobalRelease() {
    return NullChecks.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesJson$Direct_4_67_1_prodGlobalRelease());
  }
}
