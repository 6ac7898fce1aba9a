/*
 * Per-eye camera contract: bound to a channel, set up, then applied to a matrix.
 */
package org.beltevia.stereo;

import org.beltevia.SDeConfig;

public interface Camera {
	public enum Channel{
		LEFT,RIGHT;
	}
	
	public void create(Channel channel, SDeConfig config);
	
	public void setup(float separation, float aspect);
	
	public void apply(float matrix[]);
	
	public Channel getChannel();
	
}
