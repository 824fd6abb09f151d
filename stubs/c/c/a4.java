package c.c;

/** Stand-in for the push SDK's handler that a request wraps around the caller's: it hands on the answer. */
public final class a4 implements l3 {
    public final l3 handler;

    public a4(b4 client, l3 handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String response) {
        handler.onSuccess(response);
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        handler.onFailure(statusCode, response, throwable);
    }
}
