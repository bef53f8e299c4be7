/*
 * Turns a review service IBinder into the zzf interface: null gives null, a local object already
 * implementing zzf is returned directly without marshalling, and any other binder is wrapped in a
 * ReviewServiceProxy.
 */
package app.review.service;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.play.core.review.internal.zzf;

public abstract class ReviewServiceStub extends InAppReviewCallbackStub implements zzf {
    public static zzf asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        return queryLocalInterface instanceof zzf ? (zzf) queryLocalInterface : new ReviewServiceProxy(iBinder);
    }

    protected ReviewServiceStub() {
        super(null);
    }
}
