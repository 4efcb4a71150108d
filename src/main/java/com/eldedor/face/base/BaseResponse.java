/*
 * Holds one server reply: an error code and a message as strings, a HomeData payload and a Notice,
 * each behind a plain getter and setter with no checks.
 */
package com.eldedor.face.base;

import com.eldedor.face.bean.HomeData;

public class BaseResponse {
    private Notice notice ;
    public Notice getNotice() {
        return notice;
    }
    public void setNotice(Notice notice) {
        this.notice = notice;
    }
    private String errorcode;
    private String msgs;
    /**
     * The payload type is HomeData, so this reply carries the home listing and control fields.
     */
    private HomeData data;
    public HomeData getData() {
        return data;
    }
    public void setData(HomeData data) {
        this.data = data;
    }
    public String getErrorcode() {
        return errorcode;
    }
    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }
    public String getMsgs() {
        return msgs;
    }
    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }
}
