/*
 * Immutable pair of an HttpRequest and an HttpResponse; neither is checked for null.
 */
package unnamed;

public final class PairHolder {
    public final HttpRequest request;
    public final HttpResponse response;

    public PairHolder(HttpRequest httpRequest, HttpResponse httpResponse) {
        this.request = httpRequest;
        this.response = httpResponse;
    }
}
