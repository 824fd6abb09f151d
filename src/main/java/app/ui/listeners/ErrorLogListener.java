package app.ui.listeners;

import c.a.b.p;
import c.a.b.t;

import com.shamim.chorakobita.MainActivity;

/**
 * Request failures end here, and the error object is not inspected.
 */
public final class ErrorLogListener implements p.a_2 {
    public static final ErrorLogListener INSTANCE = new ErrorLogListener();

    @Override // c.a.b.p.a_2
    public final void a(t error) {
        // Reads a static field of the activity; the value is unused.
        int code = MainActivity.defaultCode;
    }
}
