/*
 * Passes each Call method straight to the one wrapped Retrofit call, so executing, enqueueing,
 * cancelling, the request and the timeout all reflect that call, while the converter and handler
 * ride along unchanged.
 */
package com.ixrevan.sns.internal.core.data.adapter.network;

import com.ixrevan.sns.internal.core.common.ErrorHandler;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.Timeout;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * The Call that ErrorHandlingCallAdapter returns: runs the wrapped call and keeps its error body converter and
 * handler with every clone.
 * @param <S> Response type.
 * @param <E> Error body type.
 */
final class ErrorHandlingCall<S, E> implements Call<S> {
    @NotNull
    private final Call<S> delegate;
    @NotNull
    private final Converter<ResponseBody, E> errorConverter;
    @NotNull
    private final ErrorHandler errorHandler;

    /**
     * The constructor is package-private, so only code in this package, such as the adapter,
     * creates instances.
     */
    ErrorHandlingCall(@NotNull Call<S> delegate, @NotNull Converter<ResponseBody, E> errorConverter, @NotNull ErrorHandler errorHandler) {
        this.delegate = delegate;
        this.errorConverter = errorConverter;
        this.errorHandler = errorHandler;
    }

    @Override
    public Response<S> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void enqueue(Callback<S> callback) {
        // The given callback goes to the delegate as is, so it gets the delegate's responses and
        // failures directly.
        delegate.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<S> clone() {
        // A Retrofit call runs at most once, so a retry needs a clone: the delegate's clone is
        // fresh and unexecuted, and rewrapping it passes the same converter and handler instances
        // on.
        return new ErrorHandlingCall<>(delegate.clone(), errorConverter, errorHandler);
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
