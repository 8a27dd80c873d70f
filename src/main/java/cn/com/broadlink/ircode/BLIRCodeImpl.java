/*
 * Holds the IR code module's shared state and does its work. The state is the license and family
 * ids, plus the user id and session taken from each login. The work is asking the service to
 * recognize a recorded wave, reading what a code file supports, encoding an air conditioner state,
 * and downloading, unpacking or decrypting code scripts. Every service call builds its headers
 * from the current fields, so onLogin must have run before a request needs a user. The single
 * instance and the converter are both made on first use.
 */
package cn.com.broadlink.ircode;

import android.text.TextUtils;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLBaseHttpAccessor;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLFileUtils;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.base.BLTrustManager;
import cn.com.broadlink.blirdaconlib.BLIrdaConLib;
import cn.com.broadlink.blirdaconlib.BLIrdaConProduct;
import cn.com.broadlink.blirdaconlib.BLIrdaConState;
import cn.com.broadlink.ircode.result.BLDownLoadIRCodeResult;
import cn.com.broadlink.ircode.result.BLIrdaConDataResult;
import cn.com.broadlink.ircode.result.BLIrdaConProductResult;
import cn.com.broadlink.ircode.result.BLResponseResult;
import cn.com.broadlink.networkapi.IRCodeNetworkCallback;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.tukaani.xz.XZInputStream;

/**
 * State of the IR code module (license, family, logged-in user, converter) and the calls that
 * BLIRCode hands to it.
 */
final class BLIRCodeImpl implements BLAccountLoginListener, IRCodeNetworkCallback {

    /**
     * Created on the first getInstance call.
     */
    private static BLIRCodeImpl sInstance;

    String licenseId;

    String familyId;

    String userId;

    String loginSession;

    BLIrdaConLib irdaConLib;

    private BLIRCodeImpl() {
    }

    /**
     * Synchronized, so two threads making the first call at once still share one instance.
     */
    static synchronized BLIRCodeImpl getInstance() {
        if (sInstance == null) {
            sInstance = new BLIRCodeImpl();
        }
        return sInstance;
    }

    @Override
    public void onLogin(BLLoginResult loginResult) {
        // Replaces the previous login's values; headers built after this carry the new user.
        userId = loginResult.getUserid();
        loginSession = loginResult.getLoginsession();
    }

    @Override
    public String irCodeHttpPost(String urlPath, Map<String, String> params, String data) {
        // Network requests from the callback go through BLIRCode's shared poster.
        return BLIRCode.commonIRCodeHttpPost(urlPath, params, data);
    }

    /**
     * Built again on each call, so it reflects the latest login. The license id is sent under both
     * "licenseid" and "lid", and a field that is still null is put as a null value.
     */
    private Map<String, String> headers() {
        Map<String, String> header = new HashMap<String, String>();
        header.put("UserId", userId);
        header.put("LoginSession", loginSession);
        header.put("licenseid", licenseId);
        header.put("lid", licenseId);
        return header;
    }

    /** Sends the recorded IR wave (Base64) to the service, which tells which air conditioner it is. */
    BLResponseResult recognizeCode(String wavDataInBase64, String deviceName) {
        BLResponseResult result = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("wavdata", wavDataInBase64);
            json.put("devname", deviceName);
            // The body is UTF-8 JSON with wavdata and devname, sent with a 30 s timeout.
            String reply = BLBaseHttpAccessor.post(BLApiUrls.IRCode.URL_IRCODE_RECOGNIZE(), headers(),
                    json.toString().getBytes("UTF-8"), 30000, new BLTrustManager());
            // A null or empty reply gives -3006.
            if (TextUtils.isEmpty(reply)) {
                result.setStatus(-3006);
                result.setMsg("Server has no return data");
                return result;
            }
            JSONObject answer = new JSONObject(reply);
            // The status comes from "error", and a missing key reads as 0. respbody is kept only
            // when the result reports success.
            result.setStatus(answer.optInt("error"));
            result.setMsg(answer.optString("msg", null));
            if (result.succeed()) {
                result.setResponseBody(answer.optString("respbody", null));
            }
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            // Any exception, whether bad JSON, encoding or network, gives -3001 with the exception
            // text.
            result.setStatus(-3001);
            result.setMsg(e.toString());
        }
        return result;
    }

    BLIrdaConProductResult queryProductInfo(String unitCode) {
        BLIrdaConProductResult result = new BLIrdaConProductResult();
        // The unit code is passed as the code file path. A file that cannot be read gives -3117.
        BLIrdaConProduct product = lib().irda_con_get_info(unitCode);
        if (product == null) {
            result.setStatus(-3117);
            result.setMsg("ircode parse error");
        } else {
            result.setProduct(product);
        }
        return result;
    }

    BLIrdaConDataResult queryAcData(String unitCode, int timeOut, BLIrdaConState state) {
        BLIrdaConDataResult result = new BLIrdaConDataResult();
        // Encodes with key type 0 at a 38 kHz carrier.
        byte[] data = lib().irda_low_data_output(unitCode, 0, 38, state);
        if (data == null) {
            result.setStatus(-3117);
            result.setMsg("ircode parse error");
            return result;
        }
        result.setIrdaData(BLConvertUtils.bytes2HexStr(data));
        return result;
    }

    private BLIrdaConLib lib() {
        if (irdaConLib == null) {
            irdaConLib = new BLIrdaConLib();
        }
        return irdaConLib;
    }

    /** Downloads the script at url to saveFilePath; an "xz" mtag marks an xz file, which is unpacked. */
    BLDownLoadIRCodeResult downloadScript(String mtag, String url, String saveFilePath) {
        BLDownLoadIRCodeResult result = new BLDownLoadIRCodeResult();
        // The tag is compared ignoring case, so "XZ" also counts; a null tag means a plain file.
        boolean xz = mtag != null && mtag.equalsIgnoreCase("xz");
        // The packed file gets ".xz" appended so that extractXz can strip it back off. For
        // example, "/a/code" is saved as "/a/code.xz" and unpacked to "/a/code".
        String path = xz ? saveFilePath + ".xz" : saveFilePath;
        byte[] data = BLBaseHttpAccessor.download(url, headers(), 30000, new BLTrustManager());
        if (data == null) {
            result.setStatus(-3006);
            result.setMsg("Server has no return data");
            return result;
        }
        // A failed save gives -3113.
        if (!BLFileUtils.saveBytesToFile(data, new File(path))) {
            result.setStatus(-3113);
            result.setMsg("save ircode to file fail");
            return result;
        }
        if (xz) {
            path = extractXz(path);
        }
        // path can only be null here after a failed extraction.
        if (path == null) {
            result.setStatus(-3117);
            result.setMsg("Download xzfile decode error");
            return result;
        }
        result.setSavePath(path);
        return result;
    }

    /**
     * Decrypts the file (AES, keyed by the MD5 of the response's randkey) into savePath and
     * deletes the encrypted copy. Gives savePath, or null when that fails.
     */
    static String decryptFile(String encryptedPath, String savePath, String randkey) {
        try {
            // The key is the 16-byte MD5 digest of the randkey, which gives AES-128.
            byte[] key = MessageDigest.getInstance("MD5").digest(randkey.getBytes("UTF-8"));
            // doFinal throws on a wrong key or bad padding, and the catch below turns that into
            // null.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            File encrypted = new File(encryptedPath);
            byte[] plain = cipher.doFinal(readFile(encrypted));
            if (!BLFileUtils.saveBytesToFile(plain, new File(savePath))) {
                return null;
            }
            // The encrypted copy is deleted only after the plain bytes are saved.
            encrypted.delete();
            return savePath;
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            return null;
        }
    }

    /** Unpacks "name.xz" into "name" and deletes the packed file. Gives the new path, or null. */
    static String extractXz(String xzPath) {
        // A path not ending in ".xz" gives null at once.
        if (!xzPath.endsWith(".xz")) {
            return null;
        }
        // Drops the 3 characters of ".xz": "dir/code.xz" becomes "dir/code".
        String outPath = xzPath.substring(0, xzPath.length() - 3);
        try {
            if (!BLFileIOUtils.writeFileFromIS(outPath, new XZInputStream(new FileInputStream(xzPath)))) {
                return null;
            }
            new File(xzPath).delete();
            return outPath;
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            return null;
        }
    }

    private static byte[] readFile(File file) throws Exception {
        FileInputStream in = new FileInputStream(file);
        // The buffer is sized to the file length, and the loop reads until the buffer is full or
        // the stream ends.
        byte[] data = new byte[(int) file.length()];
        int read = 0;
        while (read < data.length) {
            int n = in.read(data, read, data.length - read);
            // read gives -1 at the end of the stream.
            if (n < 0) {
                break;
            }
            read += n;
        }
        in.close();
        return data;
    }
}
