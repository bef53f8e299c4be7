// Stand-in for the face SDK's event logger (not served; the real one sends to Google's logging
// service, which can't be had here): it keeps the events of its model in memory.
package face.detector;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzob;

import java.util.ArrayList;
import java.util.List;

final class ModelAvailabilityListener implements zzob {
    final ModelInfo modelInfo;
    final List<zznr> events = new ArrayList<>();

    ModelAvailabilityListener(Context context, ModelInfo modelInfo) {
        this.modelInfo = modelInfo;
    }

    @Override
    public void zza(zznr event) {
        events.add(event);
    }
}
