package touch.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger; with two it also scales the view by the change in the
 * fingers' distance and turns it by the change in their angle.
 */
public class MultiTouchListener implements View.OnTouchListener {
    public final Context context;
    private float lastX, lastY, lastSpan, lastAngle;
    private int lastCount;

    public MultiTouchListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Screen coordinates, so the view's own movement does not feed back into the deltas.
        int count = event.getPointerCount();
        float x = 0, y = 0, span = 0, angle = 0;
        for (int i = 0; i < count; i++) {
            // Dividing each term by count sums to the fingers' average; fingers at x 10 and 30
            // give 20.
            x += event.getRawX(i) / count;
            y += event.getRawY(i) / count;
        }
        if (count > 1) {
            // Only the first two fingers set span and angle; a third moves only the average point.
            float dx = event.getRawX(1) - event.getRawX(0), dy = event.getRawY(1) - event.getRawY(0);
            span = (float) Math.hypot(dx, dy);
            angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        }
        // A finger put down or lifted only starts a new gesture from the current positions.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && count == lastCount) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            // A zero span, two fingers on one point, would make the scale divide by zero. Span 40
            // to 80 doubles the scale.
            if (count > 1 && lastSpan > 0) {
                view.setScaleX(view.getScaleX() * span / lastSpan);
                view.setScaleY(view.getScaleY() * span / lastSpan);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
        }
        // Stored on every event, downs and ups included, so the next move measures from here.
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        lastCount = count;
        // Consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
