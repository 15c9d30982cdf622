package b.e.a.a.b.b;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/** Universal Image Loader's LruMemoryCache under the name the suit screen uses. */
public class b_2 extends LruMemoryCache {
    public b_2(int maxSize) {
        super(maxSize);
    }
}
