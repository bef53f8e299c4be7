package provision;

import android.app.Application;

/**
 * The set-up step that AppInitializer.onInit runs between the analytics and the session clean-up.
 * The tree holds only this call, not what the step does, so it does nothing here.
 */
public final class AppProvisionModule {
    private AppProvisionModule() {}

    public static void init(Application application) {}
}
