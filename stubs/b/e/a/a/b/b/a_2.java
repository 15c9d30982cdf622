package b.e.a.a.b.b;

import java.util.Comparator;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

/** Universal Image Loader's FuzzyKeyMemoryCache under the name the suit screen uses. */
public class a_2 extends FuzzyKeyMemoryCache {
    public a_2(MemoryCache cache, Comparator<String> keyComparator) {
        super(cache, keyComparator);
    }
}
