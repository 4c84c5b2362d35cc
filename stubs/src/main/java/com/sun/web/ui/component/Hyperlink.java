/*
 * Stand-in for the component library's Hyperlink: a JSF command link that posts its form and runs
 * its action. With no text of its own it shows its tooltip, so that it can be seen and clicked.
 */
package com.sun.web.ui.component;

import javax.faces.component.html.HtmlCommandLink;

public class Hyperlink extends HtmlCommandLink {

    public void setToolTip(String toolTip) {
        setTitle(toolTip);
    }

    public void setOnClick(String onClick) {
        setOnclick(onClick);
    }

    public Object getValue() {
        Object value = super.getValue();
        return value != null ? value : getTitle();
    }
}
