/*
 * Mutable holder for an int status code; isCode compares it with a given value.
 */
package com.eldedor.face.utils;

public class StatusCode {

    private int code ;

    public StatusCode(int code) {
        this.code = code;
    }
    public boolean isCode(int code){
        return this.code == code ;
    }
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
