/*
 * Hands the "outcomes/measure_sources" path, its JSON and an a4 wrapping the handler and the
 * inherited a, cast to b4, to one static call.
 */
package c.c.k5.a;

import c.c.a4;
import c.c.b4;
import c.c.j3;
import c.c.l3;

import org.json.JSONObject;

public final class h extends b_2 {
    public h(j3 client) {
        super(client);
    }

    @Override
    public void a(JSONObject jsonObject, l3 responseHandler) {
        b4 client = (b4) this.a;
        c.b.b.c.a_2.O("outcomes/measure_sources", jsonObject, new a4(client, responseHandler));
    }
}
