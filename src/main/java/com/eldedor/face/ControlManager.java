/*
 * Keeps app-wide control state in one eagerly created instance: the last Control object from the
 * server, a force flag, a one-key-save flag and the clock offset from the server. The flag and the
 * offset are mirrored in LocalInfoUtils storage, and setControl must be called before
 * setIntervaltime can compute anything.
 */
package com.eldedor.face;

import android.content.Context;

import com.app.lib.download.LogUtils;
import com.app.download.StringUtils;
import com.eldedor.face.utils.LocalInfoUtils;
import com.eldedor.face.bean.Control;

public class ControlManager {

	private Control control;
	private boolean force;
	private boolean canOnekeySave;
	private Long intervaltime = 0L;

	private static ControlManager instance = new ControlManager();

	private ControlManager() {
	}

	public static ControlManager getInstance() {
		return instance;
	}

	public void getCanOnekeySave(Context context) {
		String s = LocalInfoUtils.getCanOnekeySave(context);
		if ("1".equals(s)) {
			canOnekeySave = true;
		} else {
			canOnekeySave = false;
		}
	}

	public Control getControl() {
		return control;
	}

	/**
	 * Reads the stored offset lazily while the cached value is 0; a stored value of 0 is re-read
	 * on each call, and a non-numeric string throws NumberFormatException.
	 */
	public Long getIntervaltime(Context context) {
		if (intervaltime == 0) {
			String s = LocalInfoUtils.getIntervaltime(context);
			if (!StringUtils.isEmpty(s)) {
				intervaltime = Long.parseLong(s);
			}
		}
		return intervaltime;
	}

	public boolean isCanOnekeySave() {
		return canOnekeySave;
	}

	public boolean isForce() {
		return force;
	}

	public void setCanOnekeySave(Context context) {
		LocalInfoUtils.saveCanOnekeySave(context);
		canOnekeySave = true;
	}

	public void setControl(Control control) {
		this.control = control;
	}

	public void setForce(boolean force) {
		this.force = force;
	}

	public void setIntervaltime(Context context) {
		if (getInstance().getControl() != null && getInstance().getControl().getServer_time() != null) {
			long currenttime = System.currentTimeMillis() / 1000;
			long servertime = Long.parseLong(getInstance().getControl().getServer_time());
			// Offset in seconds, local minus server: local 1000 and server 940 give 60.
			long intervaltime = currenttime - servertime;
			LogUtils.d("SPUtil",
					"currenttime=" + currenttime + ",servertime=" + servertime + ",intervaltime=" + intervaltime);
			LocalInfoUtils.saveIntervaltime(context, intervaltime);
			this.intervaltime = intervaltime;
		}
	}

}
