// Stand-in for the Remote Config KTX extensions (Firebase.remoteConfig, remoteConfigSettings { }), under the name the
// app imports them by; the KTX library is not served. They hand out the stand-in FirebaseRemoteConfig.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import firebase.FirebaseInstances;
import firebaseconfig.settings.FirebaseRemoteConfigSettingsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirebaseRemoteConfigKt {
    private FirebaseRemoteConfigKt() {
    }

    public static FirebaseRemoteConfig getRemoteConfig(FirebaseInstances firebase) {
        return FirebaseRemoteConfig.getInstance();
    }

    public static FirebaseRemoteConfigSettings remoteConfigSettings(Function1<FirebaseRemoteConfigSettingsBuilder, Unit> init) {
        FirebaseRemoteConfigSettingsBuilder builder = new FirebaseRemoteConfigSettingsBuilder();
        init.invoke(builder);
        return builder.build();
    }
}
