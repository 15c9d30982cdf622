/*
 * Collects the parts of a Universal Image Loader setup in a mutable Builder and turns them into
 * one ImageLoaderConfiguration. A caller fills the Builder's public fields, then passes the
 * builder to the LoaderConfiguration constructor. The constructor copies the executors, caches,
 * downloader and decoder into the library's own builder. It maps the DisplayOptions fields one by
 * one onto default DisplayImageOptions, turns on debug logs if asked, and builds the result once.
 * The built configuration stays in a final field, to be handed on to the loader.
 */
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
 * The image loader's configuration, built from the parts a caller fills into {@link Builder} and handed
 * on to Universal Image Loader.
 */
public final class LoaderConfiguration {
    /**
     * Set once in the constructor from the library builder; it is the only output of this class.
     */
    public final ImageLoaderConfiguration configuration;

    /** Builds the configuration from the builder's parts; the second argument is not read (callers pass null). */
    public LoaderConfiguration(Builder builder, Object unused) {
        // displayOptions has no default here, so it must be set before construction; a null value
        // fails on its first field read below.
        DisplayOptions options = builder.displayOptions;
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(builder.context)
                .taskExecutor(builder.taskExecutor)
                .taskExecutorForCachedImages(builder.taskExecutorForCachedImages)
                .memoryCache(builder.memoryCache)
                .diskCache(builder.diskCache)
                .imageDownloader(builder.downloader)
                .imageDecoder(builder.decoder)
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
        // Debug logging is added only when the caller asked for it.
        if (builder.writeLogs) {
            config.writeDebugLogs();
        }
        this.configuration = config.build();
    }

    /** The parts of a configuration; a caller gives each unset part its default. */
    public static class Builder {
        public final Context context;
        public Executor taskExecutor;
        public Executor taskExecutorForCachedImages;
        public boolean customExecutor;
        public boolean customExecutorForCachedImages;
        /**
         * These three start at the library builder's own default constants, so a caller only
         * overrides what it needs.
         */
        public int threadPoolSize = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
        public int threadPriority = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
        public boolean denyCacheImageMultipleSizesInMemory;
        public QueueProcessingType tasksProcessingType = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
        public int memoryCacheSize;
        public long diskCacheSize;
        public int diskCacheFileCount;
        public MemoryCache memoryCache;
        public DiskCache diskCache;
        public FileNameGenerator diskCacheFileNameGenerator;
        public ImageDownloader downloader;
        public ImageDecoder decoder;
        public DisplayOptions displayOptions;
        public boolean writeLogs;

        public Builder(Context context) {
            // Only the application context is kept, so a builder made from an activity does not
            // hold that activity.
            this.context = context.getApplicationContext();
        }
    }
}
