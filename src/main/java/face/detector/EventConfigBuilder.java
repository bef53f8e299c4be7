/*
 * Fluent builder that collects an optional timestamp, a source and three Boolean conditions, with
 * each setter returning this for chaining. Package-level static getters read the raw fields, and
 * build passes the builder itself to EventConfig. Fields never set stay null, and build does no
 * checking.
 */
package face.detector;

public final class EventConfigBuilder {
   private Long timestamp;
   private EventSource source;
   private Boolean allowMetered;
   private Boolean requiresCharging;
   private Boolean requiresIdle;

   static Boolean getAllowMetered(EventConfigBuilder builder) {
      return builder.allowMetered;
   }

   static Boolean getRequiresCharging(EventConfigBuilder builder) {
      return builder.requiresCharging;
   }

   static Boolean getRequiresIdle(EventConfigBuilder builder) {
      return builder.requiresIdle;
   }

   /**
    * Returns the timestamp field, which setTimestamp has already made non-negative.
    */
   static Long getSource(EventConfigBuilder builder) {
      return builder.timestamp;
   }

   /**
    * Returns the source field.
    */
   static EventSource getTimestamp(EventConfigBuilder builder) {
      return builder.source;
   }

   public final EventConfigBuilder setRequiresCharging(Boolean requiresCharging) {
      this.requiresCharging = requiresCharging;
      return this;
   }

   public final EventConfigBuilder setRequiresIdle(Boolean requiresIdle) {
      this.requiresIdle = requiresIdle;
      return this;
   }

   /**
    * Clearing the sign bit keeps the stored value non-negative: 5 stays 5, and -1 becomes
    * Long.MAX_VALUE. A null argument throws NullPointerException on unboxing.
    */
   public final EventConfigBuilder setTimestamp(Long timestamp) {
      this.timestamp = Long.valueOf(timestamp.longValue() & Long.MAX_VALUE);
      return this;
   }

   public final EventConfigBuilder setSource(EventSource source) {
      this.source = source;
      return this;
   }

   public final EventConfigBuilder setAllowMetered(Boolean allowMetered) {
      this.allowMetered = allowMetered;
      return this;
   }

   public final EventConfig build() {
      return new EventConfig(this, null);
   }
}
