package app.image.options;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** The app's image loader, handing on to Universal Image Loader's single instance. */
public final class d {
    public static final d instance = new d();

    public static d a() {
        return instance;
    }

    public void a(e configuration) {
        ImageLoader.getInstance().init(configuration.a);
    }

    public void a(String uri, ImageView imageView) {
        ImageLoader.getInstance().displayImage(uri, imageView);
    }
}
