/*
 * Single shared analytics event named notification_off, built once in the static initializer
 * through the private constructor; getAmplitude returns a static description.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushRestrictedPermissionEvent extends FxEvent {
    public static final PushRestrictedPermissionEvent instance;
    private static final String description = "Permissions: push restricted";

    static {
        instance = new PushRestrictedPermissionEvent();
    }

    private PushRestrictedPermissionEvent() {
        super("notification_off");
    }

    @Override
    @NotNull
    public String toString() {
        return "PermissionPushRestricted";
    }

    @Override
    public int hashCode() {
        // A fixed constant; because equals treats every instance of this class as equal, a
        // constant hash keeps equals and hashCode consistent.
        return -1510643678;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // True for the same reference or any object of this class, so identity is not required.
        return this == obj || (obj instanceof PushRestrictedPermissionEvent);
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return PushRestrictedPermissionEvent.description;
    }
}
