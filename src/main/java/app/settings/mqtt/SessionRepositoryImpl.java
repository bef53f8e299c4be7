/*
 * Implements the session repository by handing each suspend call to one of two data sources:
 * connect, disconnect and ping go to the session data source, and cache clearing goes to the cache
 * data source. Each wrapper returns the coroutine-suspended marker unchanged when the delegate
 * suspends; otherwise it drops the delegate's result and returns Unit. The connection-state flow
 * is taken from the session data source once, in the constructor, and both state accessors read
 * that same flow.
 */
package app.settings.mqtt;

import app.timer.ConnectionParams;
import app.timer.ConnectionState;
import app.trading3.Account;

import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource;
import com.pelmemex.feature.trading.core.domain.repository.SessionRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SessionRepositoryImpl implements SessionRepository {

    private final com.pelmemex.feature.trading.core.data.datasource.session.SessionDataSource sessionDataSource;
    private final SolaceCacheDataSource solaceCacheDataSource;
    private final StateFlow connectionState;

    @Inject
    public SessionRepositoryImpl(@NotNull com.pelmemex.feature.trading.core.data.datasource.session.SessionDataSource sessionDataSource, @NotNull SolaceCacheDataSource solaceCacheDataSource) {

        this.sessionDataSource = sessionDataSource;
        this.solaceCacheDataSource = solaceCacheDataSource;

        // Captured once, so getConnectionState and solaceConnectionState always return the same
        // StateFlow instance for the life of this repository.
        this.connectionState = sessionDataSource.getConnectionState();
    }

    @Override
    @Nullable
    public Object clearCache(@NotNull Continuation<? super Unit> continuation) {
        Object obj = this.solaceCacheDataSource.clearSolaceCache(continuation);
        // Returning COROUTINE_SUSPENDED as is lets the caller's coroutine suspend and resume
        // later; any other value means the call has already finished, and it is replaced by Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object connect(@NotNull ConnectionParams connectionParams, @NotNull Continuation<? super Unit> continuation) {
        Object obj = this.sessionDataSource.connectSolace(connectionParams, continuation);
        // Same pattern as clearCache: a suspended marker passes through, and a finished result
        // becomes Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object disconnect(@NotNull Continuation<? super Unit> continuation) {
        Object obj = this.sessionDataSource.disconnectSolace(continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public StateFlow<ConnectionState> getConnectionState() {
        return this.connectionState;
    }

    @Override
    @Nullable
    public Object ping(@NotNull Account account, @NotNull Continuation<? super Unit> continuation) {
        // Only the account's trading credentials are passed to the data source, not the whole
        // Account.
        Object obj = this.sessionDataSource.ping(account.getTradingCredentials(), continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public ConnectionState solaceConnectionState() {
        // Returns a snapshot of the cached flow's current value; the cast is needed because the
        // field is declared as a raw StateFlow.
        return (ConnectionState) getConnectionState().getValue();
    }
}
