/*
 * Fans each zznr event out to every listener in its list. At construction the list gets a
 * ModelAvailabilityListener only when the ModelInfo reports itself enabled. Otherwise it starts
 * empty, and zza does nothing.
 */
package face.detector;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzob;

import java.util.ArrayList;
import java.util.List;

public final class ListenerDispatcher implements zzob {
    final List listeners = new ArrayList();

    public ListenerDispatcher(Context context, ModelInfo modelInfo) {
        if (modelInfo.isEnabled()) {
            this.listeners.add(new ModelAvailabilityListener(context, modelInfo));
        }
    }

    @Override
    public final void zza(zznr event) {
        for (zzob listener : (List<zzob>) this.listeners) {
            listener.zza(event);
        }
    }
}
