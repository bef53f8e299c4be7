/*
 * Immutable holder that takes the summary event source from a ResultBuilder when constructed and
 * returns it, possibly null, unchanged.
 */
package face.detector;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;

public final class BuiltResult {

    private final EventSource resultSummary;

    BuiltResult(ResultBuilder builder, BaseErrorDetail errorDetail) {
        this.resultSummary = ResultBuilder.getResultSummary(builder);
    }

    @Nullable
    @zzcu(zza = 1)
    public final EventSource getResultSummary() {
        return resultSummary;
    }
}
