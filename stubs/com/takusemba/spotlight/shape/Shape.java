// Stand-in for takusemba Spotlight (not served): a dimmed overlay that shows one target at a time.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** The hole cut in the overlay around a target. */
public interface Shape {
    void draw(Canvas canvas, PointF point, Paint paint);
}
