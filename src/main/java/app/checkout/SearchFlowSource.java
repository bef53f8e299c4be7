/*
 * Builds a flow that reacts to every configuration emitted by the repository. For each one,
 * GetTransferAccountsUseCase is run with the query and token, and each result is then mapped by
 * RequestProcessor. The static getters give those blocks access to the private collaborators.
 */
package app.checkout;

import io.primer.android.internal.od1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow source that transforms the latest configuration with the given arguments and maps the latest result.
 */
public final class SearchFlowSource implements od1 {
    public final ConfigurationRepository sessionSource;
    public final PaymentResumeApi searchSource;
    public final StepRunner errorMapper;

    public static final StepRunner getErrorMapper(SearchFlowSource source) {
        return source.errorMapper;
    }

    public SearchFlowSource(PaymentResumeApi eventSource, ConfigurationRepository repository, StepRunner errorMapper) {
        this.searchSource = eventSource;
        this.sessionSource = repository;
        this.errorMapper = errorMapper;
    }

    public final Flow search(String query, String token) {
        Flow sessionFlow = sessionSource.get();
        // transformLatest cancels unfinished work for the previous configuration as soon as a new
        // one arrives, so only the newest configuration yields results.
        final Flow finalSearchFlow = FlowKt.transformLatest(sessionFlow, new GetTransferAccountsUseCase(null, this, query, token));
        // mapLatest likewise drops an unfinished mapping when a newer upstream value comes in.
        return FlowKt.mapLatest(finalSearchFlow, new RequestProcessor(this, null));
    }

    public static final PaymentResumeApi getSearchSource(SearchFlowSource source) {
        return source.searchSource;
    }
}
