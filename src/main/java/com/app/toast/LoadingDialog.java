/*
 * An AlertDialog that shows one message line from a custom layout, defaulting to the load_ing
 * string. The constructors only record the text. onCreate inflates the layout, finds the TextView
 * and applies the text. setText later updates both the stored text and the view. The dialog can be
 * cancelled with the back key but not by touching outside it.
 */
package com.app.toast;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.app.res.LayoutIds;
import com.app.res.StringIds;
import com.app.res.ViewIds;

public class LoadingDialog extends AlertDialog{
	private TextView tvTips;
	/**
	 * Holds the message until onCreate can apply it, because the TextView does not exist before
	 * then.
	 */
	private String text = null;

	public LoadingDialog(Context context) {
		super(context);
		text=getContext().getResources().getString(StringIds.load_ing);
	}
	public LoadingDialog(Context context, int theme) {
		super(context);
		text=getContext().getResources().getString(StringIds.load_ing);
	}
	public LoadingDialog(Context context, int theme, String s) {
		super(context, theme);
		this.text = s;
	}
	public LoadingDialog(Context context, String s) {
			super(context);
			this.text = s;
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.loading_dialog_view_tips1);

		setCancelable(true);
		setCanceledOnTouchOutside(false);


		tvTips = (TextView) findViewById(ViewIds.tips_loading_msg);
		tvTips.setText(text);

	}
	public void setText(String s){
		try {
			// A showing dialog is dismissed first, so changing the text leaves the dialog hidden
			// until saveShow or show is called again.
			if(isShowing()){
				dismiss();
			}
			this.text = s;
			// tvTips stays null until onCreate has run. Before the first show, only the stored
			// text changes, and onCreate applies it later.
			if (null != tvTips)
				tvTips.setText(s);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
 	
	/**
	 * Resolves the resource identifier to a string and defers to setText(String), so it has the
	 * same dismiss behaviour.
	 */
	public void setText(int id){
		setText(getContext().getResources().getString(id));
	}
	/**
	 * Closes the dialog if it is showing.
	 */
	public void saveDismiss(){
		if(null != this && this.isShowing()) {
			dismiss();
		}
	}
	public void saveShow(){
		if(null != this) {
			if(this.isShowing()) 
				dismiss();
			show();
		}
	}
	
	public void setText_old(String s){
		// Only records the text, so it reaches the screen only through a later onCreate. The
		// dialog is neither dismissed nor touched.
		this.text = s;
	}
}
