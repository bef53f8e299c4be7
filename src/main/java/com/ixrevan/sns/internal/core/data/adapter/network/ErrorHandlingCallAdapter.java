/*
 * Plugs into Retrofit as a call adapter that keeps the call's result type unchanged. It wraps each
 * Call in an ErrorHandlingCall that shares this adapter's error-body converter and error handler.
 */
package com.ixrevan.sns.internal.core.data.adapter.network;

import com.ixrevan.sns.internal.core.common.ErrorHandler;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * A Retrofit adapter that converts the Call into a ErrorHandlingCall.
 * @param <S> Response type.
 * @param <E> Error body type.
 */
public final class ErrorHandlingCallAdapter<S, E> implements CallAdapter<S, Call<S>> {
    @NotNull
    public final Type responseType;
    @NotNull
    public final Converter<ResponseBody, E> errorConverter;
    @NotNull
    public final ErrorHandler errorHandler;

    public ErrorHandlingCallAdapter(@NotNull Type responseType, @NotNull Converter<ResponseBody, E> errorConverter, @NotNull ErrorHandler errorHandler) {
        this.responseType = responseType;
        this.errorConverter = errorConverter;
        this.errorHandler = errorHandler;
    }

    @Override
    @NotNull
    public Type responseType() {
        return responseType;
    }

    @Override
    @NotNull
    public Call<S> adapt(@NotNull Call<S> call) {
        return new ErrorHandlingCall<>(call, errorConverter, errorHandler);
    }
}
