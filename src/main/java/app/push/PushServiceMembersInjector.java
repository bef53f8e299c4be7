/*
 * Dagger member-injection helpers for MyInstanceIDService: each static method writes one
 * dependency straight into a public field of the given instance. The methods are independent, so
 * they can be called in any order, and none checks its arguments for null.
 */
package app.push;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.direct.IterablePushManager;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class PushServiceMembersInjector implements MembersInjector {
   /**
    * The annotation records the fully qualified name of the field this method fills.
    */
   @InjectedFieldSignature("com.pelmemex.direct.push.MyInstanceIDService.appsflyerWrapper")
   public static void injectAppsflyerWrapper(MyInstanceIDService instance, AppsflyerWrapper appsflyerWrapper) {
      instance.appsflyerWrapper = appsflyerWrapper;
   }

   @InjectedFieldSignature("com.pelmemex.direct.push.MyInstanceIDService.buildTypeProvider")
   public static void injectBuildTypeProvider(MyInstanceIDService instance, BuildTypeProvider buildTypeProvider) {
      instance.buildTypeProvider = buildTypeProvider;
   }

   @InjectedFieldSignature("com.pelmemex.direct.push.MyInstanceIDService.iterableSdk")
   public static void injectIterableSdk(MyInstanceIDService instance, IterablePushManager iterableSdk) {
      instance.iterableSdk = iterableSdk;
   }
}
