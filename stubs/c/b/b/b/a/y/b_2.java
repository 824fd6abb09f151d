package c.b.b.b.a.y;

/** Stand-in for the ads SDK's initialization status; the listeners read nothing from it. */
public final class b_2 {
}
