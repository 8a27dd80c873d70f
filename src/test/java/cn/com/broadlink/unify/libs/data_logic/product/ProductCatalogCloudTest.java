/*
 * Runs the product features against the catalog that CloudStandIn serves, started before and
 * stopped after each test, mostly through the app's service interfaces with blocking calls. The
 * tests list add-device categories and products, round-trip the category cache, and download UI
 * scripts and control pages. They also look up products by SN code and install guides by pid,
 * choose firmware versions, load icon-library images and page through articles. Tests that wait
 * for main-thread callbacks poll with short sleeps while idling Robolectric's main looper, since
 * posted work runs only when the looper is idled.
 */
package cn.com.broadlink.unify.libs.data_logic.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Looper;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.base.CloudStandIn;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.sdk.device.SimDevice;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilySwitchMonitor;
import cn.com.broadlink.tool.libs.common.data_manager.data.CurtFamilyInfo;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.app.device.presenter.DeviceFirmwareUpdatePresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceFirmvareView;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointFwVersionHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.IEndpointFwVersionService;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetFirmware;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.life.service.ISmartLifeService;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryArticleIntroduceListByType;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleIntroduceList;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductVTService;
import cn.com.broadlink.unify.libs.data_logic.product.service.ProductUIScriptManager;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamAddDeviceQuery;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamInstallGuide;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;
import cn.com.broadlink.unify.libs.h5_bridge.IAppCloudService;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The product jobs against the cloud stand-in's catalog: add device lists, control pages, device codes, firmware, icons, articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductCatalogCloudTest {

    /**
     * Product ids used throughout. The hub's downloaded script marks it as a gateway, and the
     * plug's does not.
     */
    private static final String PLUG = "000000000000000000000000a1010000";
    private static final String HUB = "000000000000000000000000a7010000";

    private CloudServer mCloud;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own running cloud server, and tearDown stops it so the next test
        // starts fresh.
        mCloud = CloudStandIn.start();
    }

    @After
    public void tearDown() {
        CloudStandIn.stop(mCloud);
    }

    @Test
    public void addDeviceListsCategoriesWithProductsThatHaveDetails() {
        IProductVTService service = IProductVTService.Creater.newService();
        // blockingGet waits for the single response, and dataInfo decodes its data as a list of
        // the given type.
        List<AddDeviceCategoryInfo> categories = service.getCategoryList(ParamAddDeviceQuery.buildParamCategory())
                .blockingGet().dataInfo(AddDeviceCategoryInfo.class);
        assertFalse(categories.isEmpty());
        // Every category must hold at least one product, and that product's detail must come back
        // with the same pid. A category whose first product has no detail fails here, named by the
        // category's name.
        for (AddDeviceCategoryInfo category : categories) {
            List<AddDeviceProductInfo> products = service.getProductList(ParamAddDeviceQuery.buildParamProductList(category.getDid()))
                    .blockingGet().dataInfo(AddDeviceProductInfo.class);
            assertFalse(category.getName(), products.isEmpty());
            String pid = products.get(0).getDevpid();
            assertEquals(pid, IProductService.Creater.newService().productDetail(new ParamGetProductDetail(pid)).blockingSingle()
                    .getProductinfo().getPid());
        }
    }

    /** The add-device list is cached encrypted: the same list stored twice gives two different files, each read back. */
    @Test
    public void theCachedCategoryListReadsBackAndEqualListsAreStoredDifferently() throws Exception {
        List<AddDeviceCategoryInfo> categories = IProductVTService.Creater.newService()
                .getCategoryList(ParamAddDeviceQuery.buildParamCategory()).blockingGet().dataInfo(AddDeviceCategoryInfo.class);
        // The cache path is pointed at the Robolectric app's cache folder so that the written file
        // can be found below.
        LocalFileManager.CACHE_PATH = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        List<String> files = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ProductDataCacheProvider.getInstance().cacheCategoryList(categories);
            List<AddDeviceCategoryInfo> read = ProductDataCacheProvider.getInstance().categoryList();
            assertEquals(categories.get(0).getName(), read.get(0).getName());
            // The cache file is found by name anywhere under the cache path and read as text.
            // findFirst().get() throws if no such file was written.
            files.add(Files.walk(new File(LocalFileManager.CACHE_PATH).toPath()).filter(f -> f.endsWith("category2.json"))
                    .map(f -> BLFileIOUtils.readFile2String(f.toFile())).findFirst().get());
        }
        // Two different texts for the same list mean each write is encoded differently, while both
        // still read back to the same first name.
        assertFalse(files.get(0).equals(files.get(1)));
    }

    /** Downloads the product's script and control page as opening its device card does; gives the result. */
    private static Boolean download(String pid) throws InterruptedException {
        // A one-element array lets the anonymous listener set the result. It stays null until
        // onCompleted runs.
        Boolean[] done = new Boolean[1];
        ProductUIScriptManager.getInstance().downLoadDevUiScript(pid, new ProductUIScriptManager.DownLoadProgressListener() {
            @Override
            public void onCompleted(String pid, Boolean result) {
                done[0] = result;
            }

            @Override
            public void onProgress(String pid, float progress) {
            }
        });
        // Polls up to 100 times at 100 ms, about 10 seconds, so a null return means the download
        // did not complete in that time.
        for (int i = 0; i < 100 && done[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done[0];
    }

    /** Each product's script is its own profile: a hub downloaded beside a plug is a gateway, the plug is not. */
    @Test
    public void eachDeviceDownloadsItsOwnScriptAndControlPage() throws InterruptedException {
        assertEquals(Boolean.TRUE, download(PLUG));
        // The hub is downloaded after the plug. If its script overwrote the plug's, the plug would
        // also read as a gateway below.
        assertEquals(Boolean.TRUE, download(HUB));
        assertTrue(EndpointProfileTools.isGetway(HUB));
        assertFalse(EndpointProfileTools.isGetway(PLUG));
        // The hub's control page is expected at the path that h5IndexPath gives for its pid.
        assertTrue(new File(EndpointResPathProvider.h5IndexPath(HUB)).exists());
    }

    @Test
    public void anSnCodeFindsItsProductAndAPidCodeItsInstallGuide() {
        IProductVTService service = IProductVTService.Creater.newService();
        // The SN lookup with host localhost is expected to resolve to the plug's pid.
        BaseDataResult found = service.getProductInstallGuide(new ParamInstallGuide.SNParamBuilder().setSN("sn0000a1010001")
                .setHost("localhost").build()).blockingGet();
        assertEquals(PLUG, ((SNResult.ProductInfo) found.dataInfo(SNResult.ProductInfo.class)).getPid());

        // The guide lookup takes the plug's pid, language en and country 4, and must return some
        // content.
        BaseDataResult guide = service.getProductInstallGuide(new ParamInstallGuide.GuideParamBuilder().setDevicePid(PLUG)
                .setLanguage("en").setCountry("4").build()).blockingGet();
        assertFalse(((InstallGuideResult) guide.dataInfo(InstallGuideResult.class)).getContents().isEmpty());

        // An unknown SN gives a result that reports failure through isSuccess rather than an error
        // from blockingGet.
        assertFalse(service.getProductInstallGuide(new ParamInstallGuide.SNParamBuilder().setSN("sn-unknown").build())
                .blockingGet().isSuccess());
    }

    @Test
    public void theFirmwareCheckOffersTheNewerVersionForTheDevicesOwn() {
        ParamGetFirmware param = new ParamGetFirmware();
        param.pid = PLUG;
        param.version = "1";
        param.country = "4";
        List<BLFwVersionInfo> versions = IEndpointFwVersionService.Creator.newService().getFirmWareUpgradeInfo(param)
                .blockingSingle().getData();

        // the rule DeviceFirmwareUpdatePresenter applies: same hardware, the newest version above the device's
        BLEndpointFwVersionHelper helper = new BLEndpointFwVersionHelper();
        // filterVersionList narrows the cloud list using 1, and isCloudMaxNewFwVersion picks from
        // what remains. For the plug at version 1 the pick is expected to be 2.
        assertEquals("2", helper.isCloudMaxNewFwVersion(helper.filterVersionList(1, versions)).getVersion());
    }

    /** A device whose product has no firmware on the cloud is offered none (the step queryNewFwVersionRx maps the answer through). */
    @Test
    public void theFirmwareCheckOffersNothingWhenTheCloudListsNoVersion() {
        ParamGetFirmware param = new ParamGetFirmware();
        param.pid = HUB;
        param.version = "1";
        param.country = "4";
        BLFirmwareVersionResult device = new BLFirmwareVersionResult();
        device.setVersion("1");
        // handleFwUpgrade combines the device's version 1 with the cloud's answer for the hub.
        // Because the cloud lists no firmware for the hub, the offered version is null.
        assertNull(BLEndpointFwVersionHelper.handleFwUpgrade(new BLEndpointFwVersionHelper(), device,
                IEndpointFwVersionService.Creator.newService().getFirmWareUpgradeInfo(param).blockingSingle()).getVersion());
    }

    /** The firmware screen's check does not call the device up to date when the cloud cannot be reached. */
    @Test
    public void theFirmwareCheckIsNotUpToDateWhenTheCloudCannotBeReached() throws Exception {
        BLConfigParam params = new BLConfigParam();
        // The connection server setting passed to BLLet.init carries a company id as JSON.
        params.put("DEVICE_CONNECTION_SERVER_HOST", "{\"companyid\":\"lid9\"}");
        BLLet.init(RuntimeEnvironment.getApplication(), "licence-text", "channel", params);
        // Simulated devices from earlier tests are cleared, so only the plug powered on here
        // answers configuration.
        DeviceStandIn.get().clear();
        SimDevice sim = DeviceStandIn.get().powerOn(PLUG, 0x01a1);
        BLDeviceConfigParam config = new BLDeviceConfigParam();
        config.setSsid("home");
        // The plug is configured before the check so that the presenter can reach the device while
        // the cloud stays unreachable.
        BLLet.Controller.deviceConfig(config);
        BLEndpointInfo device = new BLEndpointInfo();
        device.setEndpointId(sim.did);
        device.setProductId(PLUG);
        // The family monitor gets a provider that returns a new CurtFamilyInfo on each call.
        BLFamilySwitchMonitor.setFamilyInfoProvider(CurtFamilyInfo::new);
        List<String> told = new ArrayList<>();
        DeviceFirmwareUpdatePresenter presenter = new DeviceFirmwareUpdatePresenter();
        // The view is a dynamic proxy that records each called method's name and returns null, so
        // the test can see which view callbacks the presenter made.
        presenter.attachView((IDeviceFirmvareView) Proxy.newProxyInstance(IDeviceFirmvareView.class.getClassLoader(),
                new Class<?>[]{IDeviceFirmvareView.class}, (view, method, args) -> told.add(method.getName()) ? null : null));
        // the phone reaches the device but not the cloud
        AppServiceFactory.init("lid1", "127.0.0.1:1", "127.0.0.1:1", null);
        // Both service hosts point at port 1 on the local machine, so the cloud requests made by
        // this check fail to connect.
        presenter.checkFirmwareVersion(device);
        // Polls up to 50 times at 100 ms, about 5 seconds, until a toast appears or the result
        // callback is recorded, idling the main looper each round.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null && !told.contains("onCheckFwVersionResult"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(told.contains("onCheckFwVersionResult"));
        // The presenter must show this resource's text as a toast instead of calling the result
        // callback that would report the device up to date.
        assertEquals(BLMultiResourceFactory.text(2131953124), ShadowToast.getTextOfLatestToast());
    }

    /** The device icon screen (DevicePhotoLibraryActivity) offers the library's pictures, each loading from its address. */
    @Test
    public void theIconLibraryOffersPicturesThatLoad() throws Exception {
        // The device image library must list at least one picture address.
        List<String> images = IProductService.Creater.newService(true).imageLib("device").blockingSingle().getImages();
        assertFalse(images.isEmpty());
        // The first address is fetched as raw bytes through the generic cloud request service.
        // Decoding it to a bitmap 96 pixels wide shows the bytes form a real image.
        byte[] png = IAppCloudService.Creater.newService().request(new HashMap<>(), images.get(0)).blockingSingle().bytes();
        assertEquals(96, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    /** The article list's pages (SmartLifeArticleListPresenter: pages of 10 from 0) hold each article once, and the total tells when to stop. */
    @Test
    public void theArticlePagesHoldEachArticleOnce() {
        ParamQueryArticleIntroduceListByType param = new ParamQueryArticleIntroduceListByType();
        // Country 3 and product type 1 select the articles, and a page size of 10 matches the list
        // screen.
        param.setCountry("3");
        param.setProducttype(1);
        param.setPagesize(10);
        ResultArticleIntroduceList first = ISmartLifeService.Creater.newService().queryArticleIntroduceList(param).blockingSingle();
        // The first page, with the page number left at its default, holds the one matching
        // article, and the total is 1.
        assertEquals(1, first.getData().getItems().size());
        assertEquals(1, first.getTotal());
        // Page 1 lies past the total of 1, so it must come back empty. A repeated article here
        // would be shown twice.
        param.setPagenum(1);
        assertTrue(ISmartLifeService.Creater.newService().queryArticleIntroduceList(param).blockingSingle().getData().getItems().isEmpty());
    }
}
