/*
 * Returns the kotlinx.serialization Json instance configured in AppNetworkModule, and throws a
 * NullPointerException if that method yields null.
 */
package app.di;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

import dagger.internal.Preconditions;

public abstract class JsonProvider implements Factory {
  public static Json providesJson$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesJson$Direct_4_67_1_prodGlobalRelease());
  }
}
