// Stand-in for the ad service's AdSize, not the real library.
package com.google.ads;

public class AdSize {

	/**
	 * Carries no width or height here. The real BANNER is 320×50.
	 */
	public static final AdSize BANNER = new AdSize();
}
