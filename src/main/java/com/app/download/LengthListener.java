package com.app.download;

/**
 * 摘      要：请求远程文件接口
 */
public interface LengthListener {
	/**
	 * 返回远程文件的长度
	 * @param fileLength
	 */
	void fileLength(int fileLength);
}
