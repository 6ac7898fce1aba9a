/*
 * Adapts the Display contract to an S3DView, translating each enum by constant name into its
 * S3DView counterpart and back. TN mode is routed to SDecKit instead of the view. Each instance
 * wraps one S3DView built in its constructor, while the static helpers configure a window or
 * surface without an instance.
 */
package org.beltevia.stereo;

import android.app.Activity;
import android.view.SurfaceHolder;

import com.ti.s3d.S3DView;

import org.beltevia.SDecKit;

public class StereoDisplay implements Display {

    private S3DView s3dview;

    public StereoDisplay(SurfaceHolder holder) {
        s3dview = new S3DView(holder);
    }

    public StereoDisplay(SurfaceHolder holder, Layout layout, RenderMode mode) {
        // valueOf matches constants by name, so a constant missing on the other side throws
        // IllegalArgumentException.
        s3dview = new S3DView(holder, S3DView.Layout.valueOf(layout.toString()),
                S3DView.RenderMode.valueOf(mode.toString()));
    }

    public StereoDisplay(Activity activity, Layout layout, RenderMode mode) {
        s3dview = new S3DView(activity, S3DView.Layout.valueOf(layout.toString()),
                S3DView.RenderMode.valueOf(mode.toString()));

    }

    @Override
    public void setConfig(Layout layout, RenderMode mode) {
        s3dview.setConfig(S3DView.Layout.valueOf(layout.toString()), S3DView.RenderMode.valueOf(mode.toString()));
    }

    @Override
    public void setLayout(Layout layout) {
        s3dview.setLayout(S3DView.Layout.valueOf(layout.toString()));
    }

    @Override
    public void setMode(RenderMode mode) {
        s3dview.setMode(S3DView.RenderMode.valueOf(mode.toString()));
    }

    @Override
    public void swapLR() {
        s3dview.swapLR();
    }

    @Override
    public Layout getPrefLayout() {
        // Maps the view's preferred layout back by name, so the same name-matching rule applies
        // here.
        return Layout.valueOf(s3dview.getPrefLayout().toString());
    }

    static public void configureWindow(Activity activity, Layout layout, RenderMode mode) {
        S3DView.configureWindow(activity, S3DView.Layout.valueOf(layout.toString()),
                S3DView.RenderMode.valueOf(mode.toString()));
    }

    static public void configureSurface(SurfaceHolder holder, Layout layout, RenderMode mode) {
        S3DView.configureSurface(holder, S3DView.Layout.valueOf(layout.toString()),
                S3DView.RenderMode.valueOf(mode.toString()));
    }

    @Override
    public void setTnMode(TnMode mode) {
        // Goes to SDecKit rather than the wrapped view.
        SDecKit.setTnMode(mode);
    }

}
