/*
 * Field-injection helpers for BaseActivity: each static method takes an activity instance and one
 * dependency and writes it straight into the field named in its InjectedFieldSignature annotation.
 * Nothing is checked or transformed, so a null argument is stored as null. Because the fields are
 * written directly from this package, they cannot be private in BaseActivity, and renaming one
 * means updating both the assignment and the annotation string.
 */
package com.pelmemex.direct.core;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.github.terrakok.cicerone.NavigatorHolder;

import app.screen.ScreenKeyResolver;
import unnamed.ApplyConsentStatusUseCase;
import unnamed.AnalyticsTrackingEnabledUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class BaseActivityMembersInjector implements MembersInjector {
   @InjectedFieldSignature("com.pelmemex.direct.core.BaseActivity.applyConsentStatusUseCase")
   public static void injectApplyConsentStatusUseCase(BaseActivity instance, ApplyConsentStatusUseCase applyConsentStatusUseCase) {
      instance.applyConsentStatusUseCase = applyConsentStatusUseCase;
   }

   @InjectedFieldSignature("com.pelmemex.direct.core.BaseActivity.appsFlyer")
   public static void injectAppsFlyer(BaseActivity instance, AppsflyerWrapper appsFlyer) {
      instance.appsFlyer = appsFlyer;
   }

   @InjectedFieldSignature("com.pelmemex.direct.core.BaseActivity.buildTypeProvider")
   public static void injectBuildTypeProvider(BaseActivity instance, BuildTypeProvider buildTypeProvider) {
      instance.buildTypeProvider = buildTypeProvider;
   }

   @InjectedFieldSignature("com.pelmemex.direct.core.BaseActivity.isAnalyticsTrackingEnabledUseCase")
   public static void injectIsAnalyticsTrackingEnabledUseCase(BaseActivity instance,
       AnalyticsTrackingEnabledUseCase isAnalyticsTrackingEnabledUseCase) {
      instance.isAnalyticsTrackingEnabledUseCase = isAnalyticsTrackingEnabledUseCase;
   }

   @InjectedFieldSignature("com.pelmemex.direct.core.BaseActivity.navigatorHolder")
   public static void injectNavigatorHolder(BaseActivity instance, NavigatorHolder navigatorHolder) {
      instance.navigatorHolder = navigatorHolder;
   }

   @InjectedFieldSignature("com.pelmemex.direct.core.BaseActivity.router")
   public static void injectRouter(BaseActivity instance, ScreenKeyResolver router) {
      instance.router = router;
   }
}
