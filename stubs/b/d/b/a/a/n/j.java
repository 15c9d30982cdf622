package b.d.b.a.a.n;

/** AdMob stand-in: a unified native ad that carries no content. */
public class j {
    public boolean destroyed;

    public void a() {
        destroyed = true;
    }

    /** Called with each native ad that loads. */
    public interface b_2 {
        void a(j ad);
    }
}
