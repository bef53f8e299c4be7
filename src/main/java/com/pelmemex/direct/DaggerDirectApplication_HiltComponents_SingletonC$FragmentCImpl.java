package com.pelmemex.direct;

import androidx.fragment.app.Fragment;

import com.pelmemex.direct.core.BaseFragment;
import com.pelmemex.direct.core.ComposableBaseFragment;
import com.pelmemex.direct.ui.main.localAgent.FlexLocalAgentFirstScreenFragment;
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import unnamed.WithdrawalExtensions;

/**
 * Fragment-scoped component holding all three parents, so fragment views built through it can
 * reach singleton, retained and activity bindings.
 */
final class DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl extends DirectApplication_HiltComponents$FragmentC {
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
        this.fragmentCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Views created with a fragment get this fragment component as well as its parents.
        return new ViewWithFragmentComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the host activity, so fragments use the same view-model key set and builder
        // as their activity. A new factory is still built on each call.
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectComposableBaseFragment(ComposableBaseFragment composableBaseFragment) {
        injectComposableBaseFragment2(composableBaseFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
        injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectFlexLocalAgentFirstScreenFragment(FlexLocalAgentFirstScreenFragment flexLocalAgentFirstScreenFragment) {
        injectFlexLocalAgentFirstScreenFragment2(flexLocalAgentFirstScreenFragment);
    }

    @Override
    public void injectWithdrawFragment(WithdrawFragment withdrawFragment) {
        injectWithdrawFragment2(withdrawFragment);
    }

    /**
     * Base set of three fields. injectComposableBaseFragment2,
     * injectFlexLocalAgentFirstScreenFragment2 and injectWithdrawFragment2 repeat these lines
     * first, so keep them in step.
     */
    private BaseFragment injectBaseFragment2(BaseFragment baseFragment) {
        baseFragment.router = this.singletonCImpl.fxRouter();
        baseFragment.isAppHapticEnabledUseCase = this.singletonCImpl.isAppHapticEnabledUseCase();
        baseFragment.permissionManager = this.singletonCImpl.permissionManager();
        return baseFragment;
    }

    /**
     * Writes the three base fields, then eight more for Compose-based fragments, including the
     * shared view-model factory.
     */
    private ComposableBaseFragment injectComposableBaseFragment2(ComposableBaseFragment composableBaseFragment) {
        composableBaseFragment.router = this.singletonCImpl.fxRouter();
        composableBaseFragment.isAppHapticEnabledUseCase = this.singletonCImpl.isAppHapticEnabledUseCase();
        composableBaseFragment.permissionManager = this.singletonCImpl.permissionManager();
        composableBaseFragment.isAppHapticEnabledFlowUseCase = this.singletonCImpl.isAppHapticEnabledFlowUseCase();
        composableBaseFragment.localeManager = this.singletonCImpl.localeManager();
        composableBaseFragment.uiSoundPlayer = this.singletonCImpl.uiSoundPlayer();
        composableBaseFragment.snackbarSoundPlayer = this.singletonCImpl.snackbarSoundPlayer();
        composableBaseFragment.dateTimeProvider = this.singletonCImpl.dateTimeProvider();
        composableBaseFragment.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        composableBaseFragment.phoneNumberManager = this.singletonCImpl.phoneNumberManager();
        composableBaseFragment.getColorAdjustTypeFlowUseCase = this.singletonCImpl.getColorAdjustTypeFlowUseCase();
        return composableBaseFragment;
    }

    /**
     * Writes exactly the same eleven fields as injectComposableBaseFragment2; a change to one must
     * be mirrored in the other.
     */
    private FlexLocalAgentFirstScreenFragment injectFlexLocalAgentFirstScreenFragment2(FlexLocalAgentFirstScreenFragment flexLocalAgentFirstScreenFragment) {
        flexLocalAgentFirstScreenFragment.router = this.singletonCImpl.fxRouter();
        flexLocalAgentFirstScreenFragment.isAppHapticEnabledUseCase = this.singletonCImpl.isAppHapticEnabledUseCase();
        flexLocalAgentFirstScreenFragment.permissionManager = this.singletonCImpl.permissionManager();
        flexLocalAgentFirstScreenFragment.isAppHapticEnabledFlowUseCase = this.singletonCImpl.isAppHapticEnabledFlowUseCase();
        flexLocalAgentFirstScreenFragment.localeManager = this.singletonCImpl.localeManager();
        flexLocalAgentFirstScreenFragment.uiSoundPlayer = this.singletonCImpl.uiSoundPlayer();
        flexLocalAgentFirstScreenFragment.snackbarSoundPlayer = this.singletonCImpl.snackbarSoundPlayer();
        flexLocalAgentFirstScreenFragment.dateTimeProvider = this.singletonCImpl.dateTimeProvider();
        flexLocalAgentFirstScreenFragment.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        flexLocalAgentFirstScreenFragment.phoneNumberManager = this.singletonCImpl.phoneNumberManager();
        flexLocalAgentFirstScreenFragment.getColorAdjustTypeFlowUseCase = this.singletonCImpl.getColorAdjustTypeFlowUseCase();
        return flexLocalAgentFirstScreenFragment;
    }

    /**
     * The three base fields are assigned directly. Locale manager and view-model factory go
     * through WithdrawalExtensions.
     */
    private WithdrawFragment injectWithdrawFragment2(WithdrawFragment withdrawFragment) {
        withdrawFragment.router = this.singletonCImpl.fxRouter();
        withdrawFragment.isAppHapticEnabledUseCase = this.singletonCImpl.isAppHapticEnabledUseCase();
        withdrawFragment.permissionManager = this.singletonCImpl.permissionManager();
        WithdrawalExtensions.injectLocaleManager(withdrawFragment, this.singletonCImpl.localeManager());
        WithdrawalExtensions.injectViewModelFactory(withdrawFragment, this.singletonCImpl.provideMetroViewModelFactoryProvider.get());
        return withdrawFragment;
    }
}
