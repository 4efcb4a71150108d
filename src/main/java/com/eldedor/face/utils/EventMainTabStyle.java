package com.eldedor.face.utils;

/**
 * Posted when a group page changed the collection; code 0 makes the collection page reload.
 */
public class EventMainTabStyle extends StatusCode {

    /**
     * The code is passed to StatusCode unchanged; 0 asks the collection page to reload.
     */
    public EventMainTabStyle(int code) {
        super(code);
    }
}
