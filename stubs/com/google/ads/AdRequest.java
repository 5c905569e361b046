// Stand-in for the ad service's AdRequest, not the real library: it keeps nothing.
package com.google.ads;

public class AdRequest {

	public enum Gender {
		FEMALE
	}

	/**
	 * Keeps nothing here, unlike the real AdRequest, which stores the gender.
	 */
	public void setGender(Gender gender) {
	}
}
