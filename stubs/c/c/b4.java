package c.c;

/** Stand-in for the push SDK's REST client; its requests go through c.b.b.c.a_2.O. */
public class b4 implements j3 {
}
