/*
 * Stand-in for the component library (com.sun.web.ui), not the real one: the part that Masthead,
 * HelpWindow and VersionPage share. It keeps each value a bean sets on the component and renders
 * them plainly, as name=value lines, followed by the component's facets.
 */
package com.sun.web.ui.component;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public abstract class StandInComponent extends UIComponentBase {

    private static final String VALUES = "values";

    public String getFamily() {
        return "com.sun.web.ui";
    }

    /**
     * Kept in the state helper, not the attribute map: MyFaces hands a put on the attribute map
     * to the setter of the same name, which would call back here.
     */
    protected void set(String name, Object value) {
        getStateHelper().put(VALUES, name, value);
    }

    /**
     * The values are saved whole with the view, never as a change since the page was built:
     * on a postback the page's binding is handed a new component that has none of them.
     */
    public void markInitialState() {
    }

    public void encodeBegin(FacesContext context) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("div", this);
        writer.writeAttribute("id", getClientId(context), null);
        writer.writeAttribute("class", getClass().getSimpleName(), null);
        Map<String, Object> values = (Map<String, Object>) getStateHelper().get(VALUES);
        if (values != null) {
            for (Map.Entry<String, Object> entry : new TreeMap<>(values).entrySet()) {
                if (entry.getValue() != null) {
                    writer.startElement("div", null);
                    writer.writeText(entry.getKey() + "=" + entry.getValue(), null);
                    writer.endElement("div");
                }
            }
        }
        for (UIComponent facet : getFacets().values()) {
            writer.startElement("div", null);
            facet.encodeAll(context);
            writer.endElement("div");
        }
    }

    public void encodeEnd(FacesContext context) throws IOException {
        context.getResponseWriter().endElement("div");
    }
}
