/*
 * Holds one URL string and passes 0 to UrlDataBase.
 */
package app.checkout;

public final class UrlHolder extends UrlDataBase {
    public final String url;
    public UrlHolder(String url) {
        super(0);
        this.url = url;
    }
    public final String getUrl() {
        return this.url;
    }
}
