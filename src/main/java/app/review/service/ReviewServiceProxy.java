/*
 * Client-side proxy for the review service's zzc call, used when the service binder lives in
 * another process.
 */
package app.review.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.internal.zzf;
import com.google.android.play.core.review.internal.zzh;

public final class ReviewServiceProxy extends AbstractReviewServiceProxy implements zzf {
    ReviewServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void zzc(String str, Bundle bundle, zzh callback) throws RemoteException {
        // Arguments follow the token in a fixed order, string, bundle, then callback, which must
        // match the order the service reads them.
        Parcel createParcelWithToken = createParcelWithToken();
        createParcelWithToken.writeString(str);
        ParcelHelper.writeBundle(createParcelWithToken, bundle);
        ParcelHelper.writeInterface(createParcelWithToken, callback);
        transactAndRecycle(2, createParcelWithToken);
    }
}
