/*
 * Mutable builder holding an EventComponent and a session id for an InferenceEvent. Its setters
 * return the builder, and static package-level getters read the fields back.
 */
package app.barcode;

public final class InferenceEventBuilder {
  private EventComponent component;
  private Integer sessionId;


  static EventComponent getComponent(InferenceEventBuilder builder) {
    return builder.component;
  }


  static Integer getSessionId(InferenceEventBuilder builder) {
    return builder.sessionId;
  }

  public final InferenceEventBuilder setComponent(EventComponent component) {
    this.component = component;
    return this;
  }

  /**
   * A null id throws NullPointerException on unboxing; an id of -1 is stored as 2147483647.
   */
  public final InferenceEventBuilder setSessionId(Integer sessionId) {
    // Clears the sign bit so the stored value is never negative.
    this.sessionId = sessionId & 2147483647;
    return this;
  }

  public final InferenceEvent build() {
    // Hands over the builder itself, with null as the second argument.
    return new InferenceEvent(this, null);
  }
}
