/*
 * Represents one selectable tag or scene with its category, edit and column flags, ordering and a
 * list of navigation groups, parsed from server JSON. Three static factories fill it. One reads
 * tag-style keys; the other two read scene-style keys and also parse navlist through TagNav. Of
 * those two, one takes the category id and name from the caller instead of the JSON. Every factory
 * prefixes logo with the same upload base URL and starts the selection flag as false.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AllTag implements Serializable{

  private static final long serialVersionUID = -8607400676437711240L;

  private int tag_id;
  private String tag_name;
  private String logo;
  private int category_id;
  private String category_name;
  private int catnedit;
  private int has_column;
  private int filter_type;
  private String column_infos;
  private int user_id;
  private int order_id;
  /**
   * Selection flag; every factory starts it as false and only setIssel changes it afterwards. Its
   * getter is named issel rather than following the isX pattern.
   */
  private boolean issel;
  /**
   * 应用分组列表
   */
  private List<TagNav> navlist= new ArrayList<>();

  public int getTag_id() {
    return tag_id;
  }

  public void setTag_id(int tag_id) {
    this.tag_id = tag_id;
  }

  public String getTag_name() {
    return tag_name;
  }

  public void setTag_name(String tag_name) {
    this.tag_name = tag_name;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public int getCategory_id() {
    return category_id;
  }

  public void setCategory_id(int category_id) {
    this.category_id = category_id;
  }

  public String getCategory_name() {
    return category_name;
  }

  public void setCategory_name(String category_name) {
    this.category_name = category_name;
  }

  public int getCatnedit() {
    return catnedit;
  }

  public void setCatnedit(int catnedit) {
    this.catnedit = catnedit;
  }

  public int getHas_column() {
    return has_column;
  }

  public void setHas_column(int has_column) {
    this.has_column = has_column;
  }

  public int getFilter_type() {
    return filter_type;
  }

  public void setFilter_type(int filter_type) {
    this.filter_type = filter_type;
  }

  public String getColumn_infos() {
    return column_infos;
  }

  public void setColumn_infos(String column_infos) {
    this.column_infos = column_infos;
  }

  public int getUser_id() {
    return user_id;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public int getOrder_id() {
    return order_id;
  }

  public void setOrder_id(int order_id) {
    this.order_id = order_id;
  }

  public boolean issel() {
    return issel;
  }

  public void setIssel(boolean issel) {
    this.issel = issel;
  }

  public List<TagNav> getNavlist() {
    return navlist;
  }

  public void setNavlist(List<TagNav> navlist) {
    this.navlist = navlist;
  }

  /**
   * Reads the tag_id, tag_name, category_id, category_name and catnedit keys. navlist is not
   * touched here, so it stays the empty list created when the field is initialized.
   */
  public static AllTag parseFromJson(JSONObject jsonObj) {
    AllTag tag = new AllTag();
    tag.setTag_id(jsonObj.optInt("tag_id"));
    tag.setTag_name(jsonObj.optString("tag_name"));
    // The logo value is appended to a fixed base URL. A missing logo still yields a string, the
    // base URL alone, because optString returns an empty string.
    tag.setLogo("https://edu.10086.cn/files/webupload" + jsonObj.optString("logo"));
    tag.setCategory_id(jsonObj.optInt("category_id"));
    tag.setCategory_name(jsonObj.optString("category_name"));
    tag.setCatnedit(jsonObj.optInt("catnedit"));
    tag.setHas_column(jsonObj.optInt("has_column"));

    tag.setFilter_type(jsonObj.optInt("filter_type"));
    tag.setColumn_infos(jsonObj.optString("column_infos"));

    tag.setUser_id(jsonObj.optInt("user_id"));
    tag.setOrder_id(jsonObj.optInt("order_id"));
    tag.setIssel(false);
    return tag;
  }

  /**
   * Maps scene_id to tag_id, scene_name to tag_name, part_id to category_id and canedit to
   * catnedit, so one class serves both payload shapes.
   */
  public static AllTag parseFromJsonnew(JSONObject jsonObj) {
    AllTag tag = new AllTag();
    tag.setTag_id(jsonObj.optInt("scene_id"));
    tag.setTag_name(jsonObj.optString("scene_name"));
    tag.setLogo("https://edu.10086.cn/files/webupload" + jsonObj.optString("logo"));
    tag.setCategory_id(jsonObj.optInt("part_id"));
    tag.setCategory_name(jsonObj.optString("category_name"));
    tag.setCatnedit(jsonObj.optInt("canedit"));
    tag.setHas_column(jsonObj.optInt("has_column"));

    tag.setFilter_type(jsonObj.optInt("filter_type"));
    tag.setColumn_infos(jsonObj.optString("column_infos"));

    tag.setUser_id(jsonObj.optInt("user_id"));
    tag.setOrder_id(jsonObj.optInt("order_id"));
    tag.setIssel(false);
    // optJSONArray returns null when navlist is absent or not an array, and that value goes
    // straight to TagNav.parseFromJson. Its result replaces the default empty list.
    tag.setNavlist(TagNav.parseFromJson(jsonObj.optJSONArray("navlist")));
    return tag;
  }

  /**
   * Works like the single-argument version, except that the category comes from the parameters.
   * Passing 3 and a name fixes both, whatever part_id or category_name the JSON holds.
   */
  public static AllTag parseFromJsonnew(JSONObject jsonObj,int category_id,String category_name) {
    AllTag tag = new AllTag();
    tag.setTag_id(jsonObj.optInt("scene_id"));
    tag.setTag_name(jsonObj.optString("scene_name"));
    tag.setLogo("https://edu.10086.cn/files/webupload" + jsonObj.optString("logo"));
    tag.setCategory_id(category_id);
    tag.setCategory_name(category_name);
    tag.setCatnedit(jsonObj.optInt("canedit"));
    tag.setHas_column(jsonObj.optInt("has_column"));

    tag.setFilter_type(jsonObj.optInt("filter_type"));
    tag.setColumn_infos(jsonObj.optString("column_infos"));

    tag.setUser_id(jsonObj.optInt("user_id"));
    tag.setOrder_id(jsonObj.optInt("order_id"));
    tag.setIssel(false);
    tag.setNavlist(TagNav.parseFromJson(jsonObj.optJSONArray("navlist")));
    return tag;
  }

  /**
   * Shows only the id, name and category fields; logo, flags and navlist are left out.
   */
  @Override
  public String toString() {
    return "AllTag{" +
        "tag_id=" + tag_id +
        ", tag_name='" + tag_name + '\'' +
        ", category_id=" + category_id +
        ", category_name='" + category_name + '\'' +
        '}';
  }
}
