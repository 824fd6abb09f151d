/*
 * One shared instance of a callback that takes its argument and does nothing.
 */
package app.ui.listeners;

import c.b.b.b.a.y.b_2;
import c.b.b.b.a.y.c_2;

public final class VideoNoopListener implements c_2 {
    public static final VideoNoopListener INSTANCE = new VideoNoopListener();

    @Override // c.b.b.b.a.y.c_2
    public final void a(b_2 adEvent) {
    }
}
