/*
 * Keeps one process-wide Application in a public static field behind a plain getter and setter.
 */
package app.util3;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the Application instance for global access.
 */
public abstract class AppContextHolder {
    
    public static Application appContext = null;
    
    @NotNull
    public static final Application getAppContext() {
        return appContext;
    }
    
    public static final void setAppContext(@NotNull Application application) {
        appContext = application;
    }
    
}
