/*
 * Turns the app list XML root into RokuApp objects from each app element's id attribute and text,
 * building icon URLs from host, which must be set before parse.
 */
package cn.com.broadlink.unify.app.roku.ecp;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;

/**
 * Parses /query/apps into a list of RokuApp whose icons are fetched from the same host.
 */
public class RokuHostQuery implements RokuParser {
    public String host;

    @Override
    public Object parse(Element root) {
        ArrayList<RokuApp> apps = new ArrayList<>();
        NodeList nodes = root.getElementsByTagName("app");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element node = (Element) nodes.item(i);
            RokuApp app = new RokuApp();
            app.appId = node.getAttribute("id");
            app.name = node.getTextContent().trim();
            app.iconUrl = RequestExecutor.url(host, "/query/icon/" + app.appId);
            apps.add(app);
        }
        return apps;
    }
}
