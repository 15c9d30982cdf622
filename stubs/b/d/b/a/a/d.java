package b.d.b.a.a;

/** AdMob stand-in: an ad request, built with new d.a_2().a(); its field a is what a load takes. */
public class d {
    public final Object a = new Object();

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
