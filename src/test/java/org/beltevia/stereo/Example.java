/*
 * Runs the library end to end inside a Robolectric activity and only prints results. It configures
 * the window, builds a side-by-side stereo display, prints its layout, sends the vertical TN mode
 * to a file under target and prints what was written. It then builds a camera for each channel
 * from one config and prints each resulting 4x4 matrix.
 */
package org.beltevia.stereo;

import android.app.Activity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.beltevia.SDeConfig;
import org.beltevia.SDecKit;
import org.beltevia.stereo.Camera.Channel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How a game uses the library. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StereoDisplay.configureWindow(activity, Display.Layout.SIDE_BY_SIDE_LR, Display.RenderMode.STEREO);
        Display display = new StereoDisplay(activity, Display.Layout.SIDE_BY_SIDE_LR, Display.RenderMode.STEREO);
        System.out.println("layout: " + display.getPrefLayout());
        // Set before setTnMode so that the TN write goes to target/tn instead of the sysfs
        // default.
        System.setProperty(SDecKit.TN_DEVICE_PROPERTY, "target/tn");
        display.setTnMode(Display.TnMode.MI3D_TN_CMD_VERTICAL);
        System.out.println("TN: " + Files.readString(Path.of("target/tn")));
        SDeConfig config = new SDeConfig(90, 1, 100, 10, true);
        for (Channel channel : Channel.values()) {
            Camera camera = new StereoCamera();
            camera.create(channel, config);
            camera.setup(0.5f, 1.5f);
            float[] matrix = new float[16];
            camera.apply(matrix);
            System.out.println(channel + ": " + Arrays.toString(matrix));
        }
    }

}
