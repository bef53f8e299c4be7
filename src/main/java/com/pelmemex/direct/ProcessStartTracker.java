/*
 * One-way flag. It starts false, setProcessStartHandled makes it true, and nothing here sets it
 * back.
 */
package com.pelmemex.direct;

import javax.inject.Inject;

public final class ProcessStartTracker {
    private boolean processStartHandled;

    @Inject
    public ProcessStartTracker() {
    }

    public final boolean isProcessStartHandled() {
        return this.processStartHandled;
    }

    public final void setProcessStartHandled() {
        this.processStartHandled = true;
    }
}
