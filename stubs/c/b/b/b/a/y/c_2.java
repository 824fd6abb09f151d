package c.b.b.b.a.y;

/** Stand-in for the ads SDK's initialization listener: told once the SDK has started. */
public interface c_2 {
    void a(b_2 status);
}
