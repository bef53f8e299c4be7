/*
 * Gives the app one place for account, wallet, payment, calendar and trading requests, and most
 * methods simply forward to RemoteRepo and keep its Either<Failure, …> results. The trading calls
 * (chart settings, trendbars, margin, position amendments) go through SolaceRepository using the
 * last selected account read from LocalRepository, so a selected account must already be stored.
 * When none is stored, each of these calls returns an empty result, a Left or a thrown
 * ErrorContext. Exceptions from Solace calls are either swallowed into empty results or turned
 * into Failure values by handleSolaceRequestException. Wallet data is a flow that combines the
 * current profile, the transaction history and the current wallet.
 */
package com.pelmemex.direct.data.repo

import android.content.Context
import app.uikit.button.OrderSide
import app.client.SaveBankPaymentAccount
import app.client.CloseAccountUseCase
import app.client.Confirm3dSecureDepositUseCase
import app.client.CurrencyRateUseCase
import app.client.MarginStatusUseCase
import app.password.ResetPasswordUseCase
import app.client.UpdatePeriodicQuestionnaire
import app.client.CreatePoaTransfer
import app.client.PositionAmender
import app.client.RequestWithdrawalUseCase
import app.client.CreateTransfer
import app.client.UpdateEmailsSubscriptionsUseCase
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.core.rightOrNull
import com.pelmemex.direct.core.toCoreEither
import com.pelmemex.direct.core.zip
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.data.CalendarFilter
import com.pelmemex.direct.data.PaymentAccount
import com.pelmemex.direct.data.Transaction
import com.pelmemex.direct.data.WithdrawalResult
import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.Source
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.feature.accounts.jwt.domain.model.JwtAccount
import com.pelmemex.feature.accounts.jwt.domain.repo.JWTAccountRepository
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError
import com.pelmemex.feature.accounts.trading.list.domain.repository.TradingAccountRepository
import com.pelmemex.feature.payment_providers.data.model.ListPaymentProviderListToDomain
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.repository.PaymentListRepository
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.feature.trading_chart.domain.model.ChartData
import com.pelmemex.feature.trading_chart.domain.model.TrendBar
import com.pelmemex.feature.trading_chart.domain.model.TrendbarRequestParams
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import app.locale.LanguageSettings
import timber.log.Timber
import app.timer.ConnectionParams
import app.util3.BigDecimal_HUNDRED
import app.util3.BigDecimal_TEN_THOUSAND
import app.util3.safeDivide
import profile.util.hasPoa
import app.resources2.ResourceIds
import app.orientation.SolaceConnectionController
import errors.ErrorContext
import solaceerror.NullableMessageRequestException
import solaceerror.ServerRequestException
import app.trade.proto.OrderType2
import app.trade.proto.TimeFrame
import app.trade.proto.TradeSide
import app.trading3.Account
import app.trading3.AccountType
import app.wallet2.WalletData
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One singleton implements the chart, JWT account, payment list and trading account interfaces, so
 * all four share the same local store, Solace connection and Gson instance.
 */
@Singleton
class DirectRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider,
    internal val remote: RemoteRepo,
    internal val local: LocalRepository,
    private val solaceConnectionFlowManager: SolaceConnectionController,
    private val solaceRepository: SolaceRepository,
    private val solaceCacheDataSource: SolaceCacheDataSource,
    private val firebaseCrashlytics: CrashlyticsProvider,
    private val gson: Gson,
    private val buildTypeProvider: BuildTypeProvider,
    private val profileRepository: ProfileRepository,
    private val walletsRepository: WalletsRepository,
    internal val transactionsRepository: TransactionsRepository,
) : TradingChartRepository, JWTAccountRepository, PaymentListRepository, TradingAccountRepository {
    /**
     * Stores the platform connection parameters together with the freshly fetched profile, and
     * turns on the Solace connection data only after that.
     */
    internal suspend fun cacheTPCredentials(
        platformCredentials: ConnectionParams,
    ) {
        withContext(Dispatchers.IO) {
            profileRepository.getProfile().apply {
                // When getProfile returns anything other than Success, nothing is cached and the
                // connection flag is left as it was.
                if (this is Outcome.Success) {
                    local.cacheTPCredentials(this.data, platformCredentials)
                    solaceConnectionFlowManager.setConnectionDataEnabled(true)
                }
            }
        }
    }

    suspend fun acceptRegulatoryDisclaimer() = remote.acceptRegulatoryDisclaimer()

    suspend fun bankPaymentAccounts(retry: Boolean = true) = remote.bankAccounts(retry)

    /**
     * Reads the stored filter on the IO dispatcher, so callers on the main thread do not block on
     * local storage.
     */
    suspend fun calendarFilter(): Either<Failure, CalendarFilter> {
        return withContext(Dispatchers.IO) {
            local.calendarFilter()
        }
    }

    suspend fun cancelCloseAccount() = remote.cancelCloseAccount()

    /**
     * The result is true only when the first element of the response pair equals "success"
     * exactly, so any other status string maps to false.
     */
    suspend fun changeAuthType(enable: Boolean) =
        remote.changeAuthType(enable).map { it.first == "success" }

    suspend fun changeBankPaymentAccount(params: SaveBankPaymentAccount.BankPaymentAccountParams) =
        remote.changeBankAccount(params)

    /**
     * Returns an empty map both when no account is selected and when the settings request throws,
     * so callers cannot tell "no saved charts" apart from a failed read.
     */
    override suspend fun chartSettings(): Map<String, ChartData> {
        val tradingAccount = local.getLastSelectedAccount() ?: return mapOf()
        try {
            return savedCharts(tradingAccount)
        } catch (e: Exception) {
            return mapOf()
        }
    }

    /** Reads the account's saved charts; a failed request throws. JSON that Gson parses to null yields an empty map. */
    private suspend fun savedCharts(tradingAccount: Account): Map<String, ChartData> {
        // The "UserChartSetting" workspace key must match the one saveChart writes to, or charts
        // saved there would not be read back here.
        val settings = solaceRepository.createRequestProtoSBSettingsGet(
            tradingCredentials = tradingAccount.tradingCredentials,
            workSpace = "UserChartSetting",
        )
        // The TypeToken keeps the generic Map<String, ChartData> type at runtime. Without it, Gson
        // would build map values as generic JSON objects rather than ChartData.
        return gson.fromJson<Map<String, ChartData>>(
            settings.settings,
            object : TypeToken<Map<String, ChartData>>() {}.type
        ) ?: mapOf()
    }

    suspend fun closeAccount(params: CloseAccountUseCase.CloseAccountRequest) =
        remote.closeAccount(params)

    suspend fun closeAccountOptions(retry: Boolean = true) =
        remote.closeAccountOptions(retry)

    suspend fun companyAccountDetails(retry: Boolean = true) =
        remote.companyAccountDetails(retry)

    suspend fun completeProfile(partnership: String?, currency: String): Either<Failure, String?> {
        return remote.completeProfile(partnership, currency)
    }

    suspend fun confirm3dSecureDeposit(params: Confirm3dSecureDepositUseCase.Confirm3dSecureParams) =
        remote.confirm3dSecureDeposit(params)

    suspend fun createBankPaymentAccount(params: SaveBankPaymentAccount.BankPaymentAccountParams) =
        remote.createBankAccount(params)

    suspend fun createPoaTransfer(params: CreatePoaTransfer.PoaTransferParams) =
        remote.createPoaTransfer(params)

    suspend fun createTransfer(params: CreateTransfer.TransferParams) =
        remote.createTransfer(params)

    suspend fun createWallet(walletCurrency: String) = remote.createWallet(walletCurrency)

    /**
     * Adapts the legacy Either returned by fetchJwtAccountOld to the core Either type that
     * JWTAccountRepository expects.
     */
    override suspend fun fetchJwtAccount() = fetchJwtAccountOld().toCoreEither()

    /**
     * Maps the remote JWT response to a JwtAccount. Only on a Right is it cached, and then the
     * same value is returned; a Left passes through with nothing cached.
     */
    suspend fun fetchJwtAccountOld() =
        remote.getJwtAccount().map { jwtResponse ->
            JwtAccount(
                accounts = jwtResponse.accounts.map {
                    // Null credentials, service and plugin become empty strings. Balance and
                    // credit are built with the BigDecimal constructor, and the account type goes
                    // through AccountType.from.
                    Account(
                        guid = it.guid,
                        platform = it.platformType,
                        accountType = AccountType.from(it.accountType),
                        login = it.login,
                        credentials = it.credentials ?: "",
                        isDemo = it.isDemo,
                        currency = it.currency,
                        service = it.service ?: "",
                        plugin = it.plugin ?: "",
                        fundamentalData = it.fundamentalData,
                        notifications = it.notifications,
                        balance = BigDecimal(it.balance),
                        credit = BigDecimal(it.credit),
                        leverage = it.leverage,
                        status = it.status
                    )
                },
                credentials = ConnectionParams(
                    host = jwtResponse.credentials.mqttHosts.first(),
                    login = jwtResponse.credentials.login,
                    password = jwtResponse.credentials.password
                ),
                userName = jwtResponse.userName,
                botURL = jwtResponse.botURL,
            )
        }.suspendEither { jwtAccount ->
            cacheJwtAccount(jwtAccount)
            Either.Right(jwtAccount)
        }

    suspend fun getCalendarEvents(view: CalendarView): Either<Failure, List<CalendarEvent>> {
        return remote.getCalendarEvents(view)
    }

    suspend fun getCurrencyRate(params: CurrencyRateUseCase.CurrencyPair, retry: Boolean = true) = remote.currencyRate(params, retry)

    suspend fun getGalleNex(jurisdiction: String?, lang: String) = remote.getGalleNex(jurisdiction, lang)

    /**
     * combine emits only after all three sources have emitted at least once, and then again on
     * every later emission of any of them. filterNotNull holds back WalletData until a profile
     * exists.
     */
    fun getWalletDataFlow(): Flow<WalletData> =
        combine(
            profileRepository.currentProfile.filterNotNull(),
            transactionsRepository.transactionHistory,
            walletsRepository.currentWallet
        ) { profile, history, currentWallet ->
            val (tradingAccounts, poaRelations) = coroutineScope { loadWalletData(this) }

            // A null history gives hasPoa false and empty transaction inputs. A null current
            // wallet falls back to Wallet.default().
            WalletData(
                profile = profile,
                hasPoa = history?.hasPoa ?: false,
                transactions = Transaction.from(
                    groupTransactions = history?.groupTransactions ?: emptyList(),
                    paymentAccounts = history?.paymentAccounts ?: emptyList(),
                    wallet = currentWallet ?: Wallet.default(),
                    tradingAccounts = tradingAccounts,
                    poaRelations = poaRelations,
                )
            )
        }

    /**
     * Converts the remote Either into an Outcome. Any Left is replaced by a generic
     * UnfamiliarError, so the original failure detail does not reach the caller.
     */
    override suspend fun paymentProviders(
        retry: Boolean
    ): Outcome<List<PaymentProvider>, RemoteError<Throwable>> {
        val response = remote.paymentProviders(retry = retry)
        val providers = response.rightOrNull
        return if (providers != null) {
            // The list is mapped to domain PaymentProvider objects by the
            // ListPaymentProviderListToDomain extension.
            val mappedProviders = providers.ListPaymentProviderListToDomain()
            Outcome.Success(mappedProviders)
        } else {
            Outcome.Error(
                UnfamiliarError(
                    Exception("Couldn't find providers")
                )
            )
        }
    }

    /**
     * key is nullable and is passed to the remote call unchanged.
     */
    suspend fun paymentProvidersCurrency(
        key: String?,
        retry: Boolean = true
    ) = remote.paymentProvidersCurrency(key, retry)

    suspend fun periodicUpdatesCompleteQuestionnaire() =
        remote.periodicUpdatesCompleteQuestionnaire()

    suspend fun periodicUpdatesQuestionnaire(retry: Boolean = true) =
        remote.periodicUpdatesQuestions(retry)

    suspend fun periodicUpdatesUpdateQuestionnaire(params: UpdatePeriodicQuestionnaire.PeriodicQuestionnaireParams) =
        remote.periodicUpdatesUpdateQuestionnaire(params)

    /**
     * Needs the current wallet's uuid; the remote request goes out only once it is known.
     */
    suspend fun refundsDistributionProviderFields(
        provider: String,
        requestedAmount: Double
    ): Either<Failure, Pair<List<PaymentAccount>, String?>> {
        // A wallet Outcome that is an Error, or a Success with null data or uuid, returns
        // Failure.EmptyWallet and makes no remote call.
        val walletUuid = (walletsRepository.getWallet() as? Outcome.Success)?.data?.uuid
            ?: return Either.Left(Failure.EmptyWallet(resourceProvider))
        return remote.refundsDistributionProviderFields(provider, requestedAmount, walletUuid)
    }

    suspend fun requestWithdrawal(params: RequestWithdrawalUseCase.RequestWithdrawalParams): Either<Failure, WithdrawalResult> {
        // Uses the same wallet-uuid guard as refundsDistributionProviderFields, so with no wallet
        // the withdrawal request is never sent.
        val walletUuid = (walletsRepository.getWallet() as? Outcome.Success)?.data?.uuid
            ?: return Either.Left(Failure.EmptyWallet(resourceProvider))

        return remote.requestWithdrawal(params, walletUuid)
    }

    suspend fun resetTradingAccountPassword(uuid: String) = remote.resetTradingAccountPassword(uuid)

    /**
     * Runs the local save on the IO dispatcher and returns the Long that
     * LocalRepository.saveCalendarFilter produces.
     */
    suspend fun saveCalendarFilter(filter: CalendarFilter): Long {
        return withContext(Dispatchers.IO) {
            local.saveCalendarFilter(filter)
        }
    }

    override suspend fun saveChart(chartData: ChartData) {
        // Settings are read, modified and written back as one whole map. An entry with the same
        // name is overwritten. Unlike chartSettings, a failed read throws here, so the saved
        // charts are never written back as an empty map.
        val charts = local.getLastSelectedAccount()?.let { savedCharts(it) }.orEmpty().toMutableMap()
        charts[chartData.name] = chartData
        // When no account is selected, the read above yields an empty map and this second lookup
        // then throws ErrorContext, so nothing is written.
        val tradingAccount = local.getLastSelectedAccount() ?: throw ErrorContext()
        try {
            solaceRepository.createRequestProtoSBSettingsSet(
                tradingCredentials = tradingAccount.tradingCredentials,
                workSpace = "UserChartSetting",
                newSettings = gson.toJson(charts),
            )
        } catch (e: Exception) {
            // A failed write is only logged at debug level. The caller gets no error, and the
            // stored charts keep their previous contents.
            Timber.d("exception: $e")
        }
    }

    /**
     * Reads scheduled events straight from local storage, without switching dispatcher.
     */
    suspend fun scheduledEvents() = local.scheduledEvents()

    suspend fun setNewPassword(params: ResetPasswordUseCase.ResetPasswordParams): Either<Failure, Boolean> {
        return remote.setNewPassword(params)
    }

    /**
     * A successful response is reduced to a pair of (companyNews, analytics) flags; a Left passes
     * through as it is.
     */
    suspend fun statusEmailsSubscriptions() =
        remote.statusEmailsSubscriptions().map { subscriptions ->
            subscriptions.companyNews to subscriptions.analytics
        }

    /**
     * Sends new take-profit and stop-loss prices for one open position of the last selected
     * account.
     */
    suspend fun tpAmendPosition(params: PositionAmender.PositionAmendParams): Either<Failure, Unit> {
        // With no selected account, ErrorContext is mapped with Source.Other rather than the
        // default SolaceRequest, which marks the failure as local.
        val tradingAccount = local.getLastSelectedAccount()
            ?: return handleSolaceRequestException(ErrorContext(), Source.Other)
        try {
            solaceRepository.createRequestAmendPositionStopLossTake(
                tradingCredentials = tradingAccount.tradingCredentials,
                positionId = params.positionData.positionId,
                takeProfitPrice = params.takeProfit,
                stopLossPrice = params.stopLoss
            )
        } catch (e: Exception) {
            return handleSolaceRequestException(e)
        }
        // Right(Unit) is reached only when the amend request returned without throwing.
        return Either.Right(Unit)
    }

    /**
     * Runs on Dispatchers.Default. A success returns the account together with the margin
     * response, so the caller knows which account the margin was computed for.
     */
    suspend fun tpProtoMargin(params: MarginStatusUseCase.OrderRequest) =
        withContext(Dispatchers.Default) {
            val tradingAccount = local.getLastSelectedAccount()
                ?: return@withContext handleSolaceRequestException(ErrorContext(), Source.Other)

            try {
                Either.Right(
                    tradingAccount to solaceRepository.createRequestProtoSBMargin(
                        tradingCredentials = tradingAccount.tradingCredentials,
                        symbolName = params.instrument.name
                    ) {
                        // The instrument's contract size is used only when the status says sizes
                        // are in units. A null status, or false, divides by one.
                        val contractSize = if (params.status?.isTradingSizeInUnits == true) {
                            params.instrument.contractSize
                        } else {
                            BigDecimal.ONE
                        }

                        // Counts as MT5 only when status, accountData and an MT5 account type are
                        // all present; any null gives false.
                        val mt5Type = params.status?.let {
                            it.accountData?.accountType is AccountType.Mt5Type
                        } ?: false

                        // Example: size 2 with divisor 1 gives a stake of 200 for non-MT5 and
                        // 20000 for MT5. With size 2 in units and contractSize 100, non-MT5 gives
                        // 2*100/100 = 2. toLong drops any fraction left after the division.
                        setStake(
                            if (mt5Type) {
                                // Going through toString builds the BigDecimal from the printed
                                // double. For example, 0.1 becomes exactly 0.1 rather than its
                                // binary expansion.
                                params.size.toString().toBigDecimal()
                                    .multiply(BigDecimal_TEN_THOUSAND)
                                    .safeDivide(contractSize).toLong()
                            } else {
                                params.size.toString().toBigDecimal()
                                    .multiply(BigDecimal_HUNDRED)
                                    .safeDivide(contractSize).toLong()
                            }
                        )
                        // typeSide is a pair read as (order type, order side); the code below
                        // depends on that order.
                        val (orderType, orderSide) = params.typeSide

                        setTradeSide(
                            when (orderSide) {
                                OrderSide.Sell -> TradeSide.SELL
                                OrderSide.Buy -> TradeSide.BUY
                                // A Close side has no trade side in the margin request. The
                                // exception thrown here is caught below and returned as a Left
                                // through handleSolaceRequestException.
                                OrderSide.Close -> throw NoWhenBranchMatchedException()
                            }
                        )

                        setOrderType(
                            when (orderType) {
                                OrderType.Market -> OrderType2.MARKET
                                OrderType.Limit -> OrderType2.LIMIT
                                OrderType.Stop -> OrderType2.STOP
                            }
                        )
                        // The price is set only for Limit and Stop orders. A Market order ignores
                        // any price, and a null price sets neither field.
                        params.price?.toDouble()?.let {
                            when (orderType) {
                                OrderType.Market -> {}
                                OrderType.Limit -> setLimitPrice(it)
                                OrderType.Stop -> setStopPrice(it)
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                // Any exception from the request or from the builder block above becomes a Left,
                // with the default SolaceRequest source.
                handleSolaceRequestException(e)
            }
        }

    suspend fun transferAccounts(retry: Boolean = true) = remote.transferAccounts(retry)

    /**
     * Returns an empty list both when no account is selected and when the request throws, so "no
     * data" and "failure" look the same to the caller.
     */
    override suspend fun trendbars(trendbarRequestParams: TrendbarRequestParams): List<TrendBar> {
        val credentials = local.getLastSelectedAccount() ?: return emptyList()

        try {
            // Chart resolution keys mapped to trendbar periods.
            val trendIntervals = mapOf(
                "1" to TimeFrame.M1,
                "5" to TimeFrame.M5,
                "15" to TimeFrame.M15,
                "30" to TimeFrame.M30,
                "60" to TimeFrame.H1,
                "240" to TimeFrame.H4,
                "1D" to TimeFrame.D1,
                "1W" to TimeFrame.W1,
                "1M" to TimeFrame.MN1,
            )
            val trendbars = solaceRepository.createRequestProtoTrendbarList(
                tradingCredentials = credentials.tradingCredentials,
                symbolName = trendbarRequestParams.symbolName,
                startDate = trendbarRequestParams.fromSeconds,
                endDate = trendbarRequestParams.toSeconds,
                period = trendIntervals[trendbarRequestParams.resolution]
            )
            // Each proto trendbar is copied field by field into a TrendBar, with values unchanged
            // and in the order the server returned them.
            return trendbars.trendbarList
                .map {
                    TrendBar(
                        low = it.low,
                        deltaopen = it.deltaOpen,
                        deltaclose = it.deltaClose,
                        deltahigh = it.deltaHigh,
                        utctimestampinminutes = it.utcTimestampInMinutes,
                        volume = it.volume,
                    )
                }
        } catch (e: Exception) {
            return emptyList()
        }
    }

    /**
     * Like statusEmailsSubscriptions, a successful update is reduced to the (companyNews,
     * analytics) pair.
     */
    suspend fun updateEmailsSubscriptions(params: UpdateEmailsSubscriptionsUseCase.SubscriptionsUpdateParams) =
        remote.updateEmailsSubscriptions(params).map {
            it.companyNews to it.analytics
        }

    /**
     * Sends the legacy language code current at call time, so it should be called after the app
     * language changes.
     */
    suspend fun updateProfileLanguage() = remote.updateProfileLanguage(LanguageSettings.legacyLanguageCode)

    suspend fun updateRiskDisclosureNotice(riskDisclosureNotice: Boolean? = null) =
        remote.updateRiskDisclosureNotice(riskDisclosureNotice)

    suspend fun updateTradingAccount(account: TradingAccount, leverage: Int): Either<Failure, TradingAccount> {
        return remote.updateAccount(account, leverage)
    }

    /**
     * Fetches real and demo accounts, merges them, and replaces the locally stored trading
     * accounts only when both fetches succeed.
     */
    override suspend fun updateTradingAccountList(): Outcome<Unit, RemoteError<TradingAccountError>> =
        coroutineScope {
            // Both fetches run concurrently. awaitAll keeps the listOf order, so first() is the
            // real accounts result and last() is the demo accounts result.
            listOf(
                async { fetchRealTradingAccounts() },
                async { fetchDemoTradingAccounts() },
            )
                .awaitAll()
                .let { accounts ->
                    zip(accounts.first(), accounts.last()) { tp, jwt ->
                        tp + jwt
                    }
                }.let { result ->
                    when (result) {
                        is Either.Left -> {
                            // The failure message is resolved with the application context and
                            // wrapped as a ResponseError.
                            val value = TradingAccountError(result.a.message(context))
                            Outcome.Error(ResponseError(value))
                        }
                        is Either.Right -> {
                            // Local accounts are replaced only on a Right, so a failed fetch
                            // leaves the previous list in place.
                            local.updateTradingAccounts(accounts = result.b)
                            Outcome.Success(Unit)
                        }
                    }
                }
        }

    suspend fun uploadDocuments(imageDocument: ImageDocument): Either<Failure, Boolean> = remote.uploadDocument(imageDocument)

    /**
     * RemoteRepo takes retry before the IBAN, so the arguments are passed in swapped order.
     */
    suspend fun validateIban(iban: String, retry: Boolean = true) =
        remote.validateIBAN(retry, iban)

    /**
     * retry comes first here with a default, so a caller who wants the default must name the
     * number argument.
     */
    suspend fun validateSwift(retry: Boolean = true, number: String) =
        remote.validateSwift(retry, number)

    /**
     * Uses the same wallet-uuid guard as requestWithdrawal before asking for the accounts of the
     * chosen variant option.
     */
    suspend fun withdrawalAccounts(
        variants: WithdrawalVariants,
        option: Int,
        retry: Boolean = true
    ): Either<Failure, Pair<List<PaymentAccount>, String?>> {
        val walletUuid = (walletsRepository.getWallet() as? Outcome.Success)?.data?.uuid
            ?: return Either.Left(Failure.EmptyWallet(resourceProvider))
        return remote.withdrawalAccounts(variants, option, walletUuid, retry)
    }

    suspend fun withdrawalVariants(amount: BigDecimal, retry: Boolean = true): Either<Failure, WithdrawalVariants> {
        val walletUuid = (walletsRepository.getWallet() as? Outcome.Success)?.data?.uuid
            ?: return Either.Left(Failure.EmptyWallet(resourceProvider))
        // A missing profile also returns Failure.EmptyWallet, so callers see the same failure for
        // a missing wallet and a missing profile.
        val profile = (profileRepository.getProfile() as? Outcome.Success)?.data
            ?: return Either.Left(Failure.EmptyWallet(resourceProvider))

        // A null profile country is sent as an empty string, and the payment provider config is
        // read from local storage on each call.
        return remote.withdrawalVariants(
            walletId = walletUuid,
            amount = amount,
            retry = retry,
            country = profile.country ?: "",
            providerConfigResponse = local.getPaymentProviderConfig()
        )
    }

    /**
     * Maps a Solace-side exception to a Left. The Nothing right type lets the result be returned
     * from functions with any success type.
     */
    private fun handleSolaceRequestException(
        e: Exception,
        source: Source = Source.SolaceRequest
    ): Either<Failure, Nothing> {
        // Server errors keep their message, and a null message falls back to the default error
        // string. Other exceptions go through Failure.handle, which also gets Crashlytics, the
        // source and whether the build is prod; a null from it becomes Failure.EmptyError.
        val failure = when {
            e is ServerRequestException -> Failure.ServerError(e.message)
            e is NullableMessageRequestException -> Failure.ServerError(
                e.message ?: context.getString(ResourceIds.defaultError)
            )
            else -> Failure.handle(
                e,
                firebaseCrashlytics,
                source,
                buildTypeProvider.isFlavorEnvironmentProd
            )
        } ?: Failure.EmptyError

        return Either.Left(failure)
    }
}
