/*
 * Stand-in for the component library's Masthead: keeps what ConsoleMastheadBean sets and shows it
 * plainly, then its links (the facets).
 */
package com.sun.web.ui.component;

/**
 * The library's Masthead draws these values as a page banner with images, links and user and
 * server details, not as the name=value text lines this stub writes.
 */
public class Masthead extends StandInComponent {

    public void setAlarmCounts(int[] counts) { set("alarmCounts", counts); }
    public void setBrandImageDescription(String desc) { set("brandImageDescription", desc); }
    public void setBrandImageURL(String url) { set("brandImageURL", url); }
    public void setBrandImageHeight(int height) { set("brandImageHeight", height); }
    public void setBrandImageWidth(int width) { set("brandImageWidth", width); }
    public void setCorporateImageDescription(String desc) { set("corporateImageDescription", desc); }
    public void setCorporateImageURL(String url) { set("corporateImageURL", url); }
    public void setCorporateImageHeight(int height) { set("corporateImageHeight", height); }
    public void setCorporateImageWidth(int width) { set("corporateImageWidth", width); }
    public void setDateTime(boolean flag) { set("dateTime", flag); }
    public void setJobCount(int count) { set("jobCount", count); }
    public void setNotificationMsg(String msg) { set("notificationMsg", msg); }
    public void setProductImageDescription(String desc) { set("productImageDescription", desc); }
    public void setProductImageURL(String url) { set("productImageURL", url); }
    public void setProductImageHeight(int height) { set("productImageHeight", height); }
    public void setProductImageWidth(int width) { set("productImageWidth", width); }
    public void setSecondary(boolean flag) { set("secondary", flag); }
    public void setServerInfo(String info) { set("serverInfo", info); }
    public void setServerInfoLabel(String label) { set("serverInfoLabel", label); }
    public void setStyle(String style) { set("style", style); }
    public void setStyleClass(String styleClass) { set("styleClass", styleClass); }
    public void setUserInfo(String info) { set("userInfo", info); }
    public void setUserInfoLabel(String label) { set("userInfoLabel", label); }
}
