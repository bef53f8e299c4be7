/*
 * Picks the Authority value from the build flavour: Cysec when the provider reports the EU market
 * flavour, Gm for every other build. The result depends only on the provider, so repeated calls
 * agree.
 */
package app.profile.complete;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.feature.profile.domain.models.Authority;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class AuthorityResolver {
  @NotNull private final BuildTypeProvider buildTypeProvider;

  @Inject
  public AuthorityResolver(@NotNull BuildTypeProvider buildTypeProvider) {
    this.buildTypeProvider = buildTypeProvider;
  }

  @NotNull
  public final Authority invoke() {
    return buildTypeProvider.isFlavorMarketEu() ? Authority.Cysec : Authority.Gm;
  }
}
