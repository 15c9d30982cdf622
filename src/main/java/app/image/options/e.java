package app.image.options;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/**
 * The image loader's configuration, built from the parts a caller fills into {@link b_2} and handed
 * on to Universal Image Loader.
 */
public final class e {
    public final ImageLoaderConfiguration a;

    /** Builds the configuration from the builder's parts; the second argument is not read (callers pass null). */
    public e(b_2 builder, Object unused) {
        DisplayOptions options = builder.w;
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(builder.a)
                .taskExecutor(builder.g_2)
                .taskExecutorForCachedImages(builder.h)
                .memoryCache(builder.r)
                .diskCache(builder.s)
                .imageDownloader(builder.u)
                .imageDecoder(builder.v)
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .showImageOnLoading(options.loadingResId)
                        .showImageForEmptyUri(options.emptyUriResId)
                        .showImageOnFail(options.failResId)
                        .cacheInMemory(options.cacheInMemory)
                        .cacheOnDisk(options.cacheOnDisk)
                        .considerExifParams(options.considerExif)
                        .imageScaleType(options.scaleType)
                        .decodingOptions(options.decodingOptions)
                        .delayBeforeLoading(options.delayMillis)
                        .resetViewBeforeLoading(options.resetOnLoad)
                        .extraForDownloader(options.extraData)
                        .displayer(options.processor)
                        .handler(options.handler)
                        .build());
        if (builder.x) {
            config.writeDebugLogs();
        }
        this.a = config.build();
    }

    /** The parts of a configuration; a caller gives each unset part its default. */
    public static class b_2 {
        public final Context a;
        public Executor g_2;
        public Executor h;
        public boolean i;
        public boolean j;
        public int k = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
        public int l = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
        public boolean m;
        public QueueProcessingType n = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
        public int o;
        public long p;
        public int q;
        public MemoryCache r;
        public DiskCache s;
        public FileNameGenerator t;
        public ImageDownloader u;
        public ImageDecoder v;
        public DisplayOptions w;
        public boolean x;

        public b_2(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
