// Stand-in for the ad service's AdView, not the real library: an empty view that shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores adSize and adUnitId, unlike the real AdView, which uses both.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	// There is no ad service here, so nothing is loaded.
	public void loadAd(AdRequest request) {
	}
}
