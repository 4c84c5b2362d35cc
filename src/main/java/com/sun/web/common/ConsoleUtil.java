/*
 * Supplies the console's shared values through static methods. getAppContext and
 * getProductNameImage read the current request through FacesContext. getProductNameImage loads a
 * product-name properties file once per application and caches it as a servlet-context attribute,
 * so later calls skip the file. getMessage wraps bundle lookup so that a failed lookup yields the
 * key itself.
 */
package com.sun.web.common;

import com.sun.web.ui.util.LogUtil;
import com.sun.web.ui.util.MessageUtil;

import java.io.InputStream;
import java.util.Properties;

import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Placeholder console utilities; most methods return fixed default values.
 */
public class  ConsoleUtil {
    /**
     * Returns the request context path without its leading slash, e.g. "/console" gives "console".
     * Any exception, such as having no current FacesContext, is logged and gives null.
     */
    public static String getAppContext() {
        String appName = null;
        try {
	    FacesContext context = FacesContext.getCurrentInstance();
	    appName = context.getExternalContext().getRequestContextPath();
            // Only one leading slash is removed; a root context "" stays "".
            if (appName.startsWith("/")) appName = appName.substring(1).trim();
        } catch (Exception exc) {
            LogUtil.info("could not get app context");
            appName = null;
        }
        return appName;
    }

    public static String getAppVersion() {
        return "version 1.0-dev";
    }

    public static String getUserInfo() {
        return "foo(bar)";
    }

    public static String consoleClicked() {
        return "console link has been clicked";
    }
   
    public static String logoutClicked() {
        return "logout has been clicked";
    }

    /**
     * Read through the servlet context, so the path is relative to the web application root.
     */
    private static final String FILE_PRODNAME =
        "/com_sun_web_ui/images/ProductName.properties";
    /**
     * The application path is appended to this prefix, so each web application caches its own
     * Properties.
     */
    private static final String ATTR_PRODNAME = "com.sun.web.ui.prodname.";
    private static final String PROP_PRODNAME_PRIMARY = "primary.";
    private static final String PROP_PRODNAME_SECONDARY = "secondary.";
    private static final String PROP_PRODNAME_VERSION = "version.";
    private static final String PROP_PRODNAME_URI = "uri";
    private static final String PROP_PRODNAME_HEIGHT = "height";
    private static final String PROP_PRODNAME_WIDTH = "width";
     
    /**
     * Retrieve a string array consisting of a representation
     * of an image that is to be used by the default product
     * name header facet.
     *
     * @param type (primary|secondary|version) a string used to
     * denote whether the image to be rendered is the primary,
     * secondary, or version product image.
     *
     * @return A string array consisting of three values - The image
     * URI to use and the height and width of the image; null if no
     * servlet context is available.
     */
    public static String[] getProductNameImage(String type) {
        
        ServletContext          context = null;
        String                  path = null;

        FacesContext fc = FacesContext.getCurrentInstance();
        HttpServletRequest request =
            (HttpServletRequest)fc.getExternalContext().getRequest();
        if (request != null) {
            path = request.getContextPath();
            context = request.getSession().getServletContext();
        }
        // With no request there is no servlet context, and the method returns null instead of an
        // array; ConsoleMastheadBean checks for this null.
        if (context == null) {
            return null;
        }
        Properties props = new Properties();
        // For path "/console" the attribute is "com.sun.web.ui.prodname.console".
        String attrname = ATTR_PRODNAME +
            (path.startsWith("/") ? path.substring(1) : path);
        try {
            props = (Properties) context.getAttribute(attrname);
            // On the first call the Properties are stored even when the file is absent and stay
            // empty, so a missing file is not looked up again.
            if (props == null) {
                props = new Properties();
                InputStream is =
                    context.getResourceAsStream(FILE_PRODNAME);
                if (is != null) {
                    try {
                        props.load(is);
                    } finally {
                        // Closing in finally keeps the stream from staying open if load throws.
                        is.close();
                    }
                }
                context.setAttribute(attrname, props);
            }
        } catch (Exception ex) {
            LogUtil.info("Error reading product name properties: " +
                ex.getMessage());
            // After any read failure the lookup below runs on empty properties, so all three
            // results are null.
            props = new Properties();
        }

        String val = null;
        String ht = null;
        String wd = null;
        try {
            String  key = null;

            // The type is matched ignoring case; any other value leaves key null and yields three
            // nulls.
            if (type.equalsIgnoreCase("primary")) {
                key = PROP_PRODNAME_PRIMARY;
            } else if (type.equalsIgnoreCase("secondary")) {
                key = PROP_PRODNAME_SECONDARY;
            } else if (type.equalsIgnoreCase("version")) {
                key = PROP_PRODNAME_VERSION;
            }


            if (key != null) {
                // Keys are built as prefix plus suffix, e.g. "primary.uri", "primary.height" and
                // "primary.width".
                String uri = props.getProperty(key + PROP_PRODNAME_URI);
                if (uri != null) {
                    // The context path is prefixed: path "/console" and uri "/images/p.gif" give
                    // "/console/images/p.gif". Height and width are read only when a uri exists.
                    val = path + uri;
                    ht = props.getProperty(key + PROP_PRODNAME_HEIGHT);
                    wd = props.getProperty(key + PROP_PRODNAME_WIDTH);
                }
            }
        } catch (Exception ex) {
            LogUtil.info("Error obtaining buffered image: " +
                ex.getMessage());
        }

        // The array always has three entries, any of which may be null; height and width stay
        // strings, and ConsoleMastheadBean keeps its default size when parsing them fails.
        return new String[] {val, ht, wd};
    }


    public static String getBaseName() {
       return "com.sun.web.common.resources.Resources";
    }

    /**
     * If the lookup throws, the key itself is returned. ConsoleMastheadBean.setTooltips compares
     * the result with the key and retries the default bundle when they match.
     */
    public static String getMessage(String baseName, String key) {
      try {
        return MessageUtil.getMessage(
            FacesContext.getCurrentInstance(),
            baseName,
            key);
      } catch (Exception e) {}

      return key;
      
    }

    public static String getDisplayAppName() {
       return "testApp";
    }

    public static String getProductImageDescription() {
       return "Product Image Desc"; 
    }
    
    public static String getProductImageURL() {
       return null;
    }

    public static int getProductImageHeight() {
       return 20;
    }

    public static int getProductImageWidth() {
       return 200;
    }

    public static String getVersionProductImageURL() {
       return null;
    }

    public static int getVersionProductImageHeight() {
       return 20;
    }

    public static int getVersionProductImageWidth() {
       return 200;
    }

    public static String getVersionTooltip() {
       return "version tooltip";
    }

    public static String getHelpTooltip() {
       return "help tooltip";
    }

    public static boolean isCloseButton() {
       return true;
    }

    public static String getHelpFile() {
       return "";
    }

    public static String getJspPathPrefix() {
       return "";
    }

    public static String getMastheadDescription() {
       return null;
    }

    public static String getMastheadUrl() {
       return null;
    }

    public static String getWindowTitle() {
       return null;
    }

    /**
     * Sizes here are returned as strings, not ints.
     */
    public static String getHelpWindoHeight() {
       return "20";
    }

    public static String getHelpWindoWidth() {
       return "200";
    }

    public static String getHelpLogoWidth() {
       return "200";
    }

    /**
     * Unlike the rest of the class this method is not static, so calling it needs a ConsoleUtil
     * instance.
     */
    public String getHelpLogoHeight() {
       return "20";
    }
    public static String getToolTip() {
       return "help tooltip";
    }
}
