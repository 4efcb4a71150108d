/*
 * Same group record as ImgGroupItem, mapped to the same collect_group table, but the images are
 * held as the single string json_imgs rather than a list.
 */
package com.eldedor.face.bean;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "collect_group")
public class ImgGroupItemForDB implements Serializable {
	private String id;
	private String name;
	private String share;
	private String json_imgs;

	public String getId() {
		return id;
	}

	public String getJson_imgs() {
		return json_imgs;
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

	public void setJson_imgs(String json_imgs) {
		this.json_imgs = json_imgs;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShare(String share) {
		this.share = share;
	}

	/**
	 * Follows the same id rule as ImgGroupItem: equal when the argument's id is non-null and
	 * matches, otherwise identity.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof ImgGroupItemForDB) {
			ImgGroupItemForDB obj = (ImgGroupItemForDB) o;
			if (obj != null && obj.getId() != null) {
				return obj.getId().equals(getId());
			}
		}
		return super.equals(o);
	}
}
