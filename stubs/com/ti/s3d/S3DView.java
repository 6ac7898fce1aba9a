// Stand-in for TI's S3D library, found only on the phones: it keeps what it is given.
package com.ti.s3d;

import android.app.Activity;
import android.view.SurfaceHolder;

public class S3DView {

    public enum Layout {
        MONO, SIDE_BY_SIDE_LR, SIDE_BY_SIDE_RL, TOPBOTTOM_L, TOPBOTTOM_R
    }

    public enum RenderMode {
        MONO_LEFT, MONO_RIGHT, STEREO
    }

    // last given to configureWindow or configureSurface
    public static Layout configuredLayout;
    public static RenderMode configuredMode;

    public Layout layout;
    public RenderMode mode;

    public S3DView(SurfaceHolder holder) {
        this(holder, Layout.SIDE_BY_SIDE_LR, RenderMode.STEREO);
    }

    public S3DView(SurfaceHolder holder, Layout layout, RenderMode mode) {
        setConfig(layout, mode);
    }

    public S3DView(Activity activity, Layout layout, RenderMode mode) {
        setConfig(layout, mode);
    }

    public void setConfig(Layout layout, RenderMode mode) {
        this.layout = layout;
        this.mode = mode;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void setMode(RenderMode mode) {
        this.mode = mode;
    }

    public void swapLR() {
        // swaps SIDE_BY_SIDE_LR with _RL, TOPBOTTOM_L with _R
        if (layout != Layout.MONO) {
            layout = Layout.values()[(layout.ordinal() - 1 ^ 1) + 1];
        }
    }

    public Layout getPrefLayout() {
        return layout;
    }

    public static void configureWindow(Activity activity, Layout layout, RenderMode mode) {
        configuredLayout = layout;
        configuredMode = mode;
    }

    public static void configureSurface(SurfaceHolder holder, Layout layout, RenderMode mode) {
        configureWindow(null, layout, mode);
    }

}
