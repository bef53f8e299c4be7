/*
 * kc_2 source that wraps the FlowRepository's flow for a key in a SourceFlow; each createSource
 * call observes again.
 */
package app.checkout;

public final class FlowSource implements io.primer.android.internal.kc_2 {

    public final FlowRepository repository;

    public FlowSource(FlowRepository flowRepository) {
        this.repository = flowRepository;
    }

    public final SourceFlow createSource(String str) {
        return new SourceFlow(this.repository.observe(str));
    }
}
