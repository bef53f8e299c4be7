/*
 * Immutable log event holding common info, an event type and an EventTimings, all copied from an
 * InferenceLogEventBuilder when it is constructed. Every getter may return null. The zzdj
 * annotations number the fields 1 for common info, 2 for event type and 3 for timings.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdj;

public final class InferenceLogEvent {

  private final CommonInfo commonInfo;
  private final Integer eventType;
  private final EventTimings timings;


  /**
   * Values are taken once through the builder's static getters.
   */
  InferenceLogEvent(InferenceLogEventBuilder builder, ConfigBase accessor) {
    this.commonInfo = InferenceLogEventBuilder.getCommonInfo(builder);
    this.eventType = InferenceLogEventBuilder.getEventType(builder);
    this.timings = InferenceLogEventBuilder.getTimings(builder);
  }

  @zzdj(zza = 1)
  public final @Nullable CommonInfo getCommonInfo() {
    return commonInfo;
  }

  @zzdj(zza = 3)
  public final @Nullable EventTimings getTimings() {
    return timings;
  }

  @zzdj(zza = 2)
  public final @Nullable Integer getEventType() {
    return eventType;
  }
}
