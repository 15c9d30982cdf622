package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/** SKELETON: to be written. */
public class EraseImageView extends View {
    public Bitmap bitmap;
    public int offset;

    public EraseImageView(Context context) {
        super(context);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setMODE(int mode) {
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
    }

    public void setThreshold(int threshold) {
    }

    public void undo() {
    }

    public void redo() {
    }

    public Bitmap getFinalBitmap() {
        return bitmap;
    }
}
