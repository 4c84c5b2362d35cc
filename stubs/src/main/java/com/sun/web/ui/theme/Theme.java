/*
 * Stand-in for the component library's Theme: its messages come from the bundle
 * com.sun.web.ui.theme.messages shipped beside it, in the locale of the current view.
 */
package com.sun.web.ui.theme;

import com.sun.web.ui.util.MessageUtil;

import javax.faces.context.FacesContext;

public class Theme {

    private static final String MESSAGES = "com.sun.web.ui.theme.messages";

    public String getMessage(String key) {
        return MessageUtil.getMessage(FacesContext.getCurrentInstance(), MESSAGES, key);
    }
}
