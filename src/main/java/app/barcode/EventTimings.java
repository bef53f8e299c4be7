/*
 * Immutable set of six nullable Long timings: start, end, preprocess, inference, postprocess and
 * total. The constructor copies each one from an EventTimingsBuilder. Each getter carries a zzdj
 * annotation, with zza running from 1 for start through 2 end, 3 preprocess, 4 inference and 5
 * postprocess to 6 for total, an order that differs from the order the getters are declared in.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;

public final class EventTimings {
  private final Long startMs, endMs, preprocessMs, inferenceMs, postprocessMs, totalMs;


  /**
   * Each value is read once through EventTimingsBuilder's static getters, so later changes to the
   * builder do not reach this object.
   */
  EventTimings(EventTimingsBuilder builder, EventTimingsAccessor accessor) {
    this.startMs = EventTimingsBuilder.getStartMs(builder);
    this.endMs = EventTimingsBuilder.getEndMs(builder);
    this.preprocessMs = EventTimingsBuilder.getPreprocessMs(builder);
    this.inferenceMs = EventTimingsBuilder.getInferenceMs(builder);
    this.postprocessMs = EventTimingsBuilder.getPostprocessMs(builder);
    this.totalMs = EventTimingsBuilder.getTotalMs(builder);
  }

  @zzdj(zza = 3)
  public final @Nullable Long getPreprocessMs() {
    return preprocessMs;
  }

  @zzdj(zza = 4)
  public final @Nullable Long getInferenceMs() {
    return inferenceMs;
  }

  @zzdj(zza = 1)
  public final @Nullable Long getStartMs() {
    return startMs;
  }

  @zzdj(zza = 5)
  public final @Nullable Long getPostprocessMs() {
    return postprocessMs;
  }

  @zzdj(zza = 2)
  public final @Nullable Long getEndMs() {
    return endMs;
  }

  @zzdj(zza = 6)
  public final @Nullable Long getTotalMs() {
    return totalMs;
  }
}
