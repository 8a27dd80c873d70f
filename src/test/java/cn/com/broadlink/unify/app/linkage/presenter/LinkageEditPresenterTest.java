/*
 * Plain JUnit test, with no Robolectric, of LinkageEditPresenter's two checks for an action that
 * sets the very value that triggers the rule. The helpers build a devControl action and a matching
 * event. A match is expected only when both the device id and the power value agree. The presenter
 * is built with null, so these checks run without a view.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LinkageEditPresenterTest {

    /**
     * Builds a devControl action whose data is JSON holding endpointId and a content field. That
     * content is escaped JSON setting "pwr" at idx 1 to the given value.
     */
    private static IFTActionData setPower(String endpointId, int value) {
        IFTActionData action = new IFTActionData();
        action.setType("devControl");
        action.setData("{\"endpointId\":\"" + endpointId + "\",\"content\":"
                + "\"{\\\"params\\\":[\\\"pwr\\\"],\\\"vals\\\":[[{\\\"val\\\":" + value + ",\\\"idx\\\":1}]]}\"}");
        return action;
    }

    /**
     * An event on the device endpointId whose "pwr" key reaches the given ref_value.
     */
    private static BaseEvent powerBecomes(String endpointId, int value) {
        BaseEvent event = new BaseEvent();
        event.setIdev_did(endpointId);
        event.setIkey("pwr");
        event.setRef_value(value);
        return event;
    }

    @Test
    public void anActionThatSetsTheTriggeringValueOfTheSameDeviceIsFlagged() {
        LinkageEditPresenter presenter = new LinkageEditPresenter(null);
        List<IFTActionData> actions = Collections.singletonList(setPower("dev1", 1));

        // Checks both directions: the event against the action list, and the action against the
        // event list.
        assertTrue(presenter.actionContainsEvent(powerBecomes("dev1", 1), actions));
        assertTrue(presenter.eventContainsAction(actions.get(0), Collections.singletonList(powerBecomes("dev1", 1))));
        // The same device with another value must not match. The next line uses the same value on
        // another device, which must not match either.
        assertFalse(presenter.actionContainsEvent(powerBecomes("dev1", 0), actions));
        assertFalse(presenter.actionContainsEvent(powerBecomes("dev2", 1), actions));
    }
}
