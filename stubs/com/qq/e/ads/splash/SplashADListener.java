// Stand-in for the ad SDK: what a splash ad reports.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
	void onADClicked();

	void onADDismissed();

	void onADPresent();

	void onNoAD(AdError error);

	void onADTick(long millisUntilFinished);
}
