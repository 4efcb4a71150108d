/*
 * Guesses an image's MIME type from its first bytes, and asks the system media scanner to index a
 * saved file.
 */
package com.app.download.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 摘      要：文件类型与媒体库
 */
public class FileUtils {

	/**
	 * 由文件头判断图片类型，不认识时返回null
	 */
	public static String getImageType(File file) {
		byte[] head = new byte[4];
		// Stays 0 if opening or reading throws, and read returns -1 for an empty file; neither
		// value passes any check below, so such files give null.
		int n = 0;
		try {
			InputStream in = new FileInputStream(file);
			try {
				// A single read may return fewer than four bytes; n records how many arrived, and
				// each check below relies on it.
				n = in.read(head);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Every branch first requires enough bytes read, so the zeros left in an unfilled buffer
		// can never cause a match.
		if (n >= 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
			return "image/jpeg";
		} else if (n >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
			return "image/gif";
		} else if (n >= 4 && (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
			return "image/png";
		} else if (n >= 2 && head[0] == 'B' && head[1] == 'M') {
			return "application/x-bmp";
		}
		return null;
	}

	/**
	 * 通知媒体库扫描新文件
	 */
	public static void scanPhoto(Context context, String path) {
		// The null MIME type array lets the scanner work the type out itself, and the null
		// callback means no completion notice comes back.
		MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
	}
}
