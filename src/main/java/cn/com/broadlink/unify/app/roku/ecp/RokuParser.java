package cn.com.broadlink.unify.app.roku.ecp;

import org.w3c.dom.Element;

/**
 * Turns the XML answer of one query into its model.
 */
public interface RokuParser {

    Object parse(Element root);
}
