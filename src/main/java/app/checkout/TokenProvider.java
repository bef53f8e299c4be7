/*
 * Value provider whose value is the string returned by its fh0 provider.
 */
package app.checkout;

import io.primer.android.internal.fh0;

public final class TokenProvider extends ValueProvider {
	public final fh0 provider;

	public TokenProvider(final fh0 provider) {
		this.provider = provider;
	}

	@Override
	public final Object provide(final Flow2 params) {
		// Each call asks the provider again, and nothing is cached.
		return this.provider.a();
	}

	public final String getToken(final Flow2 params) {
		return this.provider.a();
	}
}
