/*
 * Builds an off-axis projection for one eye. setup derives an asymmetric frustum and a horizontal
 * eye offset from the config and the separation, and apply writes them into a matrix. create must
 * run before setup, and setup before apply, since setup reads the config and apply reads the
 * computed bounds.
 */
package org.beltevia.stereo;

import android.opengl.Matrix;

import org.beltevia.SDeConfig;

public class StereoCamera implements Camera {

    private Channel channel;
    private SDeConfig config;
    private float top, bottom, left, right, x;

    @Override
    public void create(Channel channel, SDeConfig config) {
        this.channel = channel;
        this.config = config;

    }

    @Override
    public void setup(float separation, float aspect) {

        // Half-height of the near plane, with the FOV taken in degrees; for example near 1 and FOV
        // 90 give a height of 1.
        float height = config.getNearZ() * (float) Math.tan(Math.toRadians(config.getFOV()) / 2.0d);
        float width = aspect * height;
        // frustum shift so both eyes converge on the screen plane
        float f_shift = separation / 2.0f * config.getNearZ() / config.getScreenZ();
        top = height;
        bottom = -height;
        // With width 1.5 and a shift of 0.005, the left eye spans -1.495 to 1.505 and the right
        // eye spans -1.505 to 1.495.
        left = (channel == Channel.LEFT) ? (-width + f_shift) : (-width - f_shift);
        right = (channel == Channel.LEFT) ? (width + f_shift) : (width - f_shift);
        x = (channel == Channel.LEFT) ? (separation / 2f) : (-separation / 2f);
    }

    @Override
    public void apply(float[] modelview) {
        // Without perspective only the translation is applied, on top of whatever the caller's
        // matrix already holds.
        if (config.isPerspective()) {
            Matrix.setIdentityM(modelview, 0);
            Matrix.frustumM(modelview, 0, left, right, bottom, top, config.getNearZ(), config.getFarZ());
        }
        Matrix.translateM(modelview, 0, x, 0, 0);
    }

    @Override
    public Channel getChannel() {
        return channel;
    }

}
