/*
 * Serializable holder for the version block of the control data: the announce flag, the version, a
 * URL and a description, each held as a string with a plain getter and setter.
 */
package com.eldedor.face.bean;

import java.io.Serializable;

/**
 * Version block of the control data; is_on is "true" when the update is announced.
 */
public class Version implements Serializable {
    /**
     * A string rather than a boolean, so callers compare its text to "true".
     */
    private String is_on;
    private String version;
    private String url;
    private String description;

    public String getIs_on() {
        return is_on;
    }

    public void setIs_on(String is_on) {
        this.is_on = is_on;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
