package b.e.a.b.n;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/** Universal Image Loader's BaseImageDownloader under the name the suit screen uses. */
public class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }
}
