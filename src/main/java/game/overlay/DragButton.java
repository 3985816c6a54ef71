/*
 * A floating image button that follows the finger while dragged, stays inside its parent, and
 * glides to a side edge when released. On ACTION_DOWN, onTouchEvent records the parent's size and
 * the start point. On ACTION_MOVE it shifts the view by each raw-coordinate delta. On ACTION_UP it
 * calls snapToEdge, but only if a drag happened. attachTo builds one at the activity's left
 * center, and clicking it shows the support contact dialog.
 */
package game.overlay;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valletor.vivounion.R;

public class DragButton extends ImageView {
    public static final String TAG = "DragButton";
    public int lastX, lastY, rawX, rawY;
    /**
     * Reset on each ACTION_DOWN and set once a move exceeds 2 px. While it is true, touches are
     * consumed and no click fires.
     */
    public boolean dragging;
    public ViewGroup parent;
    public int parentHeight, parentWidth;

    public DragButton(Context context) {
        super(context);
    }

    public DragButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.rawX = (int) event.getRawX();
        this.rawY = (int) event.getRawY();
        this.setZ(4000f);
        this.setTranslationZ(4000f);
        // Masking with ACTION_MASK keeps only the action code, so pointer-index bits on multi-touch
        // events do not change which case runs.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                int dx = this.rawX - this.lastX;
                int dy = this.rawY - this.lastY;
                // Example: last point (100, 50) and current point (103, 54) give dx 3, dy 4 and
                // distance 5, which exceeds 2 and starts a drag. Smaller jitters still move the
                // view but leave the click intact.
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                if (distance > 2 && !this.dragging) {
                    this.dragging = true;
                }
                float x = this.getX() + dx;
                float y = this.getY() + dy;
                // x is clamped to [0, parentWidth - width]. With a parent 1080 wide and a button
                // 80 wide, a target of 1050 becomes 1000.
                if (x < 0) {
                    x = 0;
                } else if (x > this.parentWidth - this.getWidth()) {
                    x = this.parentWidth - this.getWidth();
                }
                // Keeps y within [0, parentHeight - height], as x is kept.
                if (y < 0) {
                    y = 0;
                } else if (y + this.getHeight() > this.parentHeight) {
                    y = this.parentHeight - this.getHeight();
                }
                this.setX(x);
                this.setY(y);
                this.lastX = this.rawX;
                this.lastY = this.rawY;
                break;
            case MotionEvent.ACTION_UP:
                if (this.dragging) {
                    this.setPressed(false);
                    //计算按钮属于左侧还是右侧
                    int center = this.rawX;
                    snapToEdge(center);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                this.dragging = false;
                this.setPressed(true);
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.lastX = this.rawX;
                this.lastY = this.rawY;
                if (this.getParent() != null) {
                    this.parent = (ViewGroup) this.getParent();
                    this.parentHeight = this.parent.getHeight();
                    this.parentWidth = this.parent.getWidth();
                }
                break;
        }
        // While dragging, returning true keeps the event from ImageView's own handling, so the
        // release after a drag does not count as a click.
        return this.dragging ? true : super.onTouchEvent(event);
    }

    //设置移动动画
    @SuppressLint("ObjectAnimatorBinding")
    private void snapToEdge(int center) {
        // In the right half, x is animated by relative offsets toward the right edge over 500 ms
        // with deceleration. In the left half, x is animated from its current value to 20 px.
        if (center >= this.parentWidth / 2) {
            this.animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(this.parentWidth - this.getWidth() - this.getX())
                    .xBy(this.parentWidth - this.getWidth() - this.getX() - 20)
                    .start();
        } else {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this, "x", this.getX(), 20f);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(500);
            anim.start();
        }
    }

    public static void attachTo(final Activity context, final String contact) {
        ImageView button = new DragButton(context);
        button.setBackgroundResource(R.drawable.kefufloat);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Layout sizes are in pixels, so the button is 80 by 80 px whatever the screen density.
        lp.width = 80;
        lp.height = 80;
        // set button on left center
        lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        context.addContentView(button, lp);
        button.setClickable(true);
        button.setZ(8000);
        button.setTranslationZ(8000);
        button.setOnClickListener(new ServiceClickListener(context, contact));
    }
}
