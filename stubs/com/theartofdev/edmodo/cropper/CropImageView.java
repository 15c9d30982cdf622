package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

/** SKELETON: to be written. */
public class CropImageView extends View {
    public Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFixedAspectRatio(boolean fixed) {
    }

    public Bitmap getCroppedImage() {
        return bitmap;
    }
}
