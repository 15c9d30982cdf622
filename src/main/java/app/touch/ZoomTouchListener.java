/*
 * Moves and scales the view it is attached to, using raw touch events. One pointer drags the view
 * by the change in screen position. Two pointers scale it by the ratio of their current spacing to
 * their spacing when the second one landed. The four public fields carry the gesture's state from
 * one event to the next.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

/** One finger moves the touched view; two fingers zoom it by how far they spread. */
public class ZoomTouchListener implements View.OnTouchListener {
    public float lastX;
    public float lastY;
    public float startSpacing;
    public float startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because translating the view shifts its own
                // coordinate frame under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (startSpacing > 0) {
                        // For example startScale 1, a starting spacing of 100 px and a current
                        // spacing of 150 px give a scale of 1.5; the check above avoids dividing
                        // by zero when both fingers landed on one point.
                        float scale = startScale * spacing(event) / startSpacing;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    if (!Float.isNaN(lastX)) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays starts a new move from where it is.
                lastX = Float.NaN;
                break;
            default:
                break;
        }
        return true;
    }

    public static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
