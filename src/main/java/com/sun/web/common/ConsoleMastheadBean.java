package com.sun.web.common;

import com.sun.web.ui.component.Hyperlink;
import com.sun.web.ui.component.Masthead;
import com.sun.web.ui.theme.Theme;
import com.sun.web.ui.util.LogUtil;
import com.sun.web.ui.util.ThemeUtilities;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.faces.FactoryFinder;
import javax.faces.application.Application;
import javax.faces.application.ApplicationFactory;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

/**
 *  ConsoleMastheadBean has all the properties of Masthead.
 *  Setting a property on this bean passes the new value on to the
 *  Masthead component it holds.
 */
public class ConsoleMastheadBean implements Serializable {

  /**
    *  Setup some defaults.
    */
    // Load the App's default locale bundle
    String imageInfo[] = null;
    private String baseName = DEFAULT_BASENAME;

    private String bundleJar = null;
    private Hyperlink consoleHyperlink = null;
    private Hyperlink logoutHyperlink = null;
    private Hyperlink versionHyperlink = null;
    private int[] alarmCounts = null;
    private String brandImageDescription = null;
    private String brandImageURL = null;
    private int brandImageHeight = 35;
    private int brandImageWidth = 285;
    private String corporateImageDescription = null;
    private String corporateImageURL = null;
    private int corporateImageHeight = 35;
    private int corporateImageWidth = 285;
    private boolean dateTime = false;
    private int jobCount = 0;
    private String notificationMsg = null;
    private String productImageDescription = null;
    private String productImageURL = null;
    private int productImageHeight = 40;
    private int productImageWidth = 285;
    private boolean secondary = false;
    private String serverInfo = "localhost";
    private String serverInfoLabel = null;
    private String userInfo = "foo";
    private String userInfoLabel = null;

    /**
     *  these tooltip keys will be read from App's default locale bundle
     */
    private String logoutTooltip = "masthead.logoutTooltip";
    private String logoutTooltipValue = null;
    private String consoleTooltip = "masthead.consoleTooltip";
    private String consoleTooltipValue = null;
    private String versionTooltip = "masthead.versionTooltip";
    private String versionTooltipValue = null;
    /**
     *  these are the choose javascript options that can be set
     */
    private String versionJSPFile = null;
    private int versionWindowWidth = DEFAULT_WIDTH;
    private int versionWindowHeight = DEFAULT_HEIGHT;
    private String versionTarget = "com_sun_web_console_versionWindow";
    private String helpTarget = "com_sun_web_console_helpWindow";
    private String helpTooltip = "masthead.helpTooltip";
    private String helpTooltipValue = null;
    private String style = null;
    private String styleClass = null;
    private Hyperlink[] utilities = null;
    private boolean showUserRole = true;
    private boolean showServer = true;
    private boolean showHelp = true;
    private Masthead masthead = null;
    // indicating the target HTML FRAME name in the FrameSet.
    private static final String TOP_TARGET = "_top";

    // default size and page of the version window
    private static final int DEFAULT_HEIGHT = 500;
    private static final int DEFAULT_WIDTH = 650;
    private static final String DEFAULT_DISPLAY_URL =
        "/com_sun_web_ui/jsp/version/version_30.jsp";
    private static String DEFAULT_BASENAME = "com.sun.web.common.resources.Resources";
  
    /**
     * Builds every default, then the Masthead in createMastheadBean last, so the component is
     * seeded from the fields set here. If that build throws, masthead stays null and every setter
     * that forwards to it then throws NullPointerException.
     */
    public ConsoleMastheadBean() {
	LogUtil.info("Instatiation ConsoleMastheadBean");

	/*
         * get defaults from ConsoleUtil
         */
	imageInfo = ConsoleUtil.getProductNameImage("primary"); 
	// getBaseName is read after the imageInfo lookup; a null name falls back to the default bundle
	// so setTooltips always has a bundle to query.
	baseName = ConsoleUtil.getBaseName();
        if (baseName == null) baseName = DEFAULT_BASENAME;
        FacesContext context = FacesContext.getCurrentInstance();
        
        ApplicationFactory factory = (ApplicationFactory)
            FactoryFinder.getFactory(FactoryFinder.APPLICATION_FACTORY);
        // The Application returned here is discarded; createMastheadBean asks the factory again
        // for its own reference.
        factory.getApplication();

        // setup the tooltips
        setTooltips();

        // setup the version jsp file
        versionJSPFile = "/" + ConsoleUtil.getAppContext() + "/faces" + 
            DEFAULT_DISPLAY_URL;
        
        // Create the Console hyperlink
        consoleHyperlink = new Hyperlink();
        // Immediate links fire their action during apply-request-values, so clicking them skips
        // validation of other inputs on the page.
        consoleHyperlink.setImmediate(true);
        consoleHyperlink.setToolTip(consoleTooltipValue); 
        consoleHyperlink.setTarget(TOP_TARGET);

        // Create the Logout hyperlink
        logoutHyperlink = new Hyperlink();
        logoutHyperlink.setImmediate(true);
        logoutHyperlink.setToolTip(logoutTooltipValue);
        logoutHyperlink.setTarget(TOP_TARGET);
        Theme theme = ThemeUtilities.getTheme(context);
        // The theme message goes into a single-quoted JavaScript string, its backslashes and
        // apostrophes escaped so that none ends the string early. Returning false from the confirm
        // keeps the link from navigating.
        String msg = theme.getMessage("masthead.logoutMessage");
        StringBuffer sb = new StringBuffer("if (!confirm('");
        sb.append(msg.replace("\\", "\\\\").replace("'", "\\'")).append("')) return false;");
        logoutHyperlink.setOnClick(sb.toString());

        // Create the Version hyperlink 
        versionHyperlink = new Hyperlink();
        versionHyperlink.setImmediate(true);
        // Requires versionJSPFile, versionTarget and the window size fields to be set already; the
        // setters for those fields rebuild this script.
        versionHyperlink.setOnClick(getVersionOnClick());
        versionHyperlink.setToolTip(versionTooltipValue);
        
        /**
         *  set this to what you want as the default
         */
        alarmCounts = null;        
        // Empty rather than null descriptions, but the brand and corporate images are still
        // skipped by createMastheadBean because their URLs stay null.
        brandImageDescription = "";
        brandImageURL =  null;
        brandImageHeight = 35; 
        brandImageWidth = 285;
        corporateImageDescription = "";
        corporateImageURL = null;
        corporateImageHeight = 35;
        corporateImageWidth = 285;
        dateTime = false;
        jobCount = 0;
        productImageDescription = ConsoleUtil.getAppContext();
        productImageHeight = 35;
        productImageWidth = 285;
        
        // getProductNameImage returns null without a servlet context, and otherwise always a
        // three-element array whose entries may each be null. A null height or width makes
        // parseInt throw NumberFormatException, which leaves the 35 and 285 defaults; so does text
        // like "40px".
        if (imageInfo != null) {
          productImageURL = imageInfo[0];
          try {
            productImageHeight = Integer.parseInt(imageInfo[1]);
          } catch (NumberFormatException nfe) {}
          try {
            productImageWidth = Integer.parseInt(imageInfo[2]);
          } catch (NumberFormatException nfe) {}
        }
       
        // An absent URI becomes "", never null, so the Masthead always receives a string for the
        // product image.
        if (productImageURL == null) 
          productImageURL = "";
        
        try {
          // Host name of the machine running the server, not the host the browser asked for.
          serverInfo = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException uhex) {
          serverInfo = "localhost";
        }

        userInfo = ConsoleUtil.getUserInfo();

        
  	// Must stay last: the component is filled from the fields above and takes the three hyperlinks
  	// as facets.
  	createMastheadBean();
        LogUtil.info("Done instantiating ConsoleMastheadBean");
    }

    public Masthead getMasthead() {
        return masthead;
    }

    public void setMasthead(Masthead mHead) {
        masthead = mHead;
    }
    
    public String consoleClicked() {
        return ConsoleUtil.consoleClicked();
    }
    
    public String logoutClicked() {
        LogUtil.info("LOGOUT...");
        return ConsoleUtil.logoutClicked();
    }

    public Hyperlink getLogoutHyperLink() {
        // Logs on every read, and JSF can read this property several times per request.
        LogUtil.info("LOGOUT...");
        return this.logoutHyperlink;
    }

    public void setLogoutHyperLink(Hyperlink link) {
        this.logoutHyperlink  = link;
    }

    public Hyperlink getConsoleHyperLink() {
        return this.consoleHyperlink ;
    }

    public void setConsoleHyperLink(Hyperlink link) {
        this.consoleHyperlink  = link;
    }

    public Hyperlink getVersionHyperLink() {
        return this.versionHyperlink ;
    }

    public void setVersionHyperLink(Hyperlink link) {
        this.versionHyperlink  = link;
    }

    public String versionClicked() {
        return " ";
    }

    public String getBundle() {
        return baseName;
    }

    /**
     * Tooltip values are recomputed from the new bundle, but the hyperlinks keep the values they
     * were given until their own tooltip setters run again.
     */
    public void setBundle(String bundle) {
        baseName = bundle;
        
        // update the tooltips
        setTooltips();
    }

    public String getBundleJar() {
        return bundleJar;
    }

    public void setBundleJar(String jarName) {
        this.bundleJar = jarName;
    }
    /**
     *  ALARM-COUNTS renderer attribute, array of alarm counts
     */
    public int[] getAlarmCounts() {
        return alarmCounts;
    }

    public void setAlarmCounts(int[] alarms) {
        this.alarmCounts = alarms;
        // Unlike most setters this one forwards even a null array to the component.
        masthead.setAlarmCounts(alarms);
    }

    /**
     *  BRAND-IMAGE-DESCRIPTION a11y description of brand img
     */
    public String getBrandImageDescription() {
        return brandImageDescription;
    }

    public void setBrandImageDescription(String desc) {
        this.brandImageDescription = desc;
        masthead.setBrandImageDescription(brandImageDescription); 
    }

    /**
     *  BRAND-IMAGE-URL url of brand (secondary masthead left side)
     */
    public String getBrandImageURL() {
        return this.brandImageURL;
    }

    public void setBrandImageURL(String imageURL) {
        this.brandImageURL = imageURL;
        masthead.setBrandImageURL(brandImageURL);
    }

    /**
     *  BRAND-IMAGE-HEIGHT height of Brand image
     */
    public int getBrandImageHeight() {
        return this.brandImageHeight;
    }

    public void setBrandImageHeight(int height) {
        this.brandImageHeight = height;
        masthead.setBrandImageHeight(brandImageHeight);
    }

    /**
     *  BRAND-IMAGE-WIDTH width of Brand image
     */
    public int getBrandImageWidth() {
        return this.brandImageWidth;
    }

    public void setBrandImageWidth(int width) {
        this.brandImageWidth = width;
        masthead.setBrandImageWidth(brandImageWidth);
    }

    /**
     *  CORPORATE-IMAGE-DESCRIPTION a11y description of corporate img
     */
    public String getCorporateImageDescription() {
        return this.corporateImageDescription;
    }

    public void setCorporateImageDescription(String desc) {
        this.corporateImageDescription = desc;
        masthead.setCorporateImageDescription(corporateImageDescription);
    }

    /**
     *  CORPORATE-IMAGE-HEIGHT height of Corporate image
     */
    public int getCorporateImageHeight() {
        return this.corporateImageHeight;
    }

    public void setCorporateImageHeight(int height) {
        this.corporateImageHeight = height;
        masthead.setCorporateImageHeight(corporateImageHeight);
    }

    /**
     *  CORPORATE-IMAGE-URL url of Corporate logo (secondary left side)
     */
    public String getCorporateImageURL() {
        return this.corporateImageURL;
    }

    public void setCorporateImageURL(String imageURL) {
        this.corporateImageURL = imageURL;
        masthead.setCorporateImageURL(corporateImageURL);
    }

    /**
     *  CORPORATE-IMAGE-WIDTH width of Corporate image
     */
    public int getCorporateImageWidth() {
        return this.corporateImageWidth;
    }

    public void setCorporateImageWidth(int width) {
        this.corporateImageWidth = width;
        masthead.setCorporateImageWidth(corporateImageWidth);
    }

    /**
     *  DATE-TIME specifies whether to show current date and time
     */
    public boolean isDateTime() {
        return dateTime;
    }

    public void setDateTime(boolean flag) {
        this.dateTime = flag;
        masthead.setDateTime(dateTime);
    }

    /**
     *  JOB-COUNT
     */
    public int getJobCount() {
        return jobCount;
    }

    /**
     * Zero or negative counts are stored here but never pushed, so the component keeps whatever
     * count it last received.
     */
    public void setJobCount(int count) {
        this.jobCount = count;
        if(jobCount > 0)
          masthead.setJobCount(jobCount);
    }

    /**
     *  MESSAGE
     */
    public String getNotificationMsg() {
        return notificationMsg;
    }

    /**
     * A null message is ignored entirely; a blank one is stored but not forwarded, leaving the
     * previous message on the Masthead.
     */
    public void setNotificationMsg(String message) {
        if (message != null ) {
          notificationMsg = message;
          if (notificationMsg.trim().length() >0)
            masthead.setNotificationMsg(notificationMsg);
        }
    }

    /**
     *  Get/set the description of the product image.
     */
    public String getProductImageDescription() {
        return productImageDescription;
    }

    public void setProductImageDescription(String desc) {
        this.productImageDescription = desc;
        masthead.setProductImageDescription(productImageDescription);
    }


    /**
     *  Get/set the url to the product image.
     */
    public String getProductImageURL() {
        return productImageURL;
    }

    public void setProductImageURL(String imageURL) {
        this.productImageURL = imageURL;
        masthead.setProductImageURL(productImageURL);
    }


    /**
     *  Get/set the height of the product image.
     */
    public int getProductImageHeight() {
        return productImageHeight;
    }

    public void setProductImageHeight(int height) {
        this.productImageHeight = height;
        masthead.setProductImageHeight(productImageHeight);
    }

    /**
     *  Get/set the width of the product image.
     */
    public int getProductImageWidth() {
        return productImageWidth;
    }

    public void setProductImageWidth(int width) {
        this.productImageWidth = width;
        masthead.setProductImageWidth(productImageWidth);
    }

    /**
     *  Get/set the secondary attribute.
     */ 
    public boolean isSecondary() {
        return secondary;
    }

    public void setSecondary(boolean flag) {
        this.secondary = flag;
        masthead.setSecondary(secondary);
    }

    /**
     *  SERVER-INFO server information
     */
    public String getServerInfo() {
        return this.serverInfo;
    }

    public void setServerInfo(String serverName) {
        this.serverInfo = serverName;
        masthead.setServerInfo(serverInfo);
    }

    /**
     *  server info label Server:, Manage:, etc
     */
    public String getServerInfoLabel() {
        return this.serverInfoLabel;
    }

    public void setServerInfoLabel(String label) {
        this.serverInfoLabel = label;
        masthead.setServerInfoLabel(serverInfoLabel);
    }

    /**
     *  Get/set the style for the Masthead.
     */
    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
        masthead.setStyle(style);
    }

    /**
     *  Get/set the style class for the Masthead.
     */
    public String getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
        masthead.setStyleClass(styleClass);
    }

    /**
     *  USER-INFO user login name
     */
    public String getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(String user) {
        this.userInfo = user;
        masthead.setUserInfo(userInfo);
    }

    /**
     *  USER_INFO_LABEL, user login label, Logged in,As Role:, etc
     */
    public String getUserInfoLabel() {
        return this.userInfoLabel;
    }

    public void setUserInfoLabel(String label) {
        this.userInfoLabel = label;
        masthead.setUserInfoLabel(userInfoLabel);
    }

    /**
     *  Get the utility links for the masthead.
     */
    public Hyperlink[] getUtilities() {
        return this.utilities;
    }

    /**
     *  Set the utility links for the masthead.
     */
    public void setUtilities(Hyperlink[] links) {
        // Kept only in this bean; nothing here hands the links to the Masthead.
        this.utilities = links;
    }

    /**
     *  logout tooltip message key to use
     */
    public String getLogoutTooltip() {
        return logoutTooltip;
    }

    /**
     * A null key keeps the old key and value and just reapplies the current value to the link.
     * Unlike setTooltips, a key missing from this bundle falls back to the key text itself, not to
     * the default bundle.
     */
    public void setLogoutTooltip(String key) {
        if (key != null) {
          logoutTooltip = key;
          logoutTooltipValue = ConsoleUtil.getMessage(baseName, key);
        }
        logoutHyperlink.setToolTip(logoutTooltipValue);
    }

    /**
     *  console tooltip message key to use
     */
    public String getConsoleTooltip() {
        return consoleTooltip;
    }

    public void setConsoleTooltip(String key) {
        if (key != null) {
          consoleTooltip = key;
          consoleTooltipValue = ConsoleUtil.getMessage(baseName, key);
        }
        consoleHyperlink.setToolTip(consoleTooltipValue);
    }

    /**
     *  version tooltip message key to use
     */
    public String getVersionTooltip() {
        return versionTooltip;
    }

    public void setVersionTooltip(String key) {
        if (key != null) {
          versionTooltip = key;
          versionTooltipValue = ConsoleUtil.getMessage(baseName, key);
        }
        versionHyperlink.setToolTip(versionTooltipValue);
    }

    /**
     *  width of window to be opened
     */
    public int getVersionWindowWidth() {
        return this.versionWindowWidth;
    }

    /**
     * Each window setter rebuilds the whole onclick script, because the size and target are baked
     * into the string and not read at click time.
     */
    public void setVersionWindowWidth(int width) {
        this.versionWindowWidth = width;
        // regenerate the javascript
        versionHyperlink.setOnClick(getVersionOnClick());
    }

    /**
     *  height of window to be opened
     */
    public int getVersionWindowHeight() {
        return this.versionWindowHeight;
    }

    public void setVersionWindowHeight(int height) {
        this.versionWindowHeight = height;
        // regenerate the javascript
        versionHyperlink.setOnClick(getVersionOnClick());
    }

    /**
     *  filename should be inside the docroot/faces dir
     */
    public String getVersionJSPFile() {
        return this.versionJSPFile;
    }

    public void setVersionJSPFile(String fileName) {
        this.versionJSPFile = fileName;
        // regenerate the javascript
        versionHyperlink.setOnClick(getVersionOnClick());
    }

    /**
     * An optional property.  The name of the target for the window. new window 
     * name or a special target such as _new, _top, _self.  The default is 
     * named frame.
     */
    public String getVersionTarget() {
        return this.versionTarget;
    }

    public void setVersionTarget(String target) {
        this.versionTarget = target;
        // regenerate the javascript
        versionHyperlink.setOnClick(getVersionOnClick());
    }

    /**
     * An optional property.  The name of the target for the window. new window 
     * name or a special target such as _new, _top, _self.  The default is named
     * frame.
     */
    public String getHelpTarget() {
        return this.helpTarget;
    }

    /**
     * Stored only; no help link is built here to use it.
     */
    public void setHelpTarget(String target) {
        this.helpTarget = target;
    }

    /**
     *  get the version javascript
     */
    public String getVersionOnClick() {
        StringBuffer buffer = new StringBuffer();
        // With the defaults this opens the version page in a window named
        // "com_sun_web_console_versionWindow", 650 wide and 500 high. Values are inserted
        // unescaped, so a quote in the path or target breaks the script.
        buffer.append("javascript: var versionWin = window.open('").append(
           getVersionJSPFile()).append("','").append(
           versionTarget).append("', 'scrollbars, resizable,width=").append(
           versionWindowWidth).append(",height=").append(
           versionWindowHeight).append("'); versionWin.focus(); return false;");
        return buffer.toString();
    }

    /**
     *  help tooltip message key to use
     */
    public String getHelpTooltip() {
        return helpTooltip;
    }

    /**
     * Updates the stored key and value only; no help hyperlink exists here to receive them.
     */
    public void setHelpTooltip(String key) {
        if (key != null) {
          helpTooltip = key;
          helpTooltipValue = ConsoleUtil.getMessage(baseName, key);
        }
    }
    
    /**
     *  if show the user role in the header
     */
    public boolean getShowUserRole() {
        return showUserRole;
    }

    /**
     * Hiding clears the component but keeps the bean fields; passing true again does not restore
     * them, setUserInfo and setUserInfoLabel must be called again.
     */
    public void setShowUserRole(boolean flag) {
        showUserRole = flag;
        if (!showUserRole) {
          masthead.setUserInfo(null);
          masthead.setUserInfoLabel(null);
        }
    }

    /**
     *  if show the server info in the header
     */
    public boolean getShowServer() {
        return showServer;
    }

    public void setShowServer(boolean flag) {
        showServer = flag;
        if (!showServer) {
          masthead.setServerInfoLabel(null);
          masthead.setServerInfo(null);
        }
    }

    /**
     *  if show the Help setting
     */
    public boolean getShowHelp() {
        return showHelp;
    }

    /**
     * Lower-case "s" means the JavaBeans property this setter defines is "showHelp" but with a
     * different accessor pair than getShowHelp. Removing the facet cannot be undone by passing
     * true, and any failure, including a null masthead, is swallowed.
     */
    public void setshowHelp(boolean flag) {
        showHelp = flag;
        try {
          if (!showHelp)
            masthead.getFacets().remove("helpLink");
        } catch (Exception ex)  {}
    }
  
    /**
     *  Create the Masthead component
     */
    private void createMastheadBean() {
        LogUtil.info("Creating new Masthead component...");
        try {
            // Now create the actual component.
	    masthead = new Masthead();

            // set the alarm counts
            masthead.setAlarmCounts(alarmCounts);
            // set the brand image
            if (brandImageURL != null) {
              masthead.setBrandImageDescription(brandImageDescription);
              masthead.setBrandImageHeight(brandImageHeight);
              masthead.setBrandImageURL(brandImageURL);
              masthead.setBrandImageWidth(brandImageWidth);
            }             
            // set the corporate image
            if (corporateImageURL != null) {
              masthead.setCorporateImageDescription(corporateImageDescription);
              masthead.setCorporateImageHeight(corporateImageHeight);
              masthead.setCorporateImageURL(corporateImageURL);
              masthead.setCorporateImageWidth(corporateImageWidth);
            } 
            // set the date time
            masthead.setDateTime(dateTime);
            // set the product image
            masthead.setProductImageDescription(productImageDescription);
            masthead.setProductImageHeight(productImageHeight);
            masthead.setProductImageURL(productImageURL);
            masthead.setProductImageWidth(productImageWidth);
            // set if secondary
            masthead.setSecondary(secondary); 
            // set the server info
            masthead.setServerInfo(serverInfo);
            masthead.setServerInfoLabel(serverInfoLabel);
            // set the style
            masthead.setStyle(style);
            // set the style class
            masthead.setStyleClass(styleClass);
            // set the user info
            masthead.setUserInfo(userInfo);
            masthead.setUserInfoLabel(userInfoLabel);

            /**
            *The BindingMethod assigned to the Action property of the Console
            *  Hyperlink;
            *when the Console Hyperlink is selected,
            *  this method will be called.
            */
            ApplicationFactory factory = (ApplicationFactory)
                FactoryFinder.getFactory(FactoryFinder.APPLICATION_FACTORY);
            Application app = factory.getApplication();
            // The EL bindings name the managed bean "mastheadBean"; if this bean is registered
            // under another name the link actions will not resolve when clicked.
            MethodBinding methodBinding = app.createMethodBinding(
                "#{mastheadBean.consoleClicked}", null);
            if (consoleHyperlink != null) {
              consoleHyperlink.setAction(methodBinding);
              masthead.getFacets().put("consoleLink", consoleHyperlink);
            }

            methodBinding = app.createMethodBinding(
                "#{mastheadBean.versionClicked}", null);
            if(versionHyperlink != null) {
              versionHyperlink.setAction(methodBinding);
              masthead.getFacets().put("versionLink", versionHyperlink);
            }

            /**
            *The MethonBinding assigned to the Action property of the
            *  Logout Hyperlink;
            * when the Logout Hyperlink is selected,
            *  this method will be called.
            */
            methodBinding = app.createMethodBinding("#{mastheadBean.logoutClicked}", null);
            // The null checks matter only if hyperlinks are replaced before this runs; in the
            // constructor they are always set.
            if (logoutHyperlink != null) {
              logoutHyperlink.setAction(methodBinding);
              masthead.getFacets().put("logoutLink", logoutHyperlink);
            }

            LogUtil.info("Done creating new Masthead component...");
	} catch (Exception e) {
            LogUtil.severe(e.getMessage());
            // Any failure leaves masthead null rather than half built; getMasthead then returns
            // null and the forwarding setters throw.
            masthead = null;
        }
    }

   /**
    *  setup the tooltip values
    */
    private void setTooltips() {
        // getMessage returns the key itself when lookup fails, so equality with the key is the
        // signal to retry in the default bundle. A null value would throw here, so this relies on
        // getMessage never returning null.
        consoleTooltipValue = ConsoleUtil.getMessage(baseName, consoleTooltip);
        if (consoleTooltipValue.equals(consoleTooltip))
          consoleTooltipValue = ConsoleUtil.getMessage(DEFAULT_BASENAME, consoleTooltip);
        versionTooltipValue = ConsoleUtil.getMessage(baseName, versionTooltip);
        if (versionTooltipValue.equals(versionTooltip))
          versionTooltipValue = ConsoleUtil.getMessage(DEFAULT_BASENAME, versionTooltip);
        helpTooltipValue = ConsoleUtil.getMessage(baseName, helpTooltip);
        if (helpTooltipValue.equals(helpTooltip))
          helpTooltipValue = ConsoleUtil.getMessage(DEFAULT_BASENAME, helpTooltip);
        logoutTooltipValue = ConsoleUtil.getMessage(baseName, logoutTooltip);
        if (logoutTooltipValue.equals(logoutTooltip))
          logoutTooltipValue = ConsoleUtil.getMessage(DEFAULT_BASENAME, logoutTooltip);
    }
}
