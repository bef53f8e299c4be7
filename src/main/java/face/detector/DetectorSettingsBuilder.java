package face.detector;

/**
 * Builder for {@link DetectorSettings} objects.
 */
public final class DetectorSettingsBuilder {
  
  private DetectorOption option;
  private Integer limit;
  
  static DetectorOption getOption(DetectorSettingsBuilder builder) {
    return builder.option;
  }
  
  static Integer getLimit(DetectorSettingsBuilder builder) {
    return builder.limit;
  }
  /**
   * Sets the option.
   */
  public final DetectorSettingsBuilder setOption(DetectorOption option) {
    this.option = option;
    return this;
  }

  /**
   * Sets the limit, with the sign bit cleared.
   */
  public final DetectorSettingsBuilder setLimit(Integer limit) {
    // A negative input keeps its low 31 bits, for example -1 becomes 2147483647 and -5 becomes
    // 2147483643. A null limit throws NullPointerException.
    this.limit = limit.intValue() & Integer.MAX_VALUE;
    return this;
  }

  /**
   * Builds the configured {@link DetectorSettings} object.
   */
  public final DetectorSettings build() {
    return new DetectorSettings(this, null);
  }
}
