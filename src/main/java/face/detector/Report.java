/*
 * An immutable report made of six parts. The constructor reads each part once through the
 * builder's static accessors, and no part is reassigned afterwards.
 */
package face.detector;

/** The parts that a ReportBuilder collected, taken once when it builds. */
public final class Report {
    private final DetectionResult eventInfo;
    private final SessionInfo sessionInfo;
    private final RequestInfo requestInfo;
    private final DetectionResult2 deviceInfo;
    private final BuiltResult appInfo;
    private final ClientInfo clientInfo;

    /**
     * The Object parameter is never read. Whatever each accessor returns, null included, is stored
     * as it is.
     */
    Report(ReportBuilder builder, Object unused) {
        eventInfo = ReportBuilder.getEventInfo(builder);
        sessionInfo = ReportBuilder.getSessionInfo(builder);
        requestInfo = ReportBuilder.getRequestInfo(builder);
        deviceInfo = ReportBuilder.getDeviceInfo(builder);
        appInfo = ReportBuilder.getAppInfo(builder);
        clientInfo = ReportBuilder.getClientInfo(builder);
    }
}
