package cn.com.broadlink.unify.app.nfc.event;

/**
 * Posted on the EventBus after the NFC scan sheet has read a tag and closed.
 */
public class ScanNfcSuccessEvent {
}
