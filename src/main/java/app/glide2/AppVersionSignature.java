/*
 * Hands out one Glide key per package name, built from the installed package's version code so
 * that anything keyed on it changes when the version changes. obtain looks in a static concurrent
 * map and, only on a miss, calls createSignature, which reads the package info and wraps the
 * version string in an ObjectKey. Nothing here removes entries, so a package keeps its first key
 * for as long as the class stays loaded.
 */
package app.glide2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class AppVersionSignature {
    private static final ConcurrentMap cache = new ConcurrentHashMap();

    private static PackageInfo fetchPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    private static String getVersionString(PackageInfo packageInfo) {
        // If the package info could not be read, a random UUID is used instead, so the key matches
        // that of no other process run.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    private static Key createSignature(Context context) {
        String versionString = getVersionString(fetchPackageInfo(context));
        return new ObjectKey(versionString);
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        String packageName = context.getPackageName();
        ConcurrentMap concurrentMap = cache;
        Key obj = (Key) concurrentMap.get(packageName);
        if (obj == null) {
            obj = createSignature(context);
            // Two threads can both miss and each build a key. putIfAbsent keeps whichever was
            // stored first, and the other thread adopts it, so every caller gets the same
            // instance.
            Key key = (Key) concurrentMap.putIfAbsent(packageName, obj);
            if (key != null) {
                obj = key;
            }
        }
        return obj;
    }
}
