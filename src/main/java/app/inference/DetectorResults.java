/*
 * Holds five optional results: model info, image options, detection result, feature data and text
 * info. They are read once from a ResultBuilder when the object is constructed and returned as
 * stored through getters. No setter exists, so each reference stays fixed for the object's life.
 */
package app.inference;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

public final class DetectorResults
{
  private final DetectionResult detectionResult;
  private final DetectorEvent featureData;
  private final ImageOptions imageOptions;
  private final ModelInfo modelInfo;
  private final ResultHolder textInfo;
  
  /**
   * Copies each slot through ResultBuilder's static accessors at construction time. Slots filled
   * on the builder afterwards are not seen here.
   */
  DetectorResults(ResultBuilder builder, ResultConfig config)
  {
    modelInfo = ResultBuilder.modelInfo(builder);
    imageOptions = ResultBuilder.imageOptions(builder);
    detectionResult = ResultBuilder.detectionResult(builder);
    featureData = ResultBuilder.featureData(builder);
    textInfo = ResultBuilder.textInfo(builder);
  }
  
  /**
   * Callers must handle null from this and every other getter, as the Nullable marks state.
   */
  @zzcz(zza=36)
  @Nullable
  public final ResultHolder getTextInfo()
  {
    return textInfo;
  }
  
  @zzcz(zza=61)
  @Nullable
  public final DetectionResult getDetectionResult()
  {
    return detectionResult;
  }
  
  @zzcz(zza=2)
  @Nullable
  public final ImageOptions getImageOptions()
  {
    return imageOptions;
  }
  
  @zzcz(zza=6)
  @Nullable
  public final DetectorEvent getFeatureData()
  {
    return featureData;
  }
  
  @zzcz(zza=1)
  @Nullable
  public final ModelInfo getModelInfo()
  {
    return modelInfo;
  }
}
