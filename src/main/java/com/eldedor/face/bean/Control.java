/*
 * Holds server control settings: contact strings, a Version, the server time, a keyword list,
 * recommended apps and ad settings. The ad fields match what AdHelper reads: ad_probs entries 0, 1
 * and 2 as the home, group and more odds, and ad_menu compared with the text "true". Every member
 * is a plain field with an unchecked getter and setter, so absent lists stay null.
 */
package com.eldedor.face.bean;

import java.util.List;

public class Control {
    private String 		qq_group;
    private String 		weixin;
    private Version 	version;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    private String 		server_time;
    public List<String> getKwd() {
        return kwd;
    }

    public void setKwd(List<String> kwd) {
        this.kwd = kwd;
    }

    private List<String> kwd ;

    private List<RecApp> rec_app_list;

    public String getWeixin() {
        return weixin;
    }

    public List<RecApp> getRec_app_list() {
        return rec_app_list;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setRec_app_list(List<RecApp> rec_app_list) {
        this.rec_app_list = rec_app_list;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getQq_group() {
        return qq_group;
    }

    public void setQq_group(String qq_group) {
        this.qq_group = qq_group;
    }

    /**
     * The accessors are named getAdProbs and setAdProbs while the field is ad_probs, so anything
     * that binds by field name sees ad_probs.
     */
    private List<Integer> ad_probs;

    public List<Integer> getAdProbs() {
        return ad_probs;
    }
    public void setAdProbs(List<Integer> ad_probs) {
        this.ad_probs = ad_probs;
    }
    private String ad_menu;

    public String getAd_menu() {
        return ad_menu;
    }

    public void setAd_menu(String ad_menu) {
        this.ad_menu = ad_menu;
    }
}
