package b.e.a.c;

import com.nostra13.universalimageloader.utils.L;

/** Universal Image Loader's log (L) under the name the suit screen uses. */
public final class c_2 {
    public static void a(Throwable throwable) {
        L.e(throwable);
    }
}
