/*
 * Drives BLIRCodeManager against a CloudServer that CloudStandIn starts before each test and stops
 * after. The AC code-file store and the IR code database are set up anew each time. One test walks
 * every offered device type from brand list to match tree to code set, and another opens
 * DvDOrAmplifierActivity with a downloaded set and presses its keys. The last backs up a remote
 * and queries it by owner, type and search text. tearDown releases the database helper so that the
 * next test's IrCodeDatabase.init builds its own.
 */
package cn.com.broadlink.unify.libs.ircode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import cn.com.broadlink.base.CloudStandIn;
import cn.com.broadlink.blirdaconlib.BLIrdaConLib;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.constants.IrFunctionConstant;
import cn.com.broadlink.unify.app.android_ir.view.activity.DvDOrAmplifierActivity;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfo;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfoResult;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The IR remote jobs against the cloud stand-in: adding a remote of each type, and backing one up to restore it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IRCodeCloudTest {

    /** The types IrDeviceTypeSelectActivity offers. */
    private static final int[] TYPES = {1, 2, 3, 6, 9, 10, 11, 12, 14, 15};

    /**
     * Set in setUp and passed to CloudStandIn.stop in tearDown.
     */
    private CloudServer mCloud;

    @Before
    public void setUp() throws Exception {
        mCloud = CloudStandIn.start();
        IRAcCodeFileManager.init();
        IrCodeDatabase.init();
    }

    @After
    public void tearDown() {
        CloudStandIn.stop(mCloud);
        BLDBOpenHelperManger.getInstance().releaseDBHelper();
    }

    /** Brand, match tree, then the code set the tree settles on: its keys include the one the tree tests. */
    @Test
    public void eachTypeListsBrandsWhoseMatchTreeLeadsToACodeSet() {
        BLIRCodeManager manager = new BLIRCodeManager();
        for (int type : TYPES) {
            // Each type needs a non-empty brand list; the type number goes into the failure
            // message so it shows which type failed.
            List<IRBrandInfo> brands = manager.getCloudBrandInfo(type).blockingFirst();
            assertFalse("type " + type, brands.isEmpty());
            // Only the first brand is followed, and the first id in its tree's hot code list picks
            // the code set.
            IrTreeResult.Respbody tree = manager.getIrTree(type, brands.get(0).getBrandid()).blockingFirst().getRespbody();
            String codeSet = tree.getHotircode().getIrcodeid().get(0);
            // An AC set is fetched as a whole file that BLIrdaConLib reads; the other types are
            // fetched as a list of per-key codes.
            if (type == IRElectricTypes.BRAND_AC) {
                // the address AcHotSelectActivity downloads from (ConstantsIr.DOWNLOAD_AC_FILE_PATH)
                String url = AppServiceFactory.BASE_URL + "/publicircode/v3/app/getfuncfile?mtag=xz&lid=lid1&ircodeid=" + codeSet;
                assertTrue(manager.downloadAcCode(url).blockingFirst().isSuccess());
                // The file is saved at a path derived from the URL, and irda_con_get_info must be
                // able to read it there.
                assertNotNull(new BLIrdaConLib().irda_con_get_info(IRAcCodeFileManager.irCodePath(url)));
            } else {
                List<String> keys = new ArrayList<>();
                for (CodeInfo code : manager.downloadIrCode(codeSet).blockingFirst().getFunctionList()) {
                    keys.add(code.getFunction());
                }
                // The match tree's key must be among the set's function names, so the key the tree
                // tests can be sent from the chosen set.
                assertTrue("type " + type, keys.contains(tree.getMatchtree().getKey()));
            }
        }
    }

    /** The code set a match settles on, for the type's first brand. */
    private static CodeInfoResult codeSet(BLIRCodeManager manager, int type) {
        // Follows the same path as the test above: the first brand, then the first hot code id of
        // its tree.
        int brand = manager.getCloudBrandInfo(type).blockingFirst().get(0).getBrandid();
        return manager.downloadIrCode(manager.getIrTree(type, brand).blockingFirst().getRespbody().getHotircode().getIrcodeid().get(0)).blockingFirst();
    }

    /** A DVD or amplifier panel's keys each send a code of the set (the match bar shows), and a set-top box's set holds its media keys. */
    @Test
    public void theCodeSetsHoldTheKeysTheirPanelsSend() {
        BLIRCodeManager manager = new BLIRCodeManager();
        List<String> stbKeys = new ArrayList<>();
        // Collects the set-top box set's function names to compare with the media key list.
        for (CodeInfo code : codeSet(manager, IRElectricTypes.BRAND_STB).getFunctionList()) {
            stbKeys.add(code.getFunction());
        }
        // containsAll passes only if every media function is present; extra keys in the set do not
        // matter.
        assertTrue(stbKeys.containsAll(Arrays.asList(IrFunctionConstant.MEDIA_FUNCTION)));

        for (int type : new int[]{IRElectricTypes.BRAND_DVD, IRElectricTypes.BRAND_AMPLIFIER}) {
            // Mode 1, the device type and the downloaded set are passed as extras, with an empty
            // IRBrandInfo for the brand extra.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DvDOrAmplifierActivity.class).putExtra("INTENT_MODE", 1)
                    .putExtra("INTENT_DEVICE_TYPE", type).putExtra("INTENT_CODE_RESULT", codeSet(manager, type))
                    .putExtra("INTENT_BRAND_INFO", new IRBrandInfo());
            // setup() runs the activity through create, start and resume, so its views exist
            // before they are looked up.
            DvDOrAmplifierActivity panel = Robolectric.buildActivity(DvDOrAmplifierActivity.class, intent).setup().get();
            View matchBar = panel.findViewById(R.id.ll_match);
            // Each key is found by its view tag anywhere in the window.
            for (String function : new String[]{"power", "play", "pause", "fast_backward", "fast_forward"}) {
                // Hiding the bar before each click means each key must show it again on its own;
                // without this reset, the first key's click would make every later check pass.
                matchBar.setVisibility(View.GONE);
                panel.getWindow().getDecorView().findViewWithTag(function).performClick();
                assertEquals(type + " " + function, View.VISIBLE, matchBar.getVisibility());
            }
        }
    }

    @Test
    public void aBackedUpRemoteIsListedForItsOwnerAndFoundBySearch() {
        // Logs in user u1, so the backup below is stored under u1; the later queries by u1 and u2
        // depend on this owner.
        BLAccountCacheHelper.userInfo().login("u1", "ann@example.com", "Ann", null, null, null, "s1", 0, "4");
        IRDeviceInfo tv = new IRDeviceInfo();
        tv.setId("tv1");
        tv.setName("TV");
        tv.setType(IRElectricTypes.BRAND_TV);
        IRCodeFunctionInfo power = new IRCodeFunctionInfo();
        power.setDeviceId("tv1");
        power.setFunction("power");
        power.setCode("2600040022110100");
        // The power code is stored for device tv1 before the backup, and the listed backup's data
        // must return it.
        new DBIRCodeHelper().createOrUpdateCodeInfo(power);
        BLIRCodeManager manager = new BLIRCodeManager();

        // The value 101 comes back as the entry's irid, and the brand name Acme is what the search
        // below finds.
        assertTrue(manager.backup(tv, "Acme", "T1", new ArrayList<>(), "101").blockingFirst().isSuccess());

        List<UserBrandInfoResult.UserBrandInfo> mine = manager.queryBackupCodeList("u1", IRElectricTypes.BRAND_TV).blockingFirst();
        assertEquals(1, mine.size());
        assertEquals("tv1", mine.get(0).getModuleid());
        assertEquals(101, mine.get(0).getIrid());
        assertEquals("power", mine.get(0).getData().get(0).getFunction());
        // Another user and another type each get an empty list, so the listing filters by owner
        // and by type.
        assertTrue(manager.queryBackupCodeList("u2", IRElectricTypes.BRAND_TV).blockingFirst().isEmpty());
        assertTrue(manager.queryBackupCodeList("u1", IRElectricTypes.BRAND_STB).blockingFirst().isEmpty());
        // The lower-case search text acme finds the backup made with brand Acme, so the search
        // does not depend on case.
        assertEquals(1, manager.searchBackupCodeList("acme", IRElectricTypes.BRAND_TV).blockingFirst().size());
    }
}
