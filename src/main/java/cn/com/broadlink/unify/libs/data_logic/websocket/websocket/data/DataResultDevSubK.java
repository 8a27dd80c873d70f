/*
 * Wraps a list of DataDevSubK entries; the list starts empty rather than null.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.websocket.data;

import java.util.ArrayList;
import java.util.List;

public class DataResultDevSubK {

    public List<DataDevSubK> devList = new ArrayList<>();
}
