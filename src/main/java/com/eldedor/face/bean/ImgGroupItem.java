/*
 * Describes a named group of images with an id, a share string and a list of image strings. It is
 * serializable and mapped to the collect_group table, and equality is decided by id.
 */
package com.eldedor.face.bean;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name="collect_group")
public class ImgGroupItem implements Serializable{
    private String id;
    private String name;
    private String share;
    private List<String> imgs;
    public String getId() {
        return id;
    }
    public List<String> getImgs() {
        return imgs;
    }
    public String getName() {
        return name;
    }
    public String getShare() {
        return share;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setShare(String share) {
        this.share = share;
    }
    
    /**
     * Equal when the argument is an ImgGroupItem with a non-null id that matches this id; for
     * example, ids "7" and "7" are equal. A null id on the argument falls back to Object identity,
     * and a null id here against a non-null id returns false.
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof ImgGroupItem){
            ImgGroupItem obj = (ImgGroupItem) o;
            if(obj != null && obj.getId() != null){
                return obj.getId().equals(getId()) ;
            }
        }
        return super.equals(o);
    }
}
