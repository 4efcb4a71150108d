/*
 * Holds one page of home content: the items list of ImgGroupItem, with next_page for the following
 * request. It also carries the same contact, version, keyword, recommended-app and ad fields that
 * Control has, and it is the data payload of BaseResponse. All members are plain fields behind
 * unchecked getters and setters, so any list may be null when the server omits it.
 */
package com.eldedor.face.bean;

import java.util.List;

public class HomeData {
    /**
     * An opaque string; this class neither interprets it nor marks the last page.
     */
    private String next_page;
    private String qq_group;
    private String weixin;
    private List<RecApp> rec_app_list;
    private Version version;
    private String server_time;
    public List<String> getKwd() {
        return kwd;
    }

    public void setKwd(List<String> kwd) {
        this.kwd = kwd;
    }

    private List<String> kwd;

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
     * Group entries for this page; because ImgGroupItem compares by id, List.contains and indexOf
     * match any entry with the same id.
     */
    private List<ImgGroupItem> items;
    public String getNext_page() {
        return next_page;
    }
    public List<ImgGroupItem> getItems() {
        return items;
    }
    public void setItems(List<ImgGroupItem> items) {
        this.items = items;
    }
    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }

    /**
     * Same layout as in Control, with accessors named getAdProbs and setAdProbs instead of the
     * field name.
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
