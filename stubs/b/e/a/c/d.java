package b.e.a.c;

import java.util.Comparator;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

/** Universal Image Loader's fuzzy memory-cache key comparator under the name the suit screen uses. */
public class d implements Comparator<String> {
    public final Comparator<String> comparator = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String key1, String key2) {
        return comparator.compare(key1, key2);
    }
}
