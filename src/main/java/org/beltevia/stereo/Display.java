/*
 * Controls how stereo frames reach the screen: the frame layout, which eyes are rendered,
 * left/right swapping, and a TN mode where each constant carries a fixed short code.
 */
package org.beltevia.stereo;

public interface Display {

    enum Layout {
        MONO, SIDE_BY_SIDE_LR, SIDE_BY_SIDE_RL, TOPBOTTOM_L, TOPBOTTOM_R
    };

    enum RenderMode {
        MONO_LEFT, MONO_RIGHT, STEREO
    };

    enum TnMode {
        MI3D_TN_CMD_OFF((short) 16), MI3D_TN_CMD_VERTICAL((short) 32), MI3D_TN_CMD_HORIZONTAL(
                (short) 64);

        public final short value;

        private TnMode(short value) {
            this.value = value;
        }
    }

    void setConfig(Layout layout, RenderMode mode);

    void setLayout(Layout layout);

    void setMode(RenderMode mode);

    void swapLR();

    Layout getPrefLayout();

    void setTnMode(TnMode mode);

}
