package app.checkout;

import android.net.Uri;

import io.primer.android.internal.fh0;

public final class KlarnaReturnUri implements fh0 {

    public final DeeplinkConfig config;

    public KlarnaReturnUri(final DeeplinkConfig config) {
        this.config = config;
    }

    public final String a() {
        return new Uri.Builder()
                .scheme("primer_klarna")
                .authority("requestor." + config.getIdentifier())
                .build()
                .toString();
    }
}
