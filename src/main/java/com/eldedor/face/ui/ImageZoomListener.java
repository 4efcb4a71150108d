/*
 * Single-tap listener for the zoom view; it finishes the ImageZoomActivity it was created with.
 */
package com.eldedor.face.ui;

class ImageZoomListener implements
		it.sephiroth.android.library.imagezoom.ImageViewTouch.OnImageViewTouchSingleTapListener {
	final ImageZoomActivity activity;

	ImageZoomListener(ImageZoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSingleTapConfirmed() {
		activity.finish();
	}
}
