/*
 * Stand-in for the component library's VersionPage: keeps what ConsoleVersionBean sets and shows
 * it plainly.
 */
package com.sun.web.ui.component;

/**
 * The library lays these values out as a version page; here they are only listed as text.
 */
public class VersionPage extends StandInComponent {

    public void setCopyrightString(String copyright) { set("copyrightString", copyright); }
    public void setProductImageDescription(String desc) { set("productImageDescription", desc); }
    public void setProductImageURL(String url) { set("productImageURL", url); }
    public void setProductImageHeight(int height) { set("productImageHeight", height); }
    public void setProductImageWidth(int width) { set("productImageWidth", width); }
    public void setVersionInformationFile(String file) { set("versionInformationFile", file); }
    public void setVersionString(String version) { set("versionString", version); }
    public void setStyle(String style) { set("style", style); }
    public void setStyleClass(String styleClass) { set("styleClass", styleClass); }
}
