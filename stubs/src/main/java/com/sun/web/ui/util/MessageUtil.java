/*
 * Stand-in for the component library's MessageUtil: a resource bundle look-up in the locale of the
 * current view. A missing bundle or key throws MissingResourceException.
 */
package com.sun.web.ui.util;

import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

public class MessageUtil {

    public static String getMessage(FacesContext context, String baseName, String key) {
        return ResourceBundle.getBundle(baseName, context.getViewRoot().getLocale(),
            Thread.currentThread().getContextClassLoader()).getString(key);
    }
}
