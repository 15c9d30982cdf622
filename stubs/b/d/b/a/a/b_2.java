package b.d.b.a.a;

/** AdMob stand-in: the ad listener. a() closed, a(int) failed, c() left, d() loaded, e() opened. */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
