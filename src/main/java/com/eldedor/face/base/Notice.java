/*
 * Pairs a notice on/off flag and a message, both kept as strings, with the BaseResponse passed in
 * at construction.
 */
package com.eldedor.face.base;

public class Notice {
    private String is_on;
    private String notice_msg ;
    /**
     * Set only in the constructor; no getter exposes it.
     */
    final BaseResponse response;

    public Notice(BaseResponse response) {
        this.response = response;
    }

    public String getIs_on() {
        return is_on;
    }
    public String getNotice_msg() {
        return notice_msg;
    }
    public void setIs_on(String is_on) {
        this.is_on = is_on;
    }
    public void setNotice_msg(String notice_msg) {
        this.notice_msg = notice_msg;
    }

}
