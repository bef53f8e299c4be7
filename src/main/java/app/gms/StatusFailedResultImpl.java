/*
 * Completes failed calls with the failing Status itself as the result, which works because Status
 * is a Result; subclasses supply only the call.
 */
package app.gms;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusFailedResultImpl extends StatusApiMethodImpl {
    public StatusFailedResultImpl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return status;
    }
}
