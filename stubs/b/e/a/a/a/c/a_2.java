package b.e.a.a.a.c;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/** Universal Image Loader's HashCodeFileNameGenerator under the name the suit screen uses. */
public class a_2 extends HashCodeFileNameGenerator {
}
