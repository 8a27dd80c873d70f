/*
 * Stores PushMessageInfo objects by string ID in one process-wide map, and also holds the ID of a
 * single opened message. getInstance creates the sole instance lazily, using double-checked
 * locking. The map is static, so all callers share it. getOpenMessageInfo looks up the stored ID
 * in that map. It returns null when no ID is set, when the ID was never put, or after that entry
 * has been removed or the map cleared.
 */
package cn.com.broadlink.unify.libs.notification.tools;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.notification.interfaces.IPushMessagePool;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageInfo;

import java.util.LinkedHashMap;

public class PushMessagePool implements IPushMessagePool {
	
	/**
	 * This field is volatile so that the unlocked read in getInstance sees a fully constructed
	 * instance.
	 */
	private static volatile PushMessagePool mInstance;
	
    private PushMessagePool() {
    }

    public static PushMessagePool getInstance() {
        if(mInstance == null) {
            synchronized (PushMessagePool.class) {
                if(mInstance == null) {
                	mInstance = new PushMessagePool();
                }
            }
        }
        return mInstance;
    }
    
    /**
     * LinkedHashMap keeps insertion order. Putting an existing ID again replaces its value without
     * moving its position.
     */
    private static final LinkedHashMap<String, PushMessageInfo> mPushMessageList = new LinkedHashMap<String, PushMessageInfo>();
    
    private String mOpenMessageID;

	@Override
	public void putMessage(String id, PushMessageInfo message) {
		mPushMessageList.put(id, message);
	}
	
	@Override
	public void removeMessage(String id) {
		mPushMessageList.remove(id);
	}
	
	@Override
	public PushMessageInfo getMessage(String id) {
		return mPushMessageList.get(id);
	}
	
	@Override
	public void cleanMessageList(){
		mPushMessageList.clear();
	}
	
	@Override
	public void setOpenMessage(String id) {
		mOpenMessageID = id;
	}
	
	@Override
	public PushMessageInfo getOpenMessageInfo() {
		// A null or empty ID returns null without touching the map.
		if (!TextUtils.isEmpty(mOpenMessageID)) {
			return mPushMessageList.get(mOpenMessageID);
		}
		return null;
	}

	@Override
	public void clearOpenMessage() {
		// This only forgets the ID. The message itself stays in the map until removeMessage or
		// cleanMessageList is called.
		mOpenMessageID = null;
	}
}
