/*
 * Static helpers wrap the platform WindowInsetsAnimation constructors: one builds an animation
 * from a type, an interpolator and a duration, another builds bounds from lower and upper insets,
 * and noOp does nothing.
 */
package app.callbacks;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationFactory {

    public static void noOp() {
        // Nothing to do
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int type, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(type, interpolator, duration);
    }
}
