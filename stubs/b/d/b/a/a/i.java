package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * AdMob stand-in: an interstitial ad, with no network. A load answers at once on the main looper
 * as loaded; showing a loaded ad reports opened, then closed.
 */
public class i {
    public final Loader a_5 = new Loader();
    public String unitId;
    public b_2 listener = new b_2() {
    };
    public boolean loaded;

    public i(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public class Loader {
        public void a(Object request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                    listener.d();
                }
            });
        }

        public void c() {
            if (loaded) {
                loaded = false;
                listener.e();
                listener.a();
            }
        }
    }
}
