/*
 * Receives the remote file length and opens the update screen, passing the version and that length
 * as the expected file size, then closes the calling activity. The int is cast to long because
 * UpdateActivity reads it with getLongExtra.
 */
package com.eldedor.face.ui.update;

import android.app.Activity;
import android.content.Intent;

import com.eldedor.face.bean.Version;
import com.eldedor.face.utils.FileLengthListener;

final class LaunchUpdateCallback implements FileLengthListener {
	final Activity activity;
	final Version version;

	LaunchUpdateCallback(Activity activity, Version version) {
		this.activity = activity;
		this.version = version;
	}

	@Override
	public void fileLength(int length) {
		Intent intent = new Intent(activity, UpdateActivity.class);
		intent.putExtra("versionResponse", version);
		intent.putExtra("netFileSize", (long) length);
		activity.startActivity(intent);
		activity.finish();
	}

}
