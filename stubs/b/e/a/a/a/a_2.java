package b.e.a.a.a;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

/** Universal Image Loader's DiskCache under the name the suit screen uses. */
public interface a_2 extends DiskCache {
}
