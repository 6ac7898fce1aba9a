/*
 * Writes a TN mode's numeric value as decimal text to a device file. The path comes from a system
 * property and falls back to a fixed sysfs path, and a failed open or write is rethrown unchecked.
 */
package org.beltevia;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.beltevia.stereo.Display.TnMode;

/** Switches the 3D panel's TN barrier through its device file. */
public class SDecKit {

    static final String TN_DEVICE = "/sys/class/display/tn/mode";

    public static final String TN_DEVICE_PROPERTY = "org.beltevia.tnDevice";

    public static void setTnMode(TnMode mode) {
        // The property is read on every call, so it can be changed between writes. FileWriter
        // truncates the file, so it holds only the latest value, such as "32" for vertical.
        try (FileWriter out = new FileWriter(System.getProperty(TN_DEVICE_PROPERTY, TN_DEVICE))) {
            out.write(Short.toString(mode.value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
