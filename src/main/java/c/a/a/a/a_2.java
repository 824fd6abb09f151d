package c.a.a.a;

/** The app's string helper. */
public final class a_2 {
    private a_2() {
    }

    /** Starts a StringBuilder with the given text, for the caller to append to. */
    public static StringBuilder i(String start) {
        return new StringBuilder(start);
    }
}
