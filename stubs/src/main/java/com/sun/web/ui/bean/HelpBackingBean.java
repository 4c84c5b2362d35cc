/*
 * Stand-in for the component library's HelpBackingBean: keeps the http port and jsp path that
 * the help pages are reached by.
 */
package com.sun.web.ui.bean;

public class HelpBackingBean {

    private int httpPort;
    private String jspPath;

    public int getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(int port) {
        httpPort = port;
    }

    public String getJspPath() {
        return jspPath;
    }

    public void setJspPath(String path) {
        jspPath = path;
    }
}
