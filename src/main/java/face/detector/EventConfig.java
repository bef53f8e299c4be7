package face.detector;

/** The event settings that an EventConfigBuilder collected, taken once when it builds. */
public final class EventConfig {
    private final Long timestamp;
    private final EventSource source;
    private final Boolean allowMetered, requiresCharging, requiresIdle;

    EventConfig(EventConfigBuilder builder, Object unused) {
        // The builder's two accessors are named the other way round: getSource reads the timestamp.
        timestamp = EventConfigBuilder.getSource(builder);
        source = EventConfigBuilder.getTimestamp(builder);
        allowMetered = EventConfigBuilder.getAllowMetered(builder);
        requiresCharging = EventConfigBuilder.getRequiresCharging(builder);
        requiresIdle = EventConfigBuilder.getRequiresIdle(builder);
    }
}
