/*
 * Holds fixed image display settings. A Builder keeps public fields with defaults, and the
 * constructor copies each one once into a matching final field. Resource ids and drawables cover
 * the loading, empty-uri and failure states. Flags switch memory caching, disk caching and EXIF
 * handling, and further fields carry scale type, decoding options, delay, reset-on-load, extra
 * data, a displayer, sync loading and a handler. Both processing queries are fixed to false.
 */
package app.image.options;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * Контейнер для параметров отображения картинок. Позволяет:
 * <li>настроить изображения для пустого uri.</li>
 * <li>настроить изображения для состояния загрузки и для ошибки загрузки.</li>
 * <li>настроить включение/выключение кэширования в оперативной памяти</li>
 * <li>настроить включение/выключение кэширования на диске</li>
 * <li>настроить учитывание exif</li>
 * <li>настроить задержку перед загрузкой изображения</li>
 *
 * @see Builder
 */
public final class DisplayOptions {
    // идентификаторы ресурсов для разных состояний по uri
    public final int loadingResId;
    public final int emptyUriResId;
    public final int failResId;
    // изображение, отображаемое для разных состояний по uri
    public final Drawable loadingDrawable;
    public final Drawable emptyUriDrawable;
    public final Drawable failDrawable;
    // параметры кэширования
    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;
    public final boolean considerExif;
    // параметры декодирования
    public final ImageScaleType scaleType;
    public final BitmapFactory.Options decodingOptions;
    // параметры изображения
    public final int delayMillis;
    public final boolean resetOnLoad;

    // прочее
    public final Object extraData;
    public final SimpleBitmapDisplayer processor;
    public final boolean syncLoading;
    public final Handler handler;

    /**
     * Copies references, not contents: decodingOptions, the drawables, processor, extraData and
     * handler are the builder's own objects, so later changes inside those objects also show here.
     * Reassigning a builder field afterwards has no effect on this instance.
     */
    public DisplayOptions(Builder builder) {
        loadingResId = builder.loadingResId;
        emptyUriResId = builder.emptyUriResId;
        failResId = builder.failResId;
        loadingDrawable = builder.loadingDrawable;
        emptyUriDrawable = builder.emptyUriDrawable;
        failDrawable = builder.failDrawable;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        considerExif = builder.considerExif;
        scaleType = builder.scaleType;
        decodingOptions = builder.decodingOptions;
        delayMillis = builder.delayMillis;
        resetOnLoad = builder.resetOnLoad;
        extraData = builder.extraData;
        processor = builder.processor;
        handler = builder.handler;
        syncLoading = builder.syncLoading;
    }

    /**
     * Returns false for every instance, and no builder field changes that.
     */
    public boolean shouldPreProcess() {
        return false;
    }

    public boolean shouldPostProcess() {
        return false;
    }

    public static class Builder {
        /**
         * Zero ids and null drawables are the defaults for all three states.
         */
        public int loadingResId = 0;
        public int emptyUriResId = 0;
        public int failResId = 0;

        public Drawable loadingDrawable = null;
        public Drawable emptyUriDrawable = null;
        public Drawable failDrawable = null;

        public boolean cacheInMemory = false;
        public boolean cacheOnDisk = false;
        public boolean considerExif = false;

        /**
         * Power-of-two sampling is the default scale type, and each Builder gets a fresh
         * BitmapFactory.Options.
         */
        public ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();

        public int delayMillis = 0;
        public boolean resetOnLoad = false;

        public Object extraData = null;
        /**
         * Each Builder makes its own SimpleBitmapDisplayer, while handler stays null unless it is
         * set.
         */
        public SimpleBitmapDisplayer processor = new SimpleBitmapDisplayer();
        public boolean syncLoading = false;
        public Handler handler = null;

    }
}
