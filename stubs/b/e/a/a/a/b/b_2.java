package b.e.a.a.a.b;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/** Universal Image Loader's UnlimitedDiskCache under the name the suit screen uses. */
public class b_2 extends UnlimitedDiskCache implements b.e.a.a.a.a_2 {
    public b_2(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
