/*
 * Calls the provider method on a supplied BuildTypeModule instance rather than a static module
 * object, and rejects a null result.
 */
package app.di;

import com.pelmemex.core.common.provider.BuildTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BuildTypeProviderFactory implements Factory<BuildTypeProvider> {
  public static BuildTypeProvider provideBuildTypeProvider(BuildTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildTypeProvider());
  }
}
