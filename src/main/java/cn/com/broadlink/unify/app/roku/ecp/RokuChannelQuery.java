/*
 * Turns the XML root of a channel list answer into RokuChannel objects, one per channel element
 * found at any depth, in document order.
 */
package cn.com.broadlink.unify.app.roku.ecp;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;

/**
 * Parses /query/tv-channels into a list of RokuChannel.
 */
public class RokuChannelQuery implements RokuParser {

    @Override
    public Object parse(Element root) {
        ArrayList<RokuChannel> channels = new ArrayList<>();
        NodeList nodes = root.getElementsByTagName("channel");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element node = (Element) nodes.item(i);
            RokuChannel channel = new RokuChannel();
            // A channel lacking a number or name tag keeps null there, and the row is still added.
            channel.number = RequestExecutor.text(node, "number");
            channel.name = RequestExecutor.text(node, "name");
            channels.add(channel);
        }
        return channels;
    }
}
