/*
 * Shows the start screen: a banner ad and a splash ad load at once, and when the splash ad is
 * dismissed or fails, init shows the app version, animates the title text and after six seconds
 * opens Main. While the splash ad runs, onADTick counts down on the skip view. Back and menu keys
 * are swallowed the whole time. The isExit flag, set in onDestroy, keeps the delayed thread from
 * opening Main once this screen is gone.
 */
package com.quabevo.notepadjustone.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.quabevo.notepadjustone.R;

public class StartPage extends Activity implements SplashADListener {

	private TextView skipview;
	private TextView starttext;
	private TextView version;
	/**
	 * Skip label; %d takes the whole seconds left.
	 */
	private static final String SKIP_TEXT = "点击跳过 %d";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_page);

		starttext = (TextView) super.findViewById(R.id.startText);
		version = (TextView) super.findViewById(R.id.ver);
		skipview = (TextView) super.findViewById(R.id.skip_view);

		ViewGroup bannerContainer = (ViewGroup) this
				.findViewById(R.id.start_ad);
		BannerView bv = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID",
				"YOUR_BANNER_POS_ID");
		bv.setRefresh(30);
		bv.setADListener(new AbstractBannerADListener() {

			@Override
			public void onNoAD(AdError error) {

			}

			@Override
			public void onADReceiv() {
			}
		});
		/* 发起广告请求，收到广告数据后会展示数据 */
		bannerContainer.addView(bv);
		bv.loadAD();

		ViewGroup container = (ViewGroup) this.findViewById(R.id.splash);
		// This activity is the listener, so the callbacks below drive everything that follows the
		// splash ad.
		new SplashAD(this, container, skipview,
				"YOUR_APP_ID", "YOUR_SPLASH_POS_ID", this, 0);
	}

	private void init() {
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(),
					0);
			// If the package lookup fails, the exception is only logged and the version text stays
			// unchanged.
			version.setText("Ver " + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		new Thread(new Runnable() {
			public void run() {
				try {
					// Waits off the UI thread; an interrupt ends the wait early but still falls
					// through to the check below.
					Thread.sleep(6000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Skips the launch if onDestroy has already run.
				if (!isExit) {
					Intent it = new Intent(StartPage.this, Main.class);
					startActivity(it);
					StartPage.this.finish();
				}
			}
		}).start();

		// Passing true makes the three animations share one interpolator; alpha runs 1 s while
		// scale and translate run 3 s, so the text is fully opaque a third of the way through its
		// growth from 0.3x to 1.2x and its 10 by 30 shift.
		AnimationSet set = new AnimationSet(true);

		AlphaAnimation alpha = new AlphaAnimation(0.3f, 1.0f);
		// 设置透明度渐变动画（前面为开始时的透明度，后面为结束时的透明度）

		ScaleAnimation scale = new ScaleAnimation(0.3f, 1.2f, 0.3f, 1.2f);
		// 设置缩放渐变动画（前面是横向坐标的缩放倍数，后面是纵向坐标的缩放倍数

		TranslateAnimation translate = new TranslateAnimation(0f, 10f, 0f,
				30.0f);
		// 位移动画（前面是x开始的坐标，后面是x结束的坐标，同理，下面的是y的开始和结束坐标）

		alpha.setDuration(1000);
		scale.setDuration(3000);
		translate.setDuration(3000);

		set.addAnimation(alpha);
		set.addAnimation(scale);
		set.addAnimation(translate);
		starttext.startAnimation(set);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
			// Returning true consumes back and menu, so neither can leave the splash screen.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.finish();
		// Read by the launch thread, so a thread that is still sleeping will skip starting Main.
		isExit = true;
	}

	private boolean isExit = false;

	@Override
	public void onADClicked() {

	}

	@Override
	public void onADDismissed() {
		init();
	}

	@Override
	public void onADPresent() {

	}

	@Override
	public void onNoAD(AdError error) {
		init();
	}

	@Override
	public void onADTick(long millisUntilFinished) {
		// Example: 2600 ms left gives 2.6, which rounds to 3, so the label shows "点击跳过 3".
		skipview.setText(String.format(SKIP_TEXT,
				Math.round(millisUntilFinished / 1000f)));
	}
}
