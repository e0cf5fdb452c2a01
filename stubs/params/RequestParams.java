// Stand-in for the consent SDK's ConsentRequestParameters: the options of a consent-information update.
package params;

public final class RequestParams {

    public final int kind;

    public RequestParams(int kind) {
        this.kind = kind;
    }
}
