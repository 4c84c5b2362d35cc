/*
 * Stand-in for the component library's HelpWindow: keeps what ConsoleHelpBean sets and shows it
 * plainly.
 */
package com.sun.web.ui.component;

/**
 * The library's HelpWindow renders a link that opens help in a separate browser window; this stub
 * only writes its stored values as text lines.
 */
public class HelpWindow extends StandInComponent {

    public void setImmediate(boolean flag) { set("immediate", flag); }
    public void setMastheadImageUrl(String url) { set("mastheadImageUrl", url); }
    public void setMastheadImageDescription(String desc) { set("mastheadImageDescription", desc); }
    public void setLinkIcon(boolean flag) { set("linkIcon", flag); }
    public void setHelpFile(String file) { set("helpFile", file); }
    public void setImageURL(String url) { set("imageURL", url); }
    public void setWindowTitle(String title) { set("windowTitle", title); }
    public void setToolTip(String toolTip) { set("toolTip", toolTip); }
    public void setTextPosition(String position) { set("textPosition", position); }
    public void setLinkText(String text) { set("linkText", text); }
    public void setPageTitle(String title) { set("pageTitle", title); }
    public void setAlign(String align) { set("align", align); }
    public void setVisible(boolean flag) { set("visible", flag); }
    public void setBorder(int border) { set("border", border); }
    public void setHspace(int space) { set("hspace", space); }
    public void setVspace(int space) { set("vspace", space); }
    public void setHeight(int height) { set("height", height); }
    public void setWidth(int width) { set("width", width); }
    public void setIcon(String icon) { set("icon", icon); }
    public void setAlt(String alt) { set("alt", alt); }
    public void setStyle(String style) { set("style", style); }
    public void setStyleClass(String styleClass) { set("styleClass", styleClass); }
}
