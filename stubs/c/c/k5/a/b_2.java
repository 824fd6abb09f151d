package c.c.k5.a;

import c.c.j3;
import c.c.l3;

import org.json.JSONObject;

/** Stand-in for the push SDK's outcome request: holds the client and sends a JSON body. */
public abstract class b_2 {
    public final j3 a;

    public b_2(j3 client) {
        this.a = client;
    }

    public abstract void a(JSONObject jsonObject, l3 responseHandler);
}
