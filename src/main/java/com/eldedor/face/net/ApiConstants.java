/*
 * Gathers API settings: a user agent string, the success marker and endpoint URLs built from one
 * base address.
 */
package com.eldedor.face.net;

/**
 * 运营API地址
 */
public class ApiConstants {
	public static String userAgent = "Mozilla/5.0 (iPad; U; CPU OS 3_2 like Mac OS X;en-us) AppleWebKit/531.21.10 (KHTML, like Gecko) Version/4.0.4 Mobile/7B334bSafari/531.21.10";
	public static String defaultValue = "";
	public static String successCodeJson = "\"code\":0";
	// 全局变量
    public static String baseUrl = System.getProperty("face.api", "http://api.face-service.example/");

	/** 版本控制接口 */
	public static final String controlUrl = baseUrl + "control";

	/**
	 * 用户建议
	 */
	public static final String suggestUrl = baseUrl + "face_suggest";

	/** 统计 */
	public static final String statisticsUrl = baseUrl + "statistics";

	public static final String facesUrl = baseUrl + "faces";

	public static final String facesSearchUrl = baseUrl + "faces_search";

}
