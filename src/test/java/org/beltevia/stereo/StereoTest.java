/*
 * Checks the stereo classes under Robolectric. It tests the per-eye projection matrix a camera
 * builds from a fixed config, and that display settings reach the wrapped S3DView as the enum of
 * the same name. It also tests that TN modes are written to a device file as their command number.
 * Each test builds its own activity and surface holder through the instance fields.
 */
package org.beltevia.stereo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.opengl.Matrix;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ti.s3d.S3DView;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.beltevia.SDeConfig;
import org.beltevia.SDecKit;
import org.beltevia.stereo.Camera.Channel;
import org.beltevia.stereo.Display.Layout;
import org.beltevia.stereo.Display.RenderMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StereoTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SurfaceHolder holder = new SurfaceView(activity).getHolder();

    /**
     * Builds a camera for one eye from a 90 degree, near 1, far 100, screen 10 config, sets it up
     * with 0.5 and 1.5, and applies it to the given matrix. It returns that same array so it can
     * go straight into an assertion.
     */
    private static float[] apply(Channel channel, boolean perspective, float[] matrix) {
        Camera camera = new StereoCamera();
        camera.create(channel, new SDeConfig(90, 1, 100, 10, perspective));
        camera.setup(0.5f, 1.5f);
        camera.apply(matrix);
        return matrix;
    }

    @Test
    public void eachEyeGetsItsFrustumAndShift() {
        for (Channel channel : Channel.values()) {
            // The left eye's frustum and translation move by +1 times the shift and the right
            // eye's by -1.
            float sign = channel == Channel.LEFT ? 1 : -1;
            float[] expected = new float[16];
            // left eye: -1.475 to 1.525, shifted by +0.25 (times 2n/(r-l))
            Matrix.frustumM(expected, 0, -1.5f + sign * 0.025f, 1.5f + sign * 0.025f, -1, 1, 1, 100);
            // The translation is 0.25 times 2n/(r-l) = 2*1/3, about 0.1667 for the left eye and
            // -0.1667 for the right.
            expected[12] = sign * 0.25f * 2 / 3;
            assertArrayEquals(expected, apply(channel, true, new float[16]), 1e-6f);
        }
        // no perspective: the eye shift adds to the caller's matrix
        float[] matrix = new float[16];
        matrix[0] = 2;
        matrix[13] = 3;
        float[] expected = matrix.clone();
        // Only element 12 changes, from 0 to the right eye's -0.5; the 2 and 3 set above must
        // survive, with zero tolerance.
        expected[12] = -0.5f;
        assertArrayEquals(expected, apply(Channel.RIGHT, false, matrix), 0);
    }

    /**
     * Reads the private s3dview field by reflection and joins the display's preferred layout with
     * the view's mode, so both are compared by enum name.
     */
    private static void assertView(String expected, StereoDisplay display) throws Exception {
        var field = StereoDisplay.class.getDeclaredField("s3dview");
        field.setAccessible(true);
        S3DView view = (S3DView) field.get(display);
        assertEquals(expected, display.getPrefLayout() + " " + view.mode);
    }

    @Test
    public void displaySettingsReachTheViewByName() throws Exception {
        assertView("SIDE_BY_SIDE_LR STEREO", new StereoDisplay(holder));
        assertView("TOPBOTTOM_L MONO_LEFT", new StereoDisplay(holder, Layout.TOPBOTTOM_L, RenderMode.MONO_LEFT));
        StereoDisplay display = new StereoDisplay(activity, Layout.SIDE_BY_SIDE_RL, RenderMode.MONO_RIGHT);
        assertView("SIDE_BY_SIDE_RL MONO_RIGHT", display);
        display.setConfig(Layout.MONO, RenderMode.STEREO);
        assertView("MONO STEREO", display);
        display.setLayout(Layout.TOPBOTTOM_R);
        display.setMode(RenderMode.MONO_LEFT);
        // With the stub, swapLR turns TOPBOTTOM_R into TOPBOTTOM_L, which the next assertion
        // expects.
        display.swapLR();
        assertView("TOPBOTTOM_L MONO_LEFT", display);
        assertThrows(NullPointerException.class, () -> display.setLayout(null));
        StereoDisplay.configureWindow(activity, Layout.MONO, RenderMode.STEREO);
        // The static configure calls are visible only through the stub's static fields, which keep
        // the last values given.
        assertEquals("MONO STEREO", S3DView.configuredLayout + " " + S3DView.configuredMode);
        StereoDisplay.configureSurface(holder, Layout.TOPBOTTOM_R, RenderMode.MONO_LEFT);
        assertEquals("TOPBOTTOM_R MONO_LEFT", S3DView.configuredLayout + " " + S3DView.configuredMode);
    }

    @Test
    public void tnModeWritesItsCommandValue() throws Exception {
        // The property then sends every TN write from this test to this temporary file.
        File device = File.createTempFile("tnmode", null);
        System.setProperty(SDecKit.TN_DEVICE_PROPERTY, device.getPath());
        Display display = new StereoDisplay(holder);
        display.setTnMode(Display.TnMode.MI3D_TN_CMD_VERTICAL);
        assertEquals("32", Files.readString(device.toPath()));
        display.setTnMode(Display.TnMode.MI3D_TN_CMD_HORIZONTAL);
        Display mono = new VoidDisplay();
        mono.setTnMode(Display.TnMode.MI3D_TN_CMD_OFF);
        // Horizontal overwrote vertical's 32 with 64; the expected 64MONO also means VoidDisplay's
        // OFF call left the file untouched and that it reports MONO as its preferred layout.
        assertEquals("64MONO", Files.readString(device.toPath()) + mono.getPrefLayout());
        // A directory cannot be opened by FileWriter, so the next write fails and SDecKit rethrows
        // it as UncheckedIOException.
        System.setProperty(SDecKit.TN_DEVICE_PROPERTY, device.getParent());
        assertThrows(UncheckedIOException.class, () -> display.setTnMode(Display.TnMode.MI3D_TN_CMD_OFF));
    }

}
