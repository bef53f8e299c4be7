/*
 * Static create returns a new RequestBuilder each time; the int constructor delegates to the empty
 * one.
 */
package app.checkout;

public final class RequestFactory {
    public RequestFactory() {
        super();
    }

    public RequestFactory(int i) {
        this();
    }

    public static RequestBuilder create() {
        return new RequestBuilder();
    }
}
