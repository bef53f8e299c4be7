/*
 * Fluent builder that gathers six parts of a report (event, session, request, device, app and
 * client info) and passes itself to a new Report on build(). Setters store their argument as
 * given, null included, and return this, while static package-level accessors read each field
 * back.
 */
package face.detector;

public final class ReportBuilder {
    private DetectionResult eventInfo;
    private SessionInfo sessionInfo;
    private RequestInfo requestInfo;
    private DetectionResult2 deviceInfo;
    private BuiltResult appInfo;
    private ClientInfo clientInfo;

    /**
     * Each accessor takes the builder as an argument and returns the stored value, or null if its
     * setter was never called.
     */
    static DetectionResult getEventInfo(ReportBuilder builder) {
        return builder.eventInfo;
    }

    static SessionInfo getSessionInfo(ReportBuilder builder) {
        return builder.sessionInfo;
    }

    static RequestInfo getRequestInfo(ReportBuilder builder) {
        return builder.requestInfo;
    }

    static DetectionResult2 getDeviceInfo(ReportBuilder builder) {
        return builder.deviceInfo;
    }

    static BuiltResult getAppInfo(ReportBuilder builder) {
        return builder.appInfo;
    }

    static ClientInfo getClientInfo(ReportBuilder builder) {
        return builder.clientInfo;
    }

    public final ReportBuilder setEventInfo(DetectionResult eventInfo) {
        this.eventInfo = eventInfo;
        return this;
    }

    public final ReportBuilder setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
        return this;
    }

    public final ReportBuilder setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    public final ReportBuilder setDeviceInfo(DetectionResult2 deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public final ReportBuilder setAppInfo(BuiltResult builtResult) {
        this.appInfo = builtResult;
        return this;
    }

    public final ReportBuilder setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    /**
     * Passes this builder and null to the Report constructor, so each call makes a new Report.
     */
    public final Report build() {
        return new Report(this, null);
    }
}
