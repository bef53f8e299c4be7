/*
 * Offers a static logEvent taking a session id and five other strings; its body is empty, so calls
 * have no effect.
 */
package app.checkout;

public abstract class EventLogger {

    public static void logEvent(String sessionId,
                                String type,
                                String subtype,
                                String param,
                                String value,
                                String extra) {
    }
}
