/*
 * Base for API calls bound to the client key from ConstantsCache and run against the given
 * GoogleApiClient.
 */
package app.gms;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class StatusApiMethodImpl extends BaseImplementation.ApiMethodImpl {
    public StatusApiMethodImpl(GoogleApiClient googleApiClient) {
        super(ConstantsCache.key, googleApiClient);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }
}
