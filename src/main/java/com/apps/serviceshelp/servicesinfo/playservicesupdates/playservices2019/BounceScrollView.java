package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * The scrollView that can animates back to the original position.
 */
public class BounceScrollView extends ScrollView {

    // The last Y (vertical) touch location.
    private float lastY;

    // The original rect.
    private Rect originalRect = new Rect();

    // the View inside the scroll view.
    private View child;

    // Whether lastY holds a position from an earlier move.
    private boolean isDragging = false;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only UP and MOVE change state; all other actions are ignored.
     */
    public void onTouchMove(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_UP:
                if (hasOffset()) {
                    animateBack();
                }
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();

                // Calculate the offset.
                int offset = (int) (lastY - currentY);

                // The first move has no earlier position to compare with.
                if (!isDragging) {
                    // The first move has no earlier position to compare with, so it only records
                    // lastY.
                    offset = 0;
                }

                this.lastY = currentY;

                // If is at the edge, move the view.
                if (isAtEdge()) {
                    // Save the original rect.
                    if (originalRect.isEmpty()) {
                        // The rect is saved only before the first shift of a bounce, so
                        // animateBack restores the layout from before the drag.
                        originalRect.set(child.getLeft(), child.getTop(),
                          child.getRight(), child.getBottom());
                    }

                    // Move the child view.
                    child.layout(child.getLeft(), child.getTop() - offset / 4,
                      child.getRight(), child.getBottom() - offset / 4);
                }
                isDragging = true;
                break;

            default:
                break;
        }
    }

    public boolean hasOffset() {
        // An empty rect means no shift is pending.
        return !originalRect.isEmpty();
    }

    public boolean isAtEdge() {
        final int scrollY = getScrollY();
        int height = getHeight();
        int childMeasuredHeight = child.getMeasuredHeight();
        // This is the largest scroll position. With a 1500 px child in a 1000 px view it is 500.
        // If the child is shorter than the view it is negative, so only scrollY 0 counts as an
        // edge.
        int lastScrollY = childMeasuredHeight - height;
        return scrollY == 0 || scrollY == lastScrollY;
    }

    public void animateBack() {
        Animation animation = new TranslateAnimation(0, 0, child.getTop(), originalRect.top);
        animation.setDuration(200);
        // The layout is reset at once; the 200 ms animation only shows the movement.
        child.startAnimation(animation);
        // Set the position to original position.
        child.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);

        // Reset the rect.
        originalRect.setEmpty();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is tracked. Without one, onTouchEvent skips the bounce.
            child = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (child != null) {
            onTouchMove(ev);
        }

        // super still gets every event, so normal scrolling continues.
        return super.onTouchEvent(ev);
    }
}
