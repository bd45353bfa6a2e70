// Stand-in for takusemba Spotlight (not served): a dimmed overlay that shows one target at a time.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import com.takusemba.spotlight.target.Target;
import java.util.ArrayList;
import java.util.List;

/**
 * A tour over an activity: start() lays a dimmed frame over the whole window (on the decor view),
 * with a hole at the current target and the target's overlay view on top; next()/previous() move
 * between targets and finish() (or next() past the last) removes the frame.
 */
public class Spotlight {
    private static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;

    private final Activity activity;
    private final List<Target> targets = new ArrayList<>();
    private int overlayColor = 0xCC000000;
    private long duration = 1000L;
    private TimeInterpolator animation = new DecelerateInterpolator(2f);
    private boolean closedOnTouchedOutside = true;
    private OnSpotlightStateChangedListener listener;
    private SpotlightView view;
    private int current = -1;

    private Spotlight(Activity activity) {
        this.activity = activity;
    }

    public static Spotlight with(Activity activity) {
        return new Spotlight(activity);
    }

    /** A color resource id (a plain ARGB value works too). */
    public Spotlight setOverlayColor(int overlayColor) {
        try {
            this.overlayColor = activity.getColor(overlayColor);
        } catch (Resources.NotFoundException e) {
            this.overlayColor = overlayColor;
        }
        return this;
    }

    /** How long the overlay takes to fade in. */
    public Spotlight setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Spotlight setAnimation(TimeInterpolator animation) {
        this.animation = animation;
        return this;
    }

    /** Null entries are skipped. */
    public Spotlight setTargets(List<? extends Target> targets) {
        this.targets.clear();
        for (Target target : targets) if (target != null) this.targets.add(target);
        return this;
    }

    public Spotlight setClosedOnTouchedOutside(boolean closedOnTouchedOutside) {
        this.closedOnTouchedOutside = closedOnTouchedOutside;
        return this;
    }

    public Spotlight setOnSpotlightStateListener(OnSpotlightStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (view != null) return;
        view = new SpotlightView(activity, overlayColor);
        view.setOnClickListener(v -> {
            if (closedOnTouchedOutside) finish();
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).setInterpolator(animation).start();
        if (listener != null) listener.onStarted();
        if (targets.isEmpty()) finish();
        else show(0);
    }

    /** Shows the next target, or finishes after the last one. */
    public void next() {
        if (view == null) return;
        if (current + 1 < targets.size()) show(current + 1);
        else finish();
    }

    public void previous() {
        if (view != null && current > 0) show(current - 1);
    }

    public void finish() {
        if (view == null) return;
        SpotlightView shown = view;
        view = null;
        current = -1;
        shown.animate().cancel();
        shown.removeAllViews();
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent != null) parent.removeView(shown);
        if (listener != null) listener.onEnded();
    }

    /** The number (from 1) of the target on screen; 0 when the spotlight is not showing. */
    public int getShownTargetCount() {
        return current + 1;
    }

    public int getTargetCount() {
        return targets.size();
    }

    private void show(int index) {
        current = index;
        Target target = targets.get(index);
        view.removeAllViews();
        View overlay = target.getOverlay();
        if (overlay != null) {
            if (overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
            view.addView(overlay, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        }
        view.target = target;
        view.invalidate();
    }

    /** The dimmed frame; it takes every touch, so the screen below is not reachable while it shows. */
    private static final class SpotlightView extends FrameLayout {
        private final Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;
        Target target;

        SpotlightView(Context context, int color) {
            super(context);
            this.color = color;
            hole.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(color);
            if (target != null && target.getShape() != null) target.getShape().draw(canvas, target.getPoint(), hole);
            canvas.restoreToCount(saved);
            super.dispatchDraw(canvas);
        }
    }
}
