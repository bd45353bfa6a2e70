// Stand-in for takusemba Spotlight (not served): a dimmed overlay that shows one target at a time.
package com.takusemba.spotlight.target;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import com.takusemba.spotlight.shape.Shape;

public class CustomTarget implements Target {
    private final PointF point;
    private final Shape shape;
    private final View overlay;

    private CustomTarget(PointF point, Shape shape, View overlay) {
        this.point = point;
        this.shape = shape;
        this.overlay = overlay;
    }

    @Override public PointF getPoint() { return point; }
    @Override public Shape getShape() { return shape; }
    @Override public View getOverlay() { return overlay; }

    public static class Builder {
        private PointF point = new PointF();
        private Shape shape;
        private View overlay;

        public Builder(Activity activity) {}

        public Builder setPoint(float x, float y) { point = new PointF(x, y); return this; }

        public Builder setShape(Shape shape) { this.shape = shape; return this; }

        public Builder setOverlay(View overlay) { this.overlay = overlay; return this; }

        public CustomTarget build() { return new CustomTarget(point, shape, overlay); }
    }
}
