/*
 * Holds camera projection settings, fixed in the constructor and read back only through getters;
 * the tests pass one to Camera.create.
 */
package org.beltevia;

/** Field of view in degrees; the screen plane is where both eyes converge. */
public class SDeConfig {

    /**
     * The tests use 90, 1, 100, 10: a 90 degree view, clipping at 1 and 100, and both eyes
     * converging at depth 10.
     */
    private final float fov, nearZ, farZ, screenZ;
    private final boolean perspective;

    public SDeConfig(float fov, float nearZ, float farZ, float screenZ, boolean perspective) {
        this.fov = fov;
        this.nearZ = nearZ;
        this.farZ = farZ;
        this.screenZ = screenZ;
        this.perspective = perspective;
    }

    public float getFOV() {
        return fov;
    }

    public float getNearZ() {
        return nearZ;
    }

    public float getFarZ() {
        return farZ;
    }

    public float getScreenZ() {
        return screenZ;
    }

    public boolean isPerspective() {
        return perspective;
    }

}
