/*
 * Helper functions over PaginationState. data returns the list carried by the four states that
 * hold one, and an empty list for any other state. isLoading reports true for both the first load
 * and a next-page load.
 */
package com.pelmemex.core.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class PaginationStateKt {
    @NotNull
    public static final <T> List<T> data(@NotNull PaginationState<? extends T> paginationState) {
        if (paginationState instanceof PaginationState.LoadingNextPage) {
            return (List<T>) ((PaginationState.LoadingNextPage) paginationState).getData();
        } else if (paginationState instanceof PaginationState.Content) {
            return (List<T>) ((PaginationState.Content) paginationState).getData();
        } else if (paginationState instanceof PaginationState.AllContentLoaded) {
            return (List<T>) ((PaginationState.AllContentLoaded) paginationState).getData();
        } else if (paginationState instanceof PaginationState.ErrorLoadingNextPage) {
            return (List<T>) ((PaginationState.ErrorLoadingNextPage) paginationState).getData();
        } else {
            // Any other state falls through to here, including InitialLoading.
            return CollectionsKt.emptyList();
        }
    }

    public static final <T> boolean isLoading(@NotNull PaginationState<? extends T> paginationState) {
        // Content, AllContentLoaded and ErrorLoadingNextPage all give false.
        return paginationState instanceof PaginationState.LoadingNextPage
                || paginationState instanceof PaginationState.InitialLoading;
    }
}
