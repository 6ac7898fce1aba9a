package org.beltevia.stereo;

/**
 * No-op Display: every setter ignores its arguments, and the preferred layout is always reported
 * as MONO.
 */
public class VoidDisplay implements Display {

    @Override
    public void setConfig(Layout layout, RenderMode mode) {
    }

    @Override
    public void setLayout(Layout layout) {
    }

    @Override
    public void setMode(RenderMode mode) {
    }

    @Override
    public void swapLR() {
    }

    @Override
    public Layout getPrefLayout() {
        return Layout.MONO;
    }

    @Override
    public void setTnMode(TnMode mode) {
    }

}
