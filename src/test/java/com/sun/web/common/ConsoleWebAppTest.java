/*
 * Starts the web app from src/main/webapp in an embedded Jetty server under /console on a free
 * port, then fetches its faces pages over HTTP and checks the name=value text lines that its page
 * components write. start must run before any test, because get and click build every URL from the
 * shared static base. webapp is kept so that a test can change servlet context attributes. JUnit
 * makes a new instance for each test, so each test gets its own HttpClient whose CookieManager
 * sends the session cookie from a GET back on the later POST.
 */
package com.sun.web.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.InetAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the web app (src/main/webapp at /console) in an embedded Jetty and uses its pages over HTTP.
 */
public class ConsoleWebAppTest {

    private static Server server;
    private static WebAppContext webapp;
    private static String base;
    private final HttpClient client =
        HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system choose a free port, and the line that sets base reads the chosen
        // port back.
        server = new Server(0);
        webapp = new WebAppContext("src/main/webapp", "/console");
        // Classes are looked up in the test's own class path before the web app's, so the app and
        // the test use the same copy of each class.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        // The first connector is the one made by the Server(int) constructor; base has no path,
        // and callers add /console themselves.
        base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Returns the body whatever the status code, so an error page fails only when a later
     * assertion looks for text in it.
     */
    private String get(String path) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(),
            HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Returns capture group 1 of the first match, so every regex passed in needs one group; with
     * no match the test fails and shows the whole page.
     */
    private static String find(String regex, String page) {
        Matcher m = Pattern.compile(regex).matcher(page);
        assertTrue("no " + regex + " in " + page, m.find());
        return m.group(1);
    }

    /** Clicks the masthead link that has this tooltip, the way its onclick script posts the form. */
    private String click(String page, String toolTip) throws Exception {
        // A quote may follow a backslash when the link sits inside an escaped script string. For
        // example submitForm(\'console\',\'console:j1\') ... title="Log out of the console" yields
        // console:j1, because the id stops at the next quote or backslash.
        String link = find("submitForm\\(\\\\?'console\\\\?',\\\\?'([^'\\\\]+)[^>]*title=\"" + toolTip + "\"", page);
        // console_SUBMIT marks the form as posted, console%3A_idcl is console:_idcl and names the
        // clicked link, and the view state from the same page lets JSF restore that view; both
        // values are URL-encoded.
        String form = "console_SUBMIT=1&console%3A_idcl=" + URLEncoder.encode(link, StandardCharsets.UTF_8)
            + "&javax.faces.ViewState="
            + URLEncoder.encode(find("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"", page), StandardCharsets.UTF_8);
        return client.send(HttpRequest.newBuilder(URI.create(base + "/console/faces/index.xhtml"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(),
            HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    public void consolePageShowsTheMasthead() throws Exception {
        String page = get("/console/faces/index.xhtml");
        assertTrue(page, page.contains("productImageURL=/console/com_sun_web_ui/images/primary_product_name.png"));
        assertTrue(page.contains("productImageHeight=40"));
        assertTrue(page.contains("productImageWidth=300"));
        assertTrue(page.contains("productImageDescription=console"));
        // serverInfo must equal this machine's host name, since Jetty runs in the test's own JVM.
        assertTrue(page.contains("serverInfo=" + InetAddress.getLocalHost().getHostName()));
        assertTrue(page.contains("userInfo=foo(bar)"));
        assertTrue(page.contains("title=\"Return to the console\">Return to the console</a>"));
        // The confirm message's own quotes appear in the page as backslash and quote.
        assertTrue(page.contains("confirm(\\'Do you want to log out of the console?\\')) return false;"));
        assertTrue(page.contains("title=\"Log out of the console\""));
        assertTrue(page.contains("window.open(\\'/console/faces/com_sun_web_ui/jsp/version/version_30.jsp\\',"
            + "\\'com_sun_web_console_versionWindow\\', \\'scrollbars, resizable,width=650,height=500\\');"
            + " versionWin.focus(); return false;"));
        assertTrue(page.contains("title=\"Show the version of the console\""));
        // The French logout message has apostrophes, escaped in its script string.
        page = client.send(HttpRequest.newBuilder(URI.create(base + "/console/faces/index.xhtml"))
            .header("Accept-Language", "fr").build(), HttpResponse.BodyHandlers.ofString()).body();
        // Here each apostrophe in the page text follows three backslashes, while the confirm
        // string's own quotes follow one.
        assertTrue(page, page.contains(" de l\\\\\\'interface d\\\\\\'administration ?\\')) return false;"));
    }

    @Test
    public void mastheadLinksRunTheirActions() throws Exception {
        String page = get("/console/faces/index.xhtml");
        // The first click runs the console action, and the page it returns shows the masthead and
        // help window again.
        String after = click(page, "Return to the console");
        assertTrue(after, after.contains("action #{mastheadBean.consoleClicked} and outcome console link has been clicked"));
        assertTrue(after.contains("productImageURL=/console/com_sun_web_ui/images/primary_product_name.png"));
        assertTrue(after.contains("windowTitle=Console Help"));
        // This click reads its link and view state from the page returned by the first click, not
        // from the first GET.
        after = click(after, "Log out of the console");
        assertTrue(after, after.contains("action #{mastheadBean.logoutClicked} and outcome logout has been clicked"));
    }

    @Test
    public void consolePageShowsTheHelpWindow() throws Exception {
        String page = get("/console/faces/index.xhtml");
        assertTrue(page, page.contains("windowTitle=Console Help"));
        assertTrue(page.contains("pageTitle=Help"));
        assertTrue(page.contains("toolTip=Open the console help"));
        assertTrue(page.contains("mastheadImageUrl=/console/com_sun_web_ui/images/secondary_product_name.png"));
        assertTrue(page.contains("mastheadImageDescription=console"));
        // Without the system property the port is 6788.
        assertTrue(page.contains("help http port=6788, jsp path=/faces"));
    }

    @Test
    public void helpPortComesFromItsSystemProperty() throws Exception {
        try {
            // System properties are shared by the whole JVM, so the web app sees this value on the
            // next request without a restart.
            System.setProperty("com.sun.web.console.unsecureport", "7001");
            assertTrue(get("/console/faces/index.xhtml").contains("help http port=7001,"));
            // A value that is not a number gives the default port 6788.
            System.setProperty("com.sun.web.console.unsecureport", "none");
            assertTrue(get("/console/faces/index.xhtml").contains("help http port=6788,"));
        } finally {
            // Cleared so that tests run afterwards get the default port again.
            System.clearProperty("com.sun.web.console.unsecureport");
        }
    }

    @Test
    public void versionLinkOpensTheVersionPage() throws Exception {
        String page = get("/console/faces/index.xhtml");
        // Takes the window.open URL up to its first backslash; it already starts with /console,
        // and it is fetched as a plain GET.
        String version = get(find("window.open\\(\\\\'([^\\\\]+)\\\\'", page));
        assertEquals("Version testApp", find("<title>([^<]*)</title>", version));
        assertTrue(version, version.contains("copyrightString=Copyright 2026 The console developers. All rights reserved."));
        assertTrue(version.contains("versionString=version 1.0-dev"));
        assertTrue(version.contains("productImageURL=/console/com_sun_web_ui/images/version_product_name.png"));
        assertTrue(version.contains("productImageHeight=42"));
        assertTrue(version.contains("productImageWidth=310"));
    }

    @Test
    public void productImageSizesFallBackWhenNotNumbers() throws Exception {
        // The product-name properties are cached per context; this replaces them for the test.
        Properties props = new Properties();
        props.setProperty("primary.height", "40");
        props.setProperty("version.uri", "/v.png");
        props.setProperty("version.height", "tall");
        // Only primary.height, version.uri and version.height are set, and version.height is not a
        // number.
        webapp.getServletContext().setAttribute("com.sun.web.ui.prodname.console", props);
        try {
            String page = get("/console/faces/index.xhtml");
            // Without primary.uri the URL is empty.
            assertTrue(page, page.contains("<div>productImageURL=</div>"));
            // Both pages expect 35 by 285, the fallback sizes.
            assertTrue(page.contains("productImageHeight=35"));
            assertTrue(page.contains("productImageWidth=285"));
            String version = get("/console/faces/com_sun_web_ui/jsp/version/version_30.jsp");
            // version.uri is prefixed with the context path /console.
            assertTrue(version, version.contains("productImageURL=/console/v.png"));
            assertTrue(version.contains("productImageHeight=35"));
            assertTrue(version.contains("productImageWidth=285"));
        } finally {
            // Removed so that tests run afterwards don't see these values.
            webapp.getServletContext().removeAttribute("com.sun.web.ui.prodname.console");
        }
    }
}
