package c.c;

/** Stand-in for the push SDK's API client type that an outcome request holds. */
public interface j3 {
}
