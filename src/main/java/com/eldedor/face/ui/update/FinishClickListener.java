/*
 * Closes the update screen when its blank full-screen content view is tapped.
 */
package com.eldedor.face.ui.update;

import android.view.View;

class FinishClickListener implements View.OnClickListener{

	final UpdateActivity activity;
	FinishClickListener(UpdateActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

	
}
