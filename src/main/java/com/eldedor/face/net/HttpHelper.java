/*
 * Wraps the async-http library behind one shared HttpHelper: getInstance creates the instance and
 * both static clients on the first call, and get, post, syncGet and syncPost all go through
 * dispatchRequest. dispatchRequest first checks connectivity; when offline it shows a dialog on
 * the last Activity passed to getInstance, or a toast if there is none, and the request is dropped
 * without calling the handler. The AppContext held is the one from the first getInstance call.
 */
package com.eldedor.face.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.app.lib.download.LogUtils;
import com.app.download.StringUtils;
import com.app.toast.ToastHelper;
import com.eldedor.face.AppContext;
import com.eldedor.face.R;
import com.eldedor.face.AppConstants;
import com.eldedor.face.utils.AppUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;

public class HttpHelper {

	private static final String TAG = HttpHelper.class.getName();
	private AppContext appContext;

	private HttpHelper(Activity activity) {
		HttpHelper.activity = activity;
		appContext = (AppContext) activity.getApplicationContext();
	}

	private HttpHelper(AppContext appContext) {
		this.appContext = appContext;
	}

	private static AsyncHttpClient asyncClient;
	private static SyncHttpClient syncClient;
	/**
	 * 为null时，无网络提示用Toast而不是弹窗。
	 */
	private static Activity activity;

	private static HttpHelper instance;

	private static final int METHOD_GET = 1;
	private static final int METHOD_POST = 2;
	private static final int METHOD_GET_SYNCHRONOUS = 3;
	private static final int METHOD_POST_SYNCHRONOUS = 4;

	/**
	 * Any method code other than the four constants sends nothing.
	 */
	private void dispatchRequest(String url, int method, RequestParams params, ResponseHandlerInterface responseHandler) {
		if (checkNetworkAvailable(url, responseHandler)) {
			switch (method) {
			case METHOD_GET:
				asyncClient.get(url, params, responseHandler);
				break;
			case METHOD_POST:
				asyncClient.post(url, params, responseHandler);
				break;
			case METHOD_GET_SYNCHRONOUS:
				syncClient.get(url, params, responseHandler);
				break;
			case METHOD_POST_SYNCHRONOUS:
				syncClient.post(url, params, responseHandler);
				break;
			}
		}
	}

	/**
	 * Returns false after telling the user, so the caller's handler gets no failure callback when
	 * offline.
	 */
	private boolean checkNetworkAvailable(String url, ResponseHandlerInterface responseHandler) {
		if (!StringUtils.isConnected(appContext)) {
			// 显示提示消息
			String message = appContext.getString(R.string.network_unconnected);
			LogUtils.i(TAG, "preRequestCheck.false.tip_msg=" + message);
			if (activity != null) {
				AlertDialog alertDialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage(
						message).setPositiveButton("好", null).create();
				alertDialog.setCanceledOnTouchOutside(false);
				// Skips showing when the activity is finishing, to avoid putting a dialog on a
				// closing window.
				if (!activity.isFinishing()) {
					alertDialog.show();
				}
			} else {
				ToastHelper.makeWarnTextShow(this.appContext, message, null);
			}
			return false;
		}
		return true;
	}


	public static HttpHelper getInstance(Activity activity) {
        // 无网络提示显示在最近一次发请求的界面上
        HttpHelper.activity = activity;
		// The first caller fixes appContext; later calls only update the static activity.
		if (instance == null) {
			instance = new HttpHelper(activity);
		}

		if (asyncClient == null) {
			asyncClient = new AsyncHttpClient();
		}
		if (syncClient == null) {
			syncClient = new SyncHttpClient();
		}
		return instance;
	}

	/**
	 * Unlike the Activity overload, this leaves the stored activity unchanged, so an earlier
	 * Activity may still receive offline dialogs.
	 */
	public static HttpHelper getInstance(AppContext appContext) {
		if (instance == null) {
			instance = new HttpHelper(appContext);
		}
		if (asyncClient == null) {
			asyncClient = new AsyncHttpClient();
		}
		if (syncClient == null) {
			syncClient = new SyncHttpClient();
		}
		return instance;
	}

	/**
	 * 返回：应用名/版本名_版本号/Android/系统版本/手机型号
	 */
	public static String getUserAgent(Context context) {
		// Builds e.g. BmFace/1.2_12/Android/9/<model name>; if package info is missing, the
		// version part is left out.
		StringBuilder ua = new StringBuilder(AppConstants.appDirName);

		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			ua.append("/" + info.versionName + "_" + info.versionCode);// 客户端版本信息
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		ua.append("/Android");
		ua.append("/" + android.os.Build.VERSION.RELEASE);// 系统版本
		ua.append("/" + android.os.Build.MODEL); // 手机型号
		return ua.toString();
	}

	public void downloadFile(String url, FileAsyncHttpResponseHandler responseHandler) {
		// Goes straight to the async client without the connectivity check or the offline dialog.
		asyncClient.get(appContext, url, responseHandler);
	}

	public void get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		dispatchRequest(url, METHOD_GET, params, responseHandler);
	}

	public RequestParams getPublicParams() {
		RequestParams rp = new RequestParams();
		// appv is versionName without dots, e.g. 1.2.3 becomes 123.
		rp.put("appv", AppUtils.getPackageInfo(appContext).versionName.replaceAll("\\.", ""));
		rp.put("token", AppUtils.getToken(appContext));
		return rp;
	}

	public void post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		dispatchRequest(url, METHOD_POST, params, responseHandler);
	}

	/**
	 * Runs on the calling thread via SyncHttpClient, so the handler fires before this returns.
	 */
	public void syncGet(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		dispatchRequest(url, METHOD_GET_SYNCHRONOUS, params, responseHandler);
	}

	public void syncPost(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		dispatchRequest(url, METHOD_POST_SYNCHRONOUS, params, responseHandler);
	}
}
