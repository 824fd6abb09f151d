package c.c;

/** Stand-in for the push SDK's response handler: told the server's answer of one request. */
public interface l3 {
    void onSuccess(String response);

    /** statusCode is 0 when no answer came; throwable is set then. */
    void onFailure(int statusCode, String response, Throwable throwable);
}
