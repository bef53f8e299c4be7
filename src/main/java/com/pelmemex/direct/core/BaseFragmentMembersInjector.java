/*
 * Writes BaseFragment's cryptography manager and router fields directly, one static method per
 * field as named in each annotation; the router field takes a ScreenKeyResolver, and values are
 * stored unchecked, nulls included.
 */
package com.pelmemex.direct.core;

import com.pelmemex.core.cryptography.CryptographyManager;

import app.screen.ScreenKeyResolver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class BaseFragmentMembersInjector implements MembersInjector {
   @InjectedFieldSignature("com.pelmemex.direct.core.BaseFragment.cryptographyManager")
   public static void injectCryptographyManager(BaseFragment instance, CryptographyManager cryptographyManager) {
      instance.cryptographyManager = cryptographyManager;
   }

   @InjectedFieldSignature("com.pelmemex.direct.core.BaseFragment.router")
   public static void injectRouter(BaseFragment instance, ScreenKeyResolver router) {
      instance.router = router;
   }
}
