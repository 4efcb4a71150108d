/*
 * Shows the new-version prompt over a blank full-screen view, using the version and expected size
 * passed in the intent. Its package-private fields are shared state: the dialog listeners and the
 * download task read the URL, save path, file name and size. InstallClickListener creates the
 * progress dialog that the task and the result runnable then drive.
 */
package com.eldedor.face.ui.update;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.app.lib.download.LogUtils;
import com.eldedor.face.AppContext;
import com.eldedor.face.base.BaseActivity;
import com.eldedor.face.bean.Version;
import com.eldedor.face.utils.AppUtils;

import java.io.File;

public class UpdateActivity extends BaseActivity {
	public static final String TAG = UpdateActivity.class.getName();
	/**
	 * True unless the intent says otherwise; while true, cancelling or pressing back exits the
	 * whole app.
	 */
	boolean forceUpdate = true;
	View contentView;
	ProgressDialog progressDialog;

	/**
	 * Expected APK size in bytes, 0 when the intent carries none; it is compared with the file
	 * length to decide whether to download.
	 */
	long fileSize;
	String downloadUrl;
	String savePath;
	String fileName;
	private Version version;
	private String versionName;
	private String versionDescription;

	private void showUpdateDialog() {
		String message = "发现新版本"+versionName+ ",请更新！\n"+versionDescription;

		File apkFile = new File(savePath, fileName);

		AlertDialog dialogNormal = new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", new InstallClickListener(this, apkFile)).setNegativeButton("取消", new CancelClickListener(this)).create();
		dialogNormal.setCanceledOnTouchOutside(false);
		
		// Avoids showing a dialog window for an activity that is already closing.
		if(!isFinishing())
			dialogNormal.show();
		
		
	}

	@Override
	protected String getPageName() {
		return "UpdateActivity";
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (forceUpdate) {
			AppUtils.AppExit(UpdateActivity.this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
		contentView = new View(this);
		contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setContentView(contentView);

		forceUpdate = getIntent().getBooleanExtra("isForce", true);

		version = (Version) getIntent().getSerializableExtra("versionResponse");

		fileSize = getIntent().getLongExtra("netFileSize", 0);

		// Without a version none of the fields are set, which leaves an empty screen with no
		// dialog.
		if (version != null) {

			LogUtils.d(TAG, "0928u-vr:" + version.toString());
			downloadUrl = version.getUrl();
			versionName=version.getVersion();
			versionDescription=version.getDescription();

			savePath = AppContext.downloadPath;
			fileName = "bmface2016_update.apk";
			
			showUpdateDialog();

			contentView.setClickable(true);
			contentView.setOnClickListener(new FinishClickListener(this));

		}

	}

}
