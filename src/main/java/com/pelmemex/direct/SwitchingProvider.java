/*
 * Routes each of six bindings through one class, letting the integer id pick what get() returns.
 * Ids 0 and 5 reach into the MetroViewModelGraph obtained from
 * singletonCImpl.provideMetroViewModelGraphProvider, while id 1 builds a graph from the
 * application context. Ids 2 to 4 return WorkManager assisted factories: each worker's Context and
 * WorkerParameters arrive through create(), and every other constructor argument is fetched from
 * singletonCImpl inside that create() call.
 */
package com.pelmemex.direct;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pelmemex.direct.push.RegistrationWorker;
import com.pelmemex.direct.push.RegistrationWorker_AssistedFactory;
import com.pelmemex.feature.widget.popular.impl.data.worker.PopularWidgetFetchDataWorker;
import com.pelmemex.feature.widget.popular.impl.data.worker.PopularWidgetFetchDataWorker_AssistedFactory;
import com.pelmemex.feature.widget.portfolio.impl.data.worker.PortfolioWidgetFetchDataWorker;
import com.pelmemex.feature.widget.portfolio.impl.data.worker.PortfolioWidgetFetchDataWorker_AssistedFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import unnamed.MetroViewModelGraph;

/**
 * Provider for the root component's own bindings, selected by id. Each get() builds a new object;
 * the component wraps the provider in DoubleCheck or SingleCheck where one instance is kept.
 */
final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Chosen once at construction; an id outside 0 to 5 is not rejected here but makes get() throw
     * an AssertionError carrying that id.
     */
    private final int id;

    SwitchingProvider(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The (T) casts are unchecked, so an id paired with the wrong T where the provider is
        // created fails later with a ClassCastException at the caller, not inside this switch.
        switch (id) {
            case 0:
                // AppInitializer gets no constructor arguments; its dependencies are set
                // afterwards as fields by injectAppInitializer.
                return (T) injectAppInitializer(AppInitializer_Factory.newInstance());

            case 1:
                // The graph is built around the application context held by the component.
                return (T) new MetroViewModelGraph(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl)));

            case 2:
                // The anonymous factory captures singletonCImpl, so each create() call looks the
                // dependencies up then, not when this factory is returned.
                return (T) new PopularWidgetFetchDataWorker_AssistedFactory() {
                    @Override
                    public PopularWidgetFetchDataWorker create(Context context, WorkerParameters params) {
                        return new PopularWidgetFetchDataWorker(context, params, singletonCImpl.dateTimeProvider(), singletonCImpl.getDefaultEdgeAccountUseCase(), singletonCImpl.widgetConnectToSolaceUseCase(), singletonCImpl.getPopularInstrumentNamesUseCase(), singletonCImpl.getSparkLineChartsWidgetUseCase(), singletonCImpl.widgetDisconnectFromSolaceUseCase(), singletonCImpl.createChartPathsUseCase(), singletonCImpl.downloadInstrumentIconsUseCase(), singletonCImpl.saveInstrumentIconUseCase(), singletonCImpl.saveChartUseCase(), singletonCImpl.savePopularWidgetDataUseCase(), singletonCImpl.getInstrumentIconUrlsUseCase(), singletonCImpl.getFilteredInstrumentsWidgetUseCase(), singletonCImpl.chartRenderer(), singletonCImpl.popularWidgetDataUpdateHandler(), singletonCImpl.provideJson());
                    }
                };

            case 3:
                return (T) new PortfolioWidgetFetchDataWorker_AssistedFactory() {
                    @Override
                    public PortfolioWidgetFetchDataWorker create(Context context, WorkerParameters params) {
                        return new PortfolioWidgetFetchDataWorker(context, params, singletonCImpl.widgetConfigRepository(), singletonCImpl.getWidgetPortfolioSnapshotUseCase(), singletonCImpl.savePortfolioWidgetDataUseCase(), singletonCImpl.portfolioWidgetDataUpdateHandler(), singletonCImpl.provideJson());
                    }
                };

            case 4:
                return (T) new RegistrationWorker_AssistedFactory() {
                    @Override
                    public RegistrationWorker create(Context context, WorkerParameters params) {
                        return new RegistrationWorker(context, params, singletonCImpl.localRepository(), singletonCImpl.buildTypeProvider());
                    }
                };

            case 5:
                // Returns the factory that the graph's metroViewModelFactory holds, so it is tied
                // to whichever graph instance provideMetroViewModelGraphProvider hands out.
                return (T) singletonCImpl.provideMetroViewModelGraphProvider.get().metroViewModelFactory.getValue();

            default:
                throw new AssertionError(id);
        }
    }

    /**
     * Every field comes from the graph, so the initializer shares the graph's single instances.
     */
    private AppInitializer injectAppInitializer(AppInitializer instance) {
        // Fetched once and reused for all eleven injections, so a single get() call on the graph
        // provider serves the whole initializer.
        MetroViewModelGraph graph = singletonCImpl.provideMetroViewModelGraphProvider.get();
        AppInitializer_MembersInjector.injectActivityLifecycleObserver(instance, graph.activityTracker.getValue());
        AppInitializer_MembersInjector.injectAmplitudeAnalytics(instance, graph.amplitudeAnalytics.getValue());
        AppInitializer_MembersInjector.injectAppLifecycleObserver(instance, graph.appLifecycle.getValue());
        AppInitializer_MembersInjector.injectAppStore(instance, graph.appStore.getValue());
        // Member and graph names differ here and for the Iterable and logout fields below:
        // appUserConfigs takes appStartupController, iterableSdk takes iterablePushManager and
        // logoutManager takes sessionCleanup.
        AppInitializer_MembersInjector.injectAppUserConfigs(instance, graph.appStartupController.getValue());
        AppInitializer_MembersInjector.injectAppsFlyerAnalytics(instance, graph.appsFlyerAnalytics.getValue());
        AppInitializer_MembersInjector.injectCrashlyticsProvider(instance, graph.crashlyticsProvider.getValue());
        AppInitializer_MembersInjector.injectFirebaseWrapper(instance, graph.firebaseWrapper.getValue());
        AppInitializer_MembersInjector.injectFxFirebaseAnalytics(instance, graph.fxFirebaseAnalytics.getValue());
        AppInitializer_MembersInjector.injectIterableSdk(instance, graph.iterablePushManager.getValue());
        AppInitializer_MembersInjector.injectLogoutManager(instance, graph.sessionCleanup.getValue());
        return instance;
    }
}
