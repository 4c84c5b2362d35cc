package com.sun.web.common;

import com.sun.web.ui.component.VersionPage;
import com.sun.web.ui.util.LogUtil;

import javax.faces.context.FacesContext;

/**
 * Backing bean that builds a VersionPage component.
 */
public class ConsoleVersionBean {
    
    /* Fallback resource bundle base name */
    private static final String DEFAULT_BASENAME = 
        "com.sun.web.common.resources.Resources";
    
    /**
     * Set once in the constructor. When it is null, the image URL and size come from ConsoleUtil
     * instead.
     */
    private String[] imageInfo = null;
    
    private String bundleJar = null;  // the jar file the bundle is in
    
    private String baseName = DEFAULT_BASENAME;
    private String versionString = null;
    private String copyrightString = null;
    private String productImageURL = null;
    private String productImageDescription = null;
    private int productImageHeight = 35;
    private int productImageWidth = 285;
    private String versionInformationFile = null;
    private String style = null;
    private String styleClass = null;
    
    // Resource key for the window title
    private String windowTitleKey  = "version.windowTitle";
    
    // The resolved window title
    private String windowTitle = null;

    // Version page component built by this bean
    private VersionPage version = null;
    
    // Default constructor
    public ConsoleVersionBean() {
        
        /*
         * Look up the product name image information
         * (url, height, width).
         */
        
        imageInfo = ConsoleUtil.getProductNameImage(
                "version");
        
        /* Retrieve the locale for this request */
        FacesContext context = FacesContext.getCurrentInstance();        
        // The locale is read but the result is not kept; message lookups below take only a bundle
        // name and key.
        context.getViewRoot().getLocale();

        /* Get the base name, or fall back to the default base name */
        try {
            // Any exception from the lookup leaves the default bundle in use.
            baseName = ConsoleUtil.getBaseName();
        } catch (Exception ex) {
            baseName = DEFAULT_BASENAME;
        }

        /* Determine the version string. */
        /* This can be overridden via setVersionString() */
        versionString = ConsoleUtil.getAppVersion();
        
        /* Determine the localized Copyright string */
        copyrightString = ConsoleUtil.getMessage(baseName,
                "copyright.key");
        // A result equal to the key means the lookup found nothing in baseName, so the same key is
        // tried in the default bundle.
        if (copyrightString.equals("copyright.key")) {
            // Try the default one
            copyrightString = ConsoleUtil.getMessage(DEFAULT_BASENAME,
                "copyright.key");
        }
        
        /* Get the product image description */
        productImageDescription = ConsoleUtil.getDisplayAppName();
        
        /* Determine the window title string */
        windowTitle = ConsoleUtil.getMessage(baseName, windowTitleKey);   
        // The same fallback applies here: a returned key means the message was not found in
        // baseName.
        if (windowTitle.equals(windowTitleKey)) {
            // Try the default one
            windowTitle = ConsoleUtil.getMessage(DEFAULT_BASENAME,
                windowTitleKey);
        }
        // The product display name is appended after one space, so a title of "Version" and a name
        // of "Console" give "Version Console".
        windowTitle = windowTitle + " " + productImageDescription;
            
        /* Determine the product image attributes */
        productImageHeight = 35;
        productImageWidth = 285;
        // imageInfo holds the URL, height and width as strings at indexes 0, 1 and 2. A value that
        // does not parse leaves the 35 or 285 set just above.
        if (imageInfo != null) {
            productImageURL = imageInfo[0];
            try {
                productImageHeight = Integer.parseInt(imageInfo[1]);
            } catch (NumberFormatException nfe) {
                // Use the default value of 35
            }
            try {
                productImageWidth = Integer.parseInt(imageInfo[2]);
            } catch (NumberFormatException nfe) {
                // Use the default value of 285
            }
        } else {
            productImageURL = ConsoleUtil.getVersionProductImageURL();
        }
        // When there is no imageInfo, the height comes from ConsoleUtil. Any exception keeps the
        // value already assigned.
        try {
            if (imageInfo != null) {
                productImageHeight = Integer.parseInt(imageInfo[1]);
            } else {
                productImageHeight = 
                        ConsoleUtil.getVersionProductImageHeight();
            }
        } catch (Exception ex) {
            // use default value
        }
        // The width follows the same rule as the height: it comes from imageInfo or from
        // ConsoleUtil, and the current value is kept on any exception.
        try {
            if (imageInfo != null) {
                productImageWidth = Integer.parseInt(imageInfo[2]);
            } else {
                productImageWidth = 
                        ConsoleUtil.getVersionProductImageWidth();  
            }
        } catch (Exception ex) {
            // use default value
        }

        // This must run last. The component is filled through the getters, so every field has to
        // be resolved first.
        createVersionBean();
    }

    public VersionPage getVersion() {
        return version;
    }

    public void setVersion(VersionPage vp) {
        version = vp;
    }

    public String getBundle() {
        return baseName;
    }

    /**
     * This affects only lookups made by later key-taking setters. Values resolved in the
     * constructor keep their earlier bundle.
     */
    public void setBundle(String bundle) {
        baseName = bundle;
    }

    public String getBundleJar() {
        return bundleJar;
    }

    public void setBundleJar(String jarName) {
        bundleJar = jarName;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String key) {
        if (key != null) { 
            // The argument is a resource key. Unlike the constructor, this neither appends the
            // product name nor tries the default bundle. A null key keeps the current title.
            windowTitle = ConsoleUtil.getMessage(baseName, key);
        }
    }

    public String getCopyright() {
        return copyrightString;
    }

    public void setCopyright(String key) {
        copyrightString = ConsoleUtil.getMessage(baseName, key);
        if (copyrightString.equals(key)) {
            // Didn't find the property in the defined 
            // baseName so use the default one.
            copyrightString = ConsoleUtil.getMessage(DEFAULT_BASENAME,
                "copyright.key");
        }
        // Set the attribute in the child component, not this parent
        version.setCopyrightString(copyrightString);
    }

    public String getProductImageURL() {
        return productImageURL;
    }

    public void setProductImageURL(String urlKey) {
        // The argument is a resource key looked up in baseName, not a URL.
        productImageURL = ConsoleUtil.getMessage(baseName, urlKey);
        // Set the attribute in the component, not this parent
        version.setProductImageURL(productImageURL);
    }

    public String getProductImageDescription() {
        return productImageDescription;
    }

    public void setProductImageDescription(String key) {
        // The argument is a resource key looked up in baseName. This changes only the image
        // description; the window title keeps the name it was built with.
        productImageDescription = ConsoleUtil.getMessage(baseName, key);
        // Set the attribute in the child component, not this parent
        version.setProductImageDescription(productImageDescription);
    }

    public int getProductImageHeight() {
        return productImageHeight;
    }

    /**
     * Both this bean and the child component get the same value, so their getters stay in
     * agreement.
     */
    public void setProductImageHeight(int height) {
        productImageHeight = height;
        // Set the attribute in the child component, not this parent
        version.setProductImageHeight(productImageHeight);
    }

    public int getProductImageWidth() {
        return productImageWidth;
    }

    public void setProductImageWidth(int width) {
        productImageWidth = width;
        // Set the attribute in the child component, not this parent
        version.setProductImageWidth(productImageWidth);
    }

    public String getVersionInformationFile() {
        return versionInformationFile;
    }

    public void setVersionInformationFile(String fileName) {
        versionInformationFile = fileName;
        // Set the attribute in the child component, not this parent
        version.setVersionInformationFile(versionInformationFile);
    }

    public String getVersionString() {
        return versionString;
    }

    public void setVersionString(String versionValue) {
        versionString = versionValue;
        // Set the attribute in the child component, not this parent
        version.setVersionString(versionString);
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
        // Set the attribute in the child component, not this parent
        version.setStyle(style);
    }

    public String getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
        // Set the attribute in the child component, not this parent
        version.setStyleClass(styleClass);
    }
    
    /**
     * Each field is copied through its getter. A style, style class or information file not yet
     * set is passed on as null.
     */
    private void createVersionBean() {
        try {
            LogUtil.info("createVersionBeans");
            version = new VersionPage();
            
            // Copy this bean's values into the version component.
            version.setCopyrightString(getCopyright());
            version.setProductImageDescription(getProductImageDescription());
            version.setProductImageHeight(getProductImageHeight());
            version.setProductImageURL(getProductImageURL());
            version.setProductImageWidth(getProductImageWidth());
            version.setStyle(getStyle());
            version.setStyleClass(getStyleClass());
            version.setVersionInformationFile(getVersionInformationFile());
            version.setVersionString(getVersionString());
            LogUtil.info("done createVersionBeans");
        } catch (Exception ex) {
            LogUtil.info("Exception in createVersionBeans" + ex.getMessage());
            // On any failure the component stays null, so getVersion returns null and the setters
            // below have no child to update.
            version = null;
        }
    }
}
