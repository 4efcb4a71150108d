/*
 * Describes one recommended app by name, picture, link and info text, as held in the rec_app_list
 * of Control and HomeData; its getters and setters do no validation.
 */
package com.eldedor.face.bean;

public class RecApp {
    private String name;
    private String pic;
    public String getName() {
        return name;
    }
    public String getPic() {
        return pic;
    }
    public String getUrl() {
        return url;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPic(String pic) {
        this.pic = pic;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    private String url;
    public String getInfo() {
        return info;
    }
    public void setInfo(String info) {
        this.info = info;
    }

    private String info;

}
