package b.e.a.a.a.b.c;

import java.io.File;
import java.io.IOException;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/** Universal Image Loader's LruDiskCache under the name the suit screen uses. */
public class b_2 extends LruDiskCache implements b.e.a.a.a.a_2 {
    public b_2(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator, long cacheMaxSize,
               int cacheMaxFileCount) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator, cacheMaxSize, cacheMaxFileCount);
    }
}
