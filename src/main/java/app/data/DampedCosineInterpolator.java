/*
 * Maps animation progress to a cosine oscillation whose swing shrinks exponentially around 1. It
 * is an Android Interpolator whose only state is the two constructor values.
 */
package app.data;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

    private double damping;
    private double frequency;

    /**
     * Interpolates as -exp(-x / damping) * cos(frequency * x) + 1.
     */
    public DampedCosineInterpolator (double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // Input 0 gives exp 1 and cos 1, so the output is 0. As input grows the exp factor
        // shrinks, and the output settles toward 1, overshooting it wherever cos is negative.
        double expValue = Math.pow(Math.E, -input / damping);
        double cosValue = Math.cos(frequency * input);
        return (float) (-1 * expValue * cosValue + 1);
    }

}
