package b.e.a.b.l;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** Universal Image Loader's BaseImageDecoder under the name the suit screen uses. */
public class a_2 extends BaseImageDecoder {
    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
