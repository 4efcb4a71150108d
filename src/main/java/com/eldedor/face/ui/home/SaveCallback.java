package com.eldedor.face.ui.home;

/**
 * @Description: 用于保存结果的回调！------------与SaveProgressListener接口是横向关系，不是纵向关系----------
 */
public interface SaveCallback {

	/** 保存出错时的回调方法*/
	public abstract void saveFail();

	/** 保存成功时的回调方法*/
	public abstract void saveSucc();
}
