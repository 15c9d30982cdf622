/*
 * Lets the user place two gallery pictures into a frame and then flattens the result for the next
 * screen. onCreate sets up an interstitial ad, configures and initialises the shared universal
 * image loader, and shows the frame chosen in FrameActivity. It also fills a horizontal list with
 * frame files from the asset folder that matches OptionActivity.frameMode. Each gallery button
 * records its slot in pickFirst or pickSecond and opens the picker. onActivityResult decodes the
 * pick into the static pickedBitmap and sends it to CropActivity; when that returns, it puts
 * EraseActivity.resultBitmap into the slot with a ZoomTouchListener. Save needs both slots filled,
 * captures mainFrame trimmed of transparent borders into capturedBitmap, and opens EditActivity or
 * SaveActivity.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.image.options.DisplayOptions;
import app.image.options.LoaderConfiguration;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;

import app.activity.listener.SuitCallback;
import photosuit.app.lib.ui.adapter.FrameAdapter;
import photosuit.app.lib.ui.listener.OnImageClickListener;
import app.touch.ZoomTouchListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jalvorio.couplephotosuit.couple.photo.MyTouch.HorizontalListView;
import jalvorio.couplephotosuit.couple.photo.R;

public class SuitActivity extends AppCompatActivity implements View.OnClickListener, OnImageClickListener {
    /**
     * Static so the activities started next can reach it; it is set just before CropActivity is
     * started under request code 6 or 7.
     */
    public static Bitmap pickedBitmap;
    /**
     * Set by the save button just before EditActivity or SaveActivity is started; it is null if
     * the captured frame had no opaque pixel.
     */
    public static Bitmap capturedBitmap;
    /**
     * Each gallery click sets one of these two flags and clears the other; onActivityResult reads
     * them to choose request code 6 or 7. Before any click both are false, and a pick result is
     * then ignored.
     */
    public boolean pickFirst = false;
    public boolean pickSecond = false;
    public ImageView frameImage;
    public FrameLayout mainFrame;
    public ImageView galleryButton1;
    public ImageView galleryButton2;
    public ImageView selectedImage1;
    public ImageView selectedImage2;
    public ImageView saveButton;
    public ImageLoader imageLoader;
    /**
     * Asset-relative paths such as folder/name. Their positions match the rows of the
     * FrameAdapter, and onImageClick indexes this list with the clicked position.
     */
    public ArrayList<String> assetPaths = new ArrayList<>();
    public ArrayList<String> imagePaths;
    public InterstitialAd interstitialAd;
    public Uri imageUri;

    public static void loadAd(SuitActivity suitActivity) {
        AdRequest request = new AdRequest.Builder().build();
        suitActivity.interstitialAd.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        EditCache.clear();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_suit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        this.interstitialAd.setAdListener(new SuitCallback(this));
        loadAd(this);
        this.selectedImage1 = findViewById(R.id.ivSelectedImage1);
        this.selectedImage2 = findViewById(R.id.ivSelectedImage2);
        HorizontalListView backgroundList = findViewById(R.id.hl_background);
        this.mainFrame = findViewById(R.id.mainFrame);
        this.frameImage = findViewById(R.id.image);
        // Null when the extra is absent. It is passed to displayImage on the frame view, and right
        // after that the view is set directly from FrameActivity.selectedBitmap.
        String imageUrl = getIntent().getStringExtra("detailImageUrl");
        this.imageLoader = ImageLoader.getInstance();
        // Build the image loader configuration, filling in defaults for every unset part
        LoaderConfiguration.Builder builder = new LoaderConfiguration.Builder(this);
        // An executor left null gets a default built from the pool size, priority and processing
        // type; one that was set beforehand is marked custom instead. The executor for cached
        // images is handled the same way.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize, builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutor = true;
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize, builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutorForCachedImages = true;
        }
        // A disk cache is built only when none was set, and a missing name generator defaults to
        // hash-code file names.
        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
            }
            Context context = builder.context;
            FileNameGenerator fileNameGenerator = builder.diskCacheFileNameGenerator;
            long cacheSize = builder.diskCacheSize;
            int cacheFileCount = builder.diskCacheFileCount;
            // With preferExternal false this resolves an internal cache directory, which becomes
            // the reserve directory for whichever disk cache is built below.
            File cacheDir = StorageUtils.getCacheDirectory(context, false);
            File imagesDir = new File(cacheDir, "uil-images");
            if (imagesDir.exists() || imagesDir.mkdir()) {
                cacheDir = imagesDir;
            }
            DiskCache diskCache;
            create: {
                // A size or file-count limit selects the cache that takes those limits, rooted in
                // baseDir/uil-images, or in baseDir when that folder cannot be made. If its
                // constructor throws IOException, the error is logged and the fallback below
                // is built.
                if (cacheSize > 0L || cacheFileCount > 0) {
                    File baseDir = StorageUtils.getCacheDirectory(context, true);
                    File baseImagesDir = new File(baseDir, "uil-images");
                    File lruDir = !baseImagesDir.exists() && !baseImagesDir.mkdir() ? baseDir : baseImagesDir;
                    File reserveDir = cacheDir;
                    try {
                        diskCache = new LruDiskCache(lruDir, reserveDir, fileNameGenerator, cacheSize, cacheFileCount);
                        break create;
                    } catch (IOException e) {
                        L.e(e);
                    }
                }
                // Reached when no limit is set or the limited cache failed: an unlimited cache
                // rooted in the external-preferred cache directory, with the same reserve
                // directory.
                File baseDir = StorageUtils.getCacheDirectory(context, true);
                diskCache = new UnlimitedDiskCache(baseDir, cacheDir, fileNameGenerator);
            }
            builder.diskCache = diskCache;
        }
        if (builder.memoryCache == null) {
            Context context = builder.context;
            int memoryCacheSize = builder.memoryCacheSize;
            // Zero means no size was given, so one eighth of the memory class in bytes is used.
            // For example, a class of 64 gives 64 * 1048576 / 8 = 8388608 bytes. When the application
            // asks for a large heap, the large memory class is used instead.
            if (memoryCacheSize == 0) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                memoryCacheSize = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0
                        ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            }
            builder.memoryCache = new LruMemoryCache(memoryCacheSize);
        }
        // FuzzyKeyMemoryCache treats keys for the same image at different sizes as equal, so only
        // one decoded size of each image stays in memory.
        if (builder.denyCacheImageMultipleSizesInMemory) {
            builder.memoryCache = new FuzzyKeyMemoryCache(builder.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if (builder.downloader == null) {
            builder.downloader = new BaseImageDownloader(builder.context);
        }
        if (builder.decoder == null) {
            builder.decoder = new BaseImageDecoder(builder.writeLogs);
        }
        if (builder.displayOptions == null) {
            builder.displayOptions = new DisplayOptions(new DisplayOptions.Builder());
        }
        // ImageLoader is a process-wide singleton; if it was already initialised, the library
        // keeps its first configuration and ignores this one.
        this.imageLoader.init(new LoaderConfiguration(builder, null).configuration);
        this.imageLoader.displayImage(imageUrl, this.frameImage);
        // Both modes show FrameActivity.selectedBitmap; mode 1 also stretches it to the view
        // bounds with FIT_XY.
        if (OptionActivity.frameMode == 0) {
            this.frameImage.setImageBitmap(FrameActivity.selectedBitmap);
        }
        if (OptionActivity.frameMode == 1) {
            this.frameImage.setImageBitmap(FrameActivity.selectedBitmap);
            this.frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        this.galleryButton1 = findViewById(R.id.gllary1);
        this.galleryButton1.setOnClickListener(this);
        this.galleryButton2 = findViewById(R.id.gllary2);
        this.galleryButton2.setOnClickListener(this);
        this.saveButton = findViewById(R.id.save);
        this.saveButton.setOnClickListener(this);
        // Mode 0 lists the frame folder and any other mode lists bgframe. The adapter is created
        // only after loading, so it holds the list that onImageClick indexes.
        loadAssetList(OptionActivity.frameMode == 0 ? "frame" : "bgframe");
        backgroundList.setAdapter(new FrameAdapter(this, this.assetPaths, this));
    }

    public final void pickImage() {
        // ACTION_PICK on the external images URI asks for one image from the media store.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1 is matched in onActivityResult. The interstitial is shown right after the
        // picker starts, only if it exists and its isLoaded() check passes.
        startActivityForResult(intent, 1);
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    // Crops the bitmap to the bounds of its non-transparent pixels, or returns null if all are transparent.
    public Bitmap trimTransparent(Bitmap bitmap) {
        // The bounds start inverted (left = width, top = height, right = bottom = -1), so the
        // first opaque pixel sets all four. For example, a 4x3 bitmap with opaque pixels only at
        // (1,1) and (2,2) ends with left 1, right 2, top 1, bottom 2, giving a 2x2 crop. When
        // nothing is opaque, right stays at -1, below left.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                    if (x < left) {
                        left = x;
                    }
                    if (x > right) {
                        right = x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                }
            }
        }
        if (right < left || bottom < top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, (right - left) + 1, (bottom - top) + 1);
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap, so areas the view leaves
     * undrawn keep alpha 0 and are trimmed away. A view with zero width or height makes
     * createBitmap throw IllegalArgumentException.
     */
    public final Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return trimTransparent(bitmap);
    }

    @Override
    public void onImageClick(int position) {
        Log.e("hello", "onimageclick: " + position);
        AssetManager assets = getAssets();
        try (InputStream stream = assets.open(this.assetPaths.get(position))) {
            this.frameImage.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void loadAssetList(String folder) {
        // A new list replaces the field, so any adapter built earlier keeps the old list; onCreate
        // builds its adapter only after this call.
        this.assetPaths = new ArrayList<>();
        this.assetPaths.clear();
        AssetManager assets = getResources().getAssets();
        try {
            // list returns names relative to the folder, so each is prefixed with folder/ to form
            // a path that assets.open accepts. An IOException here leaves the list empty.
            String[] fileNames = assets.list(folder);
            if (fileNames != null) {
                for (int index = 0; index < fileNames.length; index++) {
                    this.assetPaths.add(folder + "/" + fileNames[index]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves both slots as they were.
        if (resultCode == RESULT_OK) {
            // A picked image is decoded into pickedBitmap and sent to cropping under code 6 for
            // the first slot or 7 for the second. If neither flag is set nothing happens, and a
            // decode IOException is logged and told to the user in a toast.
            if (requestCode == 1) {
                this.imageUri = data.getData();
                if (this.pickFirst) {
                    try {
                        pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.imageUri);
                        startActivityForResult(new Intent(this, CropActivity.class), 6);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Image can't be read", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (this.pickSecond) {
                    try {
                        pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.imageUri);
                        startActivityForResult(new Intent(this, CropActivity.class), 7);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Image can't be read", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            }
            // Any code other than 1 and 2 is treated as a crop result. Code 6 fills the first slot
            // and 7 the second with EraseActivity.resultBitmap, and each filled view gets a new
            // ZoomTouchListener; other codes are ignored.
            if (requestCode != 2) {
                if (requestCode == 6) {
                    this.selectedImage1.setImageBitmap(EraseActivity.resultBitmap);
                    this.selectedImage1.setOnTouchListener(new ZoomTouchListener());
                    return;
                }
                if (requestCode == 7) {
                    this.selectedImage2.setImageBitmap(EraseActivity.resultBitmap);
                    this.selectedImage2.setOnTouchListener(new ZoomTouchListener());
                }
                return;
            }
            // Code 2 repeats the handling of code 1, except that a decode failure is only logged
            // and shows no toast.
            this.imageUri = data.getData();
            if (this.pickFirst) {
                try {
                    pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.imageUri);
                    startActivityForResult(new Intent(this, CropActivity.class), 6);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            if (this.pickSecond) {
                try {
                    pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.imageUri);
                    startActivityForResult(new Intent(this, CropActivity.class), 7);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gllary1:
                // Setting both flags on every click keeps a single slot chosen, so the next pick
                // result goes to the slot that was tapped last.
                this.pickFirst = true;
                this.pickSecond = false;
                pickImage();
                return;
            case R.id.gllary2:
                this.pickSecond = true;
                this.pickFirst = false;
                pickImage();
                return;
            case R.id.save:
                // A slot counts as filled once its ImageView has a drawable, which only a crop
                // result sets in the shown code.
                if (this.selectedImage1.getDrawable() == null || this.selectedImage2.getDrawable() == null) {
                    Toast.makeText(this, "First Select Image", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The capture happens before startActivity, so capturedBitmap is set when the next
                // screen starts. Mode 0 opens EditActivity, mode 1 opens SaveActivity, and any
                // other mode only passes the check above.
                if (OptionActivity.frameMode == 0) {
                    capturedBitmap = captureView(this.mainFrame);
                    startActivity(new Intent(this, EditActivity.class));
                }
                if (OptionActivity.frameMode == 1) {
                    capturedBitmap = captureView(this.mainFrame);
                    startActivity(new Intent(this, SaveActivity.class));
                    return;
                }
                return;
            default:
        }
    }
}
