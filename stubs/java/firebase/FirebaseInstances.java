// Stand-in for the Firebase KTX entry object (Firebase), under the name the app imports it by; the KTX library is not
// served. It only names the default Firebase instance for the extension calls in remoteconfig.FirebaseRemoteConfigKt.
package firebase;

public final class FirebaseInstances {
    public static final FirebaseInstances INSTANCE = new FirebaseInstances();

    private FirebaseInstances() {
    }
}
