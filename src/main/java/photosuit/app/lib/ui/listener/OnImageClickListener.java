/*
 * One-method callback; FrameAdapter passes it the adapter position of the tapped image.
 */
package photosuit.app.lib.ui.listener;

/** Told which item of an image list was tapped. */
public interface OnImageClickListener {
    void onImageClick(int position);
}
