// Stand-in for takusemba Spotlight (not served): a dimmed overlay that shows one target at a time.
package com.takusemba.spotlight.target;

import android.graphics.PointF;
import android.view.View;
import com.takusemba.spotlight.shape.Shape;

/** One stop of the tour: a point (window coordinates), the hole around it and the view shown over the overlay. */
public interface Target {
    PointF getPoint();

    Shape getShape();

    View getOverlay();
}
