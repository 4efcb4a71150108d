package com.eldedor.face.ui.home;

/**
 * @Description: 保存过程中的！------------与SaveCallback接口是横向关系，不是纵向关系----------
 */
public interface SaveProgressListener {

	/**保存前的回调方法*/
	public abstract void beforeSave(int count);

	/** 保存过程中的回调*/
	public abstract void onSave(int position);

	/** 保存完成后的回调*/
	public abstract void endSave(int count, int failCount);
}
