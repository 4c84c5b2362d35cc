/*
 * Backing bean that builds and owns a HelpWindow component and keeps it in step with its own
 * properties. The constructor reads the console's unsecure port from a system property and
 * resolves the resource bundle base name. It then looks up the localized page title, window title
 * and tooltip, retrying unresolved keys against the default bundle. Only then does it build the
 * HelpWindow from those fields. After construction, nearly every setter stores its value and
 * forwards it to helpWindow, so those setters need helpWindow to be non-null.
 */
package com.sun.web.common;

import com.sun.web.ui.bean.HelpBackingBean;
import com.sun.web.ui.component.HelpWindow;
import com.sun.web.ui.util.LogUtil;

import java.io.Serializable;

public class ConsoleHelpBean extends HelpBackingBean implements Serializable {
    private static String DEFAULT_BASENAME =
        "com.sun.web.common.resources.Resources";
    /**
     * Static, so every constructor call overwrites it and the value is shared by all instances; it
     * stays -1 only until the first bean is built.
     */
    private static int CONSOLE_UNSECUREPORT = -1; 
    private static final int DEFAULT_UNSECUREPORT = 6788; 
    private String  baseName = DEFAULT_BASENAME;
    private String  bundleJar = null;

    private String[] secondaryImage = null;

    private boolean linkIcon = false;

    private String helpFile = null;

    private String mastheadDescription = null;

    private String mastheadImageUrl = null;

    private String windowTitle = "help.windowTitle";
    private String windowTitleValue = null;

    private String helpTooltip = "masthead.helpTooltip";
    private String helpTooltipValue = "masthead.helpTooltip";

    private String helpTarget = "com_sun_web_console_help_target";

    private String imageURL = null;
    private String textPosition = null;
    private String linkText = null;
    private String pageTitle = "help.pageTitle";
    private String pageTitleText = null;
    private boolean visible = true;
    private String align = null;
    private int border = 0;
    private int hspace = 0;
    private int vspace = 0;
    private int height = 0;
    private int width = 0;
    private String helpIcon = null;
    private String altText = null;
    private String style = null;
    private String styleClass = null;
    private HelpWindow helpWindow = null;

    public ConsoleHelpBean() {
        LogUtil.fine("INSTANTIATING HELPBEAN");
        try {
            // When the property is unset, getProperty returns null and parseInt throws
            // NumberFormatException; non-numeric text throws the same. Either case falls back to
            // 6788, while "8080" yields 8080.
            CONSOLE_UNSECUREPORT =
                Integer.parseInt(System.getProperty("com.sun.web.console.unsecureport"));
        } catch (Exception e) {
            CONSOLE_UNSECUREPORT = DEFAULT_UNSECUREPORT;
        }
        super.setHttpPort(CONSOLE_UNSECUREPORT);
        // May be null; when present, only its first element is used, as the masthead image URL.
        secondaryImage = ConsoleUtil.getProductNameImage("secondary");
        baseName = ConsoleUtil.getBaseName();
        if (baseName == null) {
            baseName = DEFAULT_BASENAME;
        }

        super.setJspPath("/faces");

        pageTitleText =
            ConsoleUtil.getMessage(baseName, pageTitle);
        // A result equal to the key is treated as not found in baseName, so the same key is looked
        // up again in the default bundle; for example "help.pageTitle" coming back unchanged
        // triggers the retry.
        if (pageTitleText.equals(pageTitle)) {
            pageTitleText =
                ConsoleUtil.getMessage(DEFAULT_BASENAME, pageTitle);
        }

        // These reassignments leave helpFile and the optional display attributes null or zero, so
        // the guards in createHelpWindowBean skip them and the component keeps its own defaults.
        helpFile = null;

        mastheadDescription = ConsoleUtil.getAppContext();
        if (secondaryImage != null) {
            mastheadImageUrl = secondaryImage[0];
        }

        windowTitleValue = ConsoleUtil.getMessage(baseName, windowTitle);
        if(windowTitleValue.equals(windowTitle)){
                 windowTitleValue = ConsoleUtil.getMessage(DEFAULT_BASENAME, windowTitle);
        }
        helpTooltipValue = ConsoleUtil.getMessage(baseName, helpTooltip);
        if (helpTooltipValue.equals(helpTooltip)) {
            helpTooltipValue = ConsoleUtil.getMessage(DEFAULT_BASENAME, helpTooltip);
        }

        imageURL = null;
        helpIcon = null;
        textPosition = null;
        linkText = null;
        align = null;
        border = 0;
        hspace = 0;
        vspace = 0;
        height = 0;
        width = 0;
        altText = null;

        // Must run after the three text lookups above, because createHelpWindowBean copies
        // windowTitleValue, helpTooltipValue and pageTitleText into the new component.
        createHelpWindowBean();

        LogUtil.fine("DONE INSTANTIATING HELPBEAN");
    }

    public HelpWindow getHelpWindow() {
        return helpWindow;
    }

    public void setHelpWindow(HelpWindow helpWin) {
        helpWindow = helpWin;
    }

    public String getBundle() {
        return baseName;
    }

    public void setBundle(String bundle) {
        // Only the tooltip is resolved again against the new bundle; the page and window titles
        // keep the text resolved earlier.
        baseName = bundle;

        setTooltips();
    }

    public String getBundleJar() {
        return bundleJar;
    }

    public void setBundleJar(String jarName) {
        bundleJar = jarName;
    }

    public String getHelpFile() {
        return helpFile;
    }

    /**
     * This and the other forwarding setters dereference helpWindow, so they throw
     * NullPointerException if createHelpWindowBean failed and left it null.
     */
    public void setHelpFile(String fileName) {
        helpFile = fileName;
        helpWindow.setHelpFile(helpFile);
    }

    public boolean isLinkIcon() {
        return linkIcon;
    }

    public void setLinkIcon(boolean flag) {
        linkIcon = flag;
        helpWindow.setLinkIcon(linkIcon);
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String text) {
        linkText = text;
        helpWindow.setLinkText(linkText);
    }

    public String getMastheadDescription() {
        return mastheadDescription;
    }

    public void setMastheadDescription(String desc) {
        mastheadDescription = desc;
        helpWindow.setMastheadImageDescription(mastheadDescription);
    }

    public String getMastheadImageUrl() {
        return mastheadImageUrl;
    }

    public void setMastheadImageUrl(String url) {
        mastheadImageUrl = url;
        helpWindow.setMastheadImageUrl(mastheadImageUrl);
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String title) {
        // A null title is ignored. Unlike setWindowTitle, an unresolved key is not retried against
        // the default bundle.
        if (title != null) {
            pageTitle = title;
            pageTitleText =
                ConsoleUtil.getMessage(baseName, pageTitle);
            helpWindow.setPageTitle(pageTitleText);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean flag) {
        visible = flag;
        helpWindow.setVisible(visible);
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String key) {
        // Null keys are ignored; otherwise the key is resolved in baseName and then in the default
        // bundle, as in the constructor.
        if (key != null) {
            windowTitle = key;
            windowTitleValue =  ConsoleUtil.getMessage(baseName, key);
            if (windowTitleValue.equals(windowTitle)) {
                windowTitleValue =  ConsoleUtil.getMessage(DEFAULT_BASENAME, key);
            }
            helpWindow.setWindowTitle(windowTitleValue);
        }
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
        helpWindow.setAlign(align);
    }

    public int getBorder() {
        return border;
    }

    public void setBorder(int border) {
        this.border = border;
        helpWindow.setBorder(border);
    }

    public String getHelpIcon() {
        return helpIcon;
    }

    public void setHelpIcon(String icon) {
        helpIcon = icon;
        helpWindow.setIcon(helpIcon);
    }

    public String getTextPosition() {
        return textPosition;
    }

    public void setTextPosition(String pos) {
        textPosition = pos;
        helpWindow.setTextPosition(textPosition);
    }

    public int getHspace() {
        return hspace;
    }

    public void setHspace(int space) {
        hspace = space;
        helpWindow.setHspace(hspace);
    }

    public int getVspace() {
        return vspace;
    }

    public void setVspace(int space) {
        vspace = space;
        helpWindow.setVspace(vspace);
    }

    public String getAltText() {
        return altText;
    }

    public void setAltText(String alt) {
        altText = alt;
        helpWindow.setAlt(altText);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int ht) {
        height = ht;
        helpWindow.setHeight(height);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int wd) {
        width = wd;
        helpWindow.setWidth(width);
    }

    public String getHelpTarget() {
        return helpTarget;
    }

    public void setHelpTarget(String target) {
        // Only stored; unlike the other setters, the target is not passed to helpWindow.
        helpTarget = target;
    }

    public String getHelpTooltip() {
        return helpTooltip;
    }

    public void setHelpTooltip(String tooltip) {
        // Null is ignored, and the key is resolved only in baseName, with no default-bundle retry.
        if (tooltip != null) {
            helpTooltip = tooltip;
            helpTooltipValue =
                ConsoleUtil.getMessage(baseName, tooltip);
            helpWindow.setToolTip(helpTooltipValue);
        }
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String url) {
        imageURL = url;
        helpWindow.setImageURL(imageURL);
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
        helpWindow.setStyle(style);
    }

    public String getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
        helpWindow.setStyleClass(styleClass);
    }

    private void setTooltips() {
        // Reuses the current tooltip key with whatever baseName was just set, so the stored key
        // survives a bundle change.
        helpTooltipValue = ConsoleUtil.getMessage(baseName, helpTooltip);
        helpWindow.setToolTip(helpTooltipValue);
    }

    /**
     * Builds a fresh component from the current field values. Any exception thrown while doing so
     * leaves helpWindow null and is logged as severe rather than rethrown.
     */
    private void createHelpWindowBean() {
        try {
            helpWindow = new HelpWindow();

            helpWindow.setImmediate(true);

            // When secondaryImage is non-null, mastheadImageUrl holds the same first element, so
            // the later mastheadImageUrl block sets the same URL again.
            if (secondaryImage != null) {
                helpWindow.setMastheadImageUrl(secondaryImage[0]);
            }
            helpWindow.setLinkIcon(linkIcon);

            if (helpFile != null) {
                helpWindow.setHelpFile(helpFile);
            }

            if (mastheadDescription != null) {
                helpWindow.setMastheadImageDescription(mastheadDescription);
            }

            if (mastheadImageUrl != null) {
                helpWindow.setMastheadImageUrl(mastheadImageUrl);
            }

            if (imageURL != null) {
                helpWindow.setImageURL(imageURL);
            }

            // Set without a null check, so whatever the constructor resolved is copied, as it is
            // for the tooltip and page title.
            helpWindow.setWindowTitle(windowTitleValue);
            helpWindow.setToolTip(helpTooltipValue);

            if (textPosition != null) {
                helpWindow.setTextPosition(textPosition);
            }
            if (linkText != null) {
                helpWindow.setLinkText(linkText);
            }

            helpWindow.setPageTitle(pageTitleText);

            if (align != null) {
                helpWindow.setAlign(align);
            }
            helpWindow.setVisible(visible);
            // Only positive sizes and spacings are forwarded; zero or negative values leave the
            // component's own defaults in place.
            if (border > 0) {
                helpWindow.setBorder(border);
            }
            if (hspace > 0) {
                helpWindow.setHspace(hspace);
            }
            if (vspace > 0) {
                helpWindow.setVspace(vspace);
            }
            if (height > 0) {
                helpWindow.setHeight(height);
            }
            if (width > 0) {
                helpWindow.setWidth(width);
            }
            if (helpIcon != null) {
                helpWindow.setIcon(helpIcon);
            }
            if (altText != null) {
                helpWindow.setAlt(altText);
            }

            LogUtil.fine("Instantiated helpWindow object...");

        } catch (Exception e) {
            helpWindow = null;
            LogUtil.severe("Problem instantiating helpWindow " +
                e.getMessage());
        }
    }
}
