/*
 * Shows one image full screen. It reads the URL from the img_url extra and builds a zoomable
 * ImageViewTouch that fills the window on a black background. It loads the image into that view
 * and closes on a single tap.
 */
package com.eldedor.face.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.eldedor.face.R;
import com.eldedor.face.base.BaseActivity;
import com.eldedor.face.utils.AppUtils;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType;

public class ImageZoomActivity extends BaseActivity {
	private ImageViewTouch imageView;
	private String imageUrl;

	@Override
	protected String getPageName() {
		return "ImageZoomActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageUrl = getIntent().getStringExtra("img_url");
		// Must come before setContentView below, because Android rejects window features requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		imageView = new ImageViewTouch(this, null);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		imageView.setLayoutParams(params);
		imageView.setBackgroundResource(R.color.black);
		// Starts the image scaled to fit inside the view.
		imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
		AppUtils.displayGifImageView(imageUrl, imageView);
		imageView.setSingleTapListener(new ImageZoomListener(this));
		setContentView(imageView);
	}
}
