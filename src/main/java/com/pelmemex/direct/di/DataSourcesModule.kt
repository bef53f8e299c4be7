/*
 * Wires data-layer interfaces to their implementations in the application-wide Hilt component.
 * Abstract @Binds methods map an interface straight to an implementation class that Hilt can
 * already build. The companion's @Provides methods cover the cases that need code: exposing
 * DirectRepository under several feature interfaces, and building ChartThemeProvider and
 * DeepLinkLauncher from injected parts. The @Binds entries carry no scope, so whether consumers
 * share an instance depends on each implementation's own annotation.
 */
package com.pelmemex.direct.di

import app.client.TradingChartSubscriptionImpl
import app.deeplink.StringDeeplinkMapper
import app.deeplink.UriDeeplinkMapper
import app.tax.TaxIdRepositoryImpl
import app.tax.W9BenRepositoryImpl
import android.content.Context
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.core.AppChartThemeProvider
import com.pelmemex.direct.core.ChartThemeProvider
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository
import com.pelmemex.feature.accounts.jwt.domain.repo.JWTAccountRepository
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository
import com.pelmemex.feature.accounts.trading.list.domain.repository.TradingAccountRepository
import com.pelmemex.feature.auth.domain.managers.LoginManager
import app.auth.impl.LoginManagerImpl
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher
import com.pelmemex.feature.payment_providers.domain.repository.PaymentListRepository
import com.pelmemex.feature.survey.registration.domain.repository.W9BenRepository
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartSubscriptionRepository
import com.pelmemex.shared.push.PushTokenProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DataSourcesModule {

    @Binds
    fun bindTaxIdRepository(
        repository: TaxIdRepositoryImpl
    ): TaxIdRepository

    @Binds
    fun bindW9BenRepository(
        repository: W9BenRepositoryImpl
    ): W9BenRepository

    /**
     * LocalRepository is bound to both LocalDomainRepository and PushTokenProvider, so both
     * interfaces resolve to that class. They get the same object only if LocalRepository is
     * scoped.
     */
    @Binds
    fun bindsLocalDomainRepository(
        repository: LocalRepository
    ): LocalDomainRepository

    @Binds
    fun bindsPushTokenProvider(
        repository: LocalRepository
    ): PushTokenProvider

    @Binds
    fun bindsLoginManager(
        manager: LoginManagerImpl
    ): LoginManager

    @Binds
    fun bindSolaceTradingChartSubscribeRepository(
        solaceTradingChartSubscribeRepository: TradingChartSubscriptionImpl
    ): TradingChartSubscriptionRepository

    companion object Providers {
        @Provides
        @Singleton
        internal fun provideTradingAccountRepository(
            repository: DirectRepository
        ): TradingAccountRepository {
            return repository
        }

        @Provides
        @Singleton
        internal fun provideJWTAccountRepository(
            repository: DirectRepository
        ): JWTAccountRepository {
            return repository
        }

        @Provides
        @Singleton
        internal fun provideChartRepository(
            repository: DirectRepository
        ): TradingChartRepository {
            return repository
        }

        @Provides
        @Singleton
        internal fun provideChartThemeProvider(
            store: AppStore,
            @ApplicationContext context: Context,
        ): ChartThemeProvider {
            return AppChartThemeProvider(store, context)
        }

        @Provides
        @Singleton
        internal fun providePaymentListRepository(
            repository: DirectRepository
        ): PaymentListRepository {
            return repository
        }

        /**
         * Named arguments map the injected parameters onto DeepLinkLauncher's differently named
         * ones; for example, appsflyerDeepLinkProvider becomes appsflyerWrapper. The launcher is
         * built once per component.
         */
        @Provides
        @Singleton
        internal fun provideDeepLinkProvider(
            uriDeepLinkMapper: UriDeeplinkMapper,
            stringDeepLinkMapper: StringDeeplinkMapper,
            appsflyerDeepLinkProvider: AppsflyerWrapper,
            buildTypeProvider: BuildTypeProvider,
        ): DeepLinkLauncher {
            return DeepLinkLauncher(
                appsflyerWrapper = appsflyerDeepLinkProvider,
                uriDeeplinkMapper = uriDeepLinkMapper,
                stringDeeplinkMapper = stringDeepLinkMapper,
                buildTypeProvider = buildTypeProvider
            )
        }
    }

}
