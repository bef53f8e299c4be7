/*
 * Single shared analytics event named notification_on, built once in the static initializer
 * through the private constructor; getAmplitude returns a static description.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushAllowedPermissionEvent extends FxEvent {
    public static final PushAllowedPermissionEvent instance;
    private static final String description = "Permissions: push allowed";

    static {
        instance = new PushAllowedPermissionEvent();
    }

    private PushAllowedPermissionEvent() {
        super("notification_on");
    }

    @Override
    @NotNull
    public String toString() {
        return "PermissionPushAllowed";
    }

    @Override
    public int hashCode() {
        // A fixed constant; because equals treats every instance of this class as equal, a
        // constant hash keeps equals and hashCode consistent.
        return -2100031679;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // True for the same reference or any object of this class, so identity is not required.
        return this == obj || (obj instanceof PushAllowedPermissionEvent);
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return PushAllowedPermissionEvent.description;
    }
}
