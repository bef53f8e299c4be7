/*
 * Abstract xg_2 item with id, name and logo URL; the constructor passes each argument with its
 * name to NullChecks.checkParameters but stores none, leaving values to subclass getters.
 */
package app.checkout;

import io.primer.android.internal.xg_2;

public abstract class NamedLogoItem implements xg_2 {
    public NamedLogoItem(String id, String name, String logoUrl) {
        NullChecks.checkParameters(id, "id", name, "name", logoUrl, "logoUrl");
    }

    public abstract String getId();

    public abstract String getLogoUrl();

    public abstract String getName();
}
