/*
 * Stand-in for the component library's LogUtil: writes to java.util.logging.
 */
package com.sun.web.ui.util;

import java.util.logging.Logger;

public class LogUtil {

    private static final Logger LOG = Logger.getLogger("com.sun.web.ui");

    public static void info(String msg) {
        LOG.info(msg);
    }

    public static void fine(String msg) {
        LOG.fine(msg);
    }

    public static void severe(String msg) {
        LOG.severe(msg);
    }
}
