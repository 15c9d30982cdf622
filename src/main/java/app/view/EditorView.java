package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** SKELETON: to be written. */
public class EditorView extends FrameLayout {
    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControlItemsHidden(boolean hidden) {
    }
}
