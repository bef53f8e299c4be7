/*
 * Chooses which authority applies to a country and which ones can be offered. The country's
 * authority names are parsed, with null and unparseable names dropped. A fallback candidate is
 * picked, the selection is validated against the allowed set, and the result is returned as a Pair
 * of the resolved authority and the available list.
 */
package app.survey.registration;

import app.profile.complete.AuthorityResolver;
import com.pelmemex.feature.country.domain.model.Country;
import com.pelmemex.feature.profile.domain.models.Authority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolveAuthorityUseCase {
   @NotNull
   private final AuthorityResolver defaultAuthorityProvider;

   @Inject
   public ResolveAuthorityUseCase(@NotNull AuthorityResolver defaultAuthorityProvider) {
      this.defaultAuthorityProvider = defaultAuthorityProvider;
   }

   @NotNull
   public final Pair<Authority, List<Authority>> invoke(@NotNull Country country, @Nullable Authority selected) {
      List<String> countryAuthorities = country.getAuthorities();
      // Both a null authority list and a list with no parseable names end up as an empty set
      // below.
      Set<Authority> authorities = null;
      if (countryAuthorities != null) {
         Collection<Authority> parsed = new ArrayList<>();
         for (String name : CollectionsKt.filterNotNull(countryAuthorities)) {
            Authority authority = Authority.Companion.asAuthority(name);
            if (authority != null) {
               parsed.add(authority);
            }
         }
         if (!parsed.isEmpty()) {
            authorities = CollectionsKt.toSet(parsed);
         }
      }
      if (authorities == null) {
         authorities = SetsKt.emptySet();
      }

      // Country default first, then the first listed authority, then the provider's default.
      Authority candidate = Authority.Companion.asAuthority(country.getDefaultAuthority());
      if (candidate == null) {
         candidate = CollectionsKt.firstOrNull(authorities);
         if (candidate == null) {
            candidate = this.defaultAuthorityProvider.invoke();
         }
      }

      // The candidate is added so that it is always in the returned list. For example, listed
      // names that parse to {A} with default B give the available set {A, B}.
      Set<Authority> available = SetsKt.plus(authorities, candidate);
      // A selection outside the available set falls back to the candidate. For example, if the
      // available set is {A} and the selection is B, the result is A.
      Authority resolved = selected == null || !available.contains(selected) ? candidate : selected;
      return new Pair<>(resolved, CollectionsKt.toList(available));
   }
}
