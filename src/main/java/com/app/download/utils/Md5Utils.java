/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 lowercase hex digits.
 */
package com.app.download.utils;

import java.security.MessageDigest;

/**
 * 摘      要：MD5加密
 */
public class Md5Utils {

	/**
	 * 返回32位小写十六进制的MD5值
	 */
	public static String MD5Encode(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking first turns a byte such as -1 into 255, so it prints as "ff" with no
				// sign.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
