/*
 * Gives a RecyclerView a horizontal LinearLayoutManager at construction, so the first item sits at
 * the start edge and the row scrolls sideways.
 */
package jalvorio.couplephotosuit.couple.photo.MyTouch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A list that lays its items out in one scrolling row. */
public class HorizontalListView extends RecyclerView {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
