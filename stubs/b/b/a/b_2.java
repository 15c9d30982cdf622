package b.b.a;

import android.app.Activity;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import b.b.a.s.f;

/**
 * Image request chain stand-in: b_2.a(activity).a(url).a(options).a(imageView). The loading is
 * handed on to Universal Image Loader: the placeholder shows first, the image when it arrives.
 */
public class b_2 {
    public final Activity activity;
    public String url;
    public f options = new f(0);

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public static b_2 a(Activity activity) {
        return new b_2(activity);
    }

    public b_2 a(String url) {
        this.url = url;
        return this;
    }

    public b_2 a(f options) {
        this.options = options;
        return this;
    }

    public void a(ImageView imageView) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(activity.getApplicationContext()));
        }
        imageView.setImageResource(options.placeholderId);
        loader.displayImage(url, imageView, new DisplayImageOptions.Builder()
                .showImageOnLoading(options.placeholderId)
                .showImageForEmptyUri(options.placeholderId)
                .showImageOnFail(options.placeholderId)
                .cacheOnDisk(true)
                .build());
    }
}
