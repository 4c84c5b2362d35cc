/*
 * Stand-in for the component library's ThemeUtilities: there is one theme.
 */
package com.sun.web.ui.util;

import com.sun.web.ui.theme.Theme;

import javax.faces.context.FacesContext;

public class ThemeUtilities {

    public static Theme getTheme(FacesContext context) {
        return new Theme();
    }
}
