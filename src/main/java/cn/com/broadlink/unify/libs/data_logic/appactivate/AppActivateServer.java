/*
 * Downloads the activation package for a scanned code as a zip, unpacks it into that code's
 * activation folder and saves the code. The work runs inside Observable.fromCallable, so nothing
 * happens until the observable is subscribed, and the network call blocks the subscribing thread.
 * On success it returns the unpack folder; on a rejected path, an empty response, a failed write
 * or a failed unzip it returns null.
 */
package cn.com.broadlink.unify.libs.data_logic.appactivate;

import okhttp3.ResponseBody;

import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class AppActivateServer {

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The added separator
     * keeps "/data/temp2" from matching "/data/temp", and the folder itself does not count as
     * inside. Example: "/data/temp/../x" becomes "/data/x" and is rejected.
     */
    private static boolean isInsideFolder(String folder, String path) throws IOException {
        String folderPath = new File(folder).getCanonicalPath();
        String targetPath = new File(path).getCanonicalPath();
        return targetPath.startsWith(folderPath + File.separator);
    }

    public Observable<String> downloadActivateInfo(final String qrCode) {

        return Observable.fromCallable(new Callable<String>() {

            @Override
            public String call() throws Exception {

                String url = AppServiceFactory.BASE_URL + "/neutralapp/companyinfo?code=" + qrCode;
                String zipFilePath = LocalFileManager.TEMP_PATH + qrCode;
                String zipUnPath = AppActivateFileManager.getInstance().activatePath(qrCode);
                // Rejects a code whose zip path or unpack path would resolve outside the temp
                // folder or the activation root, for example a code containing "../".
                if (!isInsideFolder(LocalFileManager.TEMP_PATH, zipFilePath)
                        || !isInsideFolder(AppActivateFileManager.getInstance().activatePath(""), zipUnPath)) {
                    return null;
                }
                // blockingSingle waits for the request on the caller's thread; the cast assumes
                // the service emits an okhttp ResponseBody.
                ResponseBody responseBody = (ResponseBody) AppCommonService.Creater.newService(false).request(new HashMap<String, String>(),
                        url).blockingSingle();
                if (responseBody == null) return null;
                boolean saveSuccess = BLFileIOUtils.writeFileFromIS(zipFilePath, responseBody.byteStream());
                if (saveSuccess) {
                    try {
                        // The zip is deleted and the code saved only after the unzip succeeds. If
                        // the unzip throws, the zip stays and execution falls through to the final
                        // null.
                        BLCommonTools.upZipFile(new File(zipFilePath), zipUnPath);
                        new File(zipFilePath).delete();
                        AppActivateFileManager.getInstance().setAppActivate(qrCode);
                        return zipUnPath;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    return null;
                }
                return null;
            }
        });
    }
}
