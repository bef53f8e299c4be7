/*
 * Builds the ApiClient for a GoogleApiClient connection, taking the endpoint, API key and timeout
 * from the ApiOptions passed in as the untyped options object.
 */
package app.gms;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import wallet.service.ApiClient;

final class ApiClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        ConstantsCache.ApiOptions apiOptions = (ConstantsCache.ApiOptions) options;
        // A null options object is replaced with ApiOptions constructed from null, so the three
        // field reads below never dereference null.
        if (apiOptions == null) {
            apiOptions = new ConstantsCache.ApiOptions(null);
        }
        return new ApiClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener, apiOptions.endpoint, apiOptions.apiKey, apiOptions.timeoutMillis);
    }
}
