/*
 * Supplies the CFD API URL by delegating each call to the injected UrlRepository.
 */
package app.api.url;

import com.pelmemex.core.urlrepository.domain.UrlRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CfdApiUrlProvider {

    private final UrlRepository urlRepository;

    @Inject
    public CfdApiUrlProvider(@NotNull UrlRepository urlRepository) {
        this.urlRepository = urlRepository;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super String> $completion) {
        return this.urlRepository.getCfdApiUrl($completion);
    }
}
