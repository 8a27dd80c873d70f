/*
 * Builds a picture backup of the signed-in user's account, the devices in their families and the
 * devices shared with them, and saves it to the public DCIM media folder. exportDeviceBackup
 * fetches the family list and then each family's endpoint list, resolves nicknames for family
 * admins and share owners in one account call, and assembles rows of strings. It draws the rows
 * onto a bitmap, bitmap2Gif encodes that as a single-frame GIF, and the bytes are written to a
 * temp file and copied into the media store. The caller sets the label fields and may set
 * cancelled. The method returns null on cancellation or a failed save, and the failing result
 * itself when a fetch fails.
 */
package app.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.ShareEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataEndpointList;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyList;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gif.GifEncoder;
import util.PathUtils;

/**
 * 下载备份数据
 */
public final class DownloadBackupDataTask {

  private static final String TAG = "DownLoadBackupDataTask";
  /**
   * Polled between the stages of exportDeviceBackup. Once it is true, the next check returns null
   * and stops the export without saving.
   */
  public boolean            cancelled;
  /**
   * Caption texts copied into BackupLabels at the start of each export. nickName becomes the
   * nickname caption, not a user's nickname value.
   */
  public String             nickName;
  public String             userTitle;
  public String             deviceNameTitle;
  public String             shareTitle;
  public String             deviceTitle;

  /**
   * 导出设备备份
   */
  public final BaseResult exportDeviceBackup(BLFamilyDataManager blFamilyDataManager,
                                       BLEndpointDataManager blEndpointDataManager) {

    // Holds the captions for this export and builds the user and device rows from them.
    BackupLabels backupLabels = new BackupLabels();

    BLBaseResult baseResult = new BLBaseResult();

    backupLabels.account = "账号：";
    backupLabels.nickname = "用户名称：";
    backupLabels.deviceList = "设备列表：";
    backupLabels.deviceNameTitle = "设备名称";
    backupLabels.shareTitle = "设备分享信息";

    // The caller's fields overwrite every default set just above, so a field left null gives a
    // null caption.
    backupLabels.account = userTitle;
    backupLabels.nickname = nickName;
    backupLabels.deviceList = deviceTitle;
    backupLabels.deviceNameTitle = deviceNameTitle;
    backupLabels.shareTitle = shareTitle;

    // blockingFirst blocks the current thread until the family list emits its first result.
    BaseDataResult<DataFamilyList> familyInfoListResult =
            blFamilyDataManager.familyList().blockingFirst();

    // A null result is returned as null. A failed result is handed back unchanged, so the caller
    // sees the fetch error.
    if (familyInfoListResult == null || !familyInfoListResult.isSuccess()) {
      return familyInfoListResult;
    }
    if (cancelled) {
      return null;
    }
    // 循环遍历家庭，数据获取
    List<FamilyBackupEntry> familyBackupEntryList = new ArrayList<>();
    for (BLFamilyInfo familyInfo : familyInfoListResult.dataInfo(DataFamilyList.class).getFamilyList()) {
      if (cancelled) {
        return null;
      }
      FamilyBackupEntry familyBackupEntry = new FamilyBackupEntry();
      familyBackupEntry.deviceInfoList = new ArrayList<BLEndpointInfo>();
      // 正常获取
      familyBackupEntry.familyInfo = familyInfo;

      // If any family's endpoint fetch fails, the whole export stops and returns that failure.
      // Entries gathered so far are discarded.
      BaseDataResult<DataEndpointList> dataEndpointListBaseDataResult =
              blEndpointDataManager.endpointList(familyInfo, false).blockingFirst();
      if (dataEndpointListBaseDataResult == null || !dataEndpointListBaseDataResult.isSuccess()) {
        return dataEndpointListBaseDataResult;
      }
      DataEndpointList dataEndpointList = dataEndpointListBaseDataResult.dataInfo(DataEndpointList.class);
      // When the endpoint data is missing, the entry keeps the empty list set above.
      if (dataEndpointList != null && dataEndpointList.getEndpoints() != null) {
        familyBackupEntry.deviceInfoList = dataEndpointList.getEndpoints();
      }
      familyBackupEntryList.add(familyBackupEntry);
    }
    if (cancelled) {
      return null;
    }

    // 分享给当前用户的设备
    List<ShareEndpointInfo> shareDeviceList = blEndpointDataManager.getShareDeviceList(BLAccountCacheHelper.userInfo().getUserId());


    // 昵称
    ArrayList<String> userIdList = new ArrayList<>();
    // Admin IDs are collected from every family, including ones the user administers, although
    // only the other families print a nickname later.
    for (FamilyBackupEntry familyBackupEntry : familyBackupEntryList) {
      //获取每个家庭的管理员
      String admin;
      // The admin is the master, falling back to the creator when master is empty. The same rule
      // is repeated below for the families the user does not administer.
      if (TextUtils.isEmpty(familyBackupEntry.familyInfo.getMaster())) {
        admin = familyBackupEntry.familyInfo.getCreateuser();
      } else {
        admin = familyBackupEntry.familyInfo.getMaster();
      }
      if (!TextUtils.isEmpty(admin)) {
        userIdList.add(admin);
      }
    }
    if (shareDeviceList != null) {
      // 分享设备的昵称
      for (ShareEndpointInfo shareEndpointInfo : shareDeviceList) {
        // An owner is added once per shared device, so the list can repeat an ID. The nickname map
        // below keeps one entry per ID.
        userIdList.add(shareEndpointInfo.getOwnerUserId());
      }
    }

    Map<String, String> userIdNicknameMap = new HashMap<>();

    // A single batch lookup for all collected IDs. If it fails or returns nothing, the map stays
    // empty, and every later nickname lookup yields null.
    BLGetUserInfoResult blGetUserInfoResult = BLAccount.getUserInfo(userIdList);
    if (blGetUserInfoResult.succeed() && blGetUserInfoResult.getInfo() != null && !blGetUserInfoResult.getInfo().isEmpty()) {
      for (BLGetUserInfoResult.UserInfo userInfo : blGetUserInfoResult.getInfo()) {
        userIdNicknameMap.put(userInfo.getUserid(), userInfo.getNickname());
      }
    }

    // 开始组装List<List<String>>
    List<List<String>> dataList = new ArrayList<>();
    //当前用户
    List<String> currentUserInfo = backupLabels.buildUserRow(BLAccountCacheHelper.userInfo().getAccount(),
            BLAccountCacheHelper.userInfo().getUserNickName());
    // The first row uses the signed-in user's own account and nickname from the cache, not the
    // batch lookup.
    dataList.add(currentUserInfo);

    // 设备列表
    List<String> deviceList = new ArrayList<>();
    // The first section is a "device list" caption row, then a two-column header of name and MAC.
    deviceList.add(backupLabels.deviceList);
    dataList.add(deviceList);
    // 设备名称
    List<String> deviceNameTitle = new ArrayList<>();
    deviceNameTitle.add(backupLabels.deviceNameTitle);
    deviceNameTitle.add("MAC");
    dataList.add(deviceNameTitle);

    List<List<String>> adminDeviceInfoList = new ArrayList<>();
    // 家庭设备
    for (FamilyBackupEntry familyBackupEntry : familyBackupEntryList) {
      // Families the user administers are listed together under the current user, with no owner
      // row of their own.
      if (BLUserPermissions.isFamilyAdmin(familyBackupEntry.familyInfo)) {
        List<List<String>> deviceInfoList = BackupLabels.buildDeviceRows(familyBackupEntry.deviceInfoList);
        adminDeviceInfoList.addAll(deviceInfoList);
      }
    }
    dataList.addAll(adminDeviceInfoList);
    // A blank row, then a banner of asterisks around the share caption, separates the user's own
    // devices from everyone else's.
    List<String> series = new ArrayList<>();
    series.add(" ");
    dataList.add(series);


    List<String> c = new ArrayList<>();
    c.add("******************************************************");
    dataList.add(c);

    c = new ArrayList<>();
    c.add(backupLabels.shareTitle);
    dataList.add(c);
    c = new ArrayList<>();
    c.add("******************************************************");
    dataList.add(c);
    c = new ArrayList<>();
    c.add(" ");
    dataList.add(c);

    // 其他家庭的用户
    List<List<String>> otherFamilySubList = new ArrayList<>();
    // Each family the user does not administer gets its own block: the admin's nickname row, the
    // device-list caption, the column header and its device rows.
    for (FamilyBackupEntry familyBackupEntry : familyBackupEntryList) {
      if (!BLUserPermissions.isFamilyAdmin(familyBackupEntry.familyInfo)) {
        // 用户昵称

        String admin;
        if (TextUtils.isEmpty(familyBackupEntry.familyInfo.getMaster())) {
          admin = familyBackupEntry.familyInfo.getCreateuser();
        } else {
          admin = familyBackupEntry.familyInfo.getMaster();
        }

        // The admin ID is found with the same master-or-creator rule as above. The nickname is
        // null when the batch lookup had no entry for it.
        List<String> adminRow = backupLabels.buildUserRow(userIdNicknameMap.get(admin),
                null);
        otherFamilySubList.add(adminRow);
        // 设备列表
        List<String> deviceX = new ArrayList<>();
        deviceX.add(backupLabels.deviceList);
        otherFamilySubList.add(deviceX);
        // 设备名称
        List<String> deviceNameTitle1 = new ArrayList<>();
        deviceNameTitle1.add(backupLabels.deviceNameTitle);
        deviceNameTitle1.add("MAC");
        otherFamilySubList.add(deviceNameTitle1);
        // 家庭设备
        List<List<String>> deviceInfoList = BackupLabels.buildDeviceRows(familyBackupEntry.deviceInfoList);
        otherFamilySubList.addAll(deviceInfoList);
      }
    }
    dataList.addAll(otherFamilySubList);
    //分享的数据
    List<List<String>> shareDeviceSubList = new ArrayList<>();
    if (shareDeviceList != null) {
      // 组装一个Map
      HashMap<String, List<ShareEndpointInfo>> shareEndpointInfoMap = new HashMap<>();
      for (ShareEndpointInfo shareEndpointInfo : shareDeviceList) {
        List<ShareEndpointInfo> shareEndpointInfos = shareEndpointInfoMap.get(shareEndpointInfo.getOwnerUserId());
        if (shareEndpointInfos == null) {
          shareEndpointInfos = new ArrayList<>();
        }
        shareEndpointInfos.add(shareEndpointInfo);
        shareEndpointInfoMap.put(shareEndpointInfo.getOwnerUserId(), shareEndpointInfos);
      }

      // HashMap iteration order is unspecified, so the owner blocks can appear in any order.
      for (Map.Entry<String, List<ShareEndpointInfo>> shareEndpointInfoEntry : shareEndpointInfoMap.entrySet()) {
        String ownerUserId = shareEndpointInfoEntry.getKey();
        List<ShareEndpointInfo> value = shareEndpointInfoEntry.getValue();
        List<String> shareNames = backupLabels.buildUserRow(userIdNicknameMap.get(ownerUserId),
                null);
        shareDeviceSubList.add(shareNames);
        for (ShareEndpointInfo shareEndpointInfo : value) {
          BLEndpointInfo endpointInfo = shareEndpointInfo.getEndpointInfo();
          // A share with no endpoint info is skipped, but its owner's name row and spacer are
          // still written.
          if (endpointInfo == null) {
            continue;
          }
          List<String> deviceName = new ArrayList<String>();
          deviceName.add(endpointInfo.getFriendlyName());
          deviceName.add(endpointInfo.getMac());
          shareDeviceSubList.add(deviceName);
        }
        List<String> spacerRow = new ArrayList<>();
        spacerRow.add(" ");
        shareDeviceSubList.add(spacerRow);
      }
    }

    dataList.addAll(shareDeviceSubList);

    baseResult = new BLBaseResult();
    baseResult.setStatus(0);
    baseResult.setMsg("");

    File file = null;

    // Every row gets a 50 px band on a fixed 1920 px wide canvas. At least eight rows are always
    // added above (user, caption, header, blank and four banner rows), so the height is at least
    // 400 px.
    Bitmap bitmap = Bitmap.createBitmap(1920, dataList.size() * 50, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setAntiAlias(true);
    paint.setColor(Color.BLACK);
    paint.setTextSize(30f);
    Rect rect = new Rect();
    // Measures one CJK glyph at the current text size, which sets where the second column starts.
    paint.getTextBounds("字", 0, 1, rect);
    int glyphWidth = rect.right - rect.left;
    // Second column x position, about thirty glyphs in from the left edge. For example, if "字"
    // measures 30 px at text size 30, secondColumnX = 30 * 30 + 80 = 980.
    int secondColumnX = glyphWidth * 30 + 80;
    // y is the text baseline. It starts 30 px down and moves 50 px per row, for example 30, 80,
    // 130, and so on.
    int y = 30;
    for (List<String> strings : dataList) {
      int x = 30;
      for (String string : strings) {
        canvas.drawText(string, x, y, paint);
        // The cursor only moves to secondColumnX after a string longer than one character. After a
        // single-character or " " cell, the next cell is still drawn at x = 30.
        if (string.length() > 1) {
          x = secondColumnX;
        }
      }
      y = y + 50;
    }
    canvas.drawBitmap(bitmap, 0, 0, null);


    // bitmap2Gif returns null if any write fails. In that case the export ends with null and no
    // file is written.
    ByteArrayOutputStream byteArrayOutputStream = bitmap2Gif(bitmap);  //将bitmap转为gif图
    if (cancelled) {
      return null;
    }

    if (byteArrayOutputStream != null) {
      Log.d(TAG, "byteArrayOutputStream-" + byteArrayOutputStream);
      // The file name is the current time in milliseconds, for example 1700000000000.gif, so
      // successive exports do not overwrite each other.
      String fileName = System.currentTimeMillis() + ".gif";
      String tempPath = LocalFileManager.TEMP_PATH;
      Log.i(TAG, "temp path-" + tempPath);
      String outputPath = tempPath + File.separator + fileName;
      // The temp directory is created on demand. The result of mkdirs is not checked, but a
      // missing directory makes the stream constructor throw an IOException.
      File outputFile = new File(tempPath);
      if (!outputFile.exists()) {
        outputFile.mkdirs();
      }
      FileOutputStream fileOutputStream = null;
      try {
        // A write failure is printed and the partial file is deleted. Whether a saved copy is made
        // depends on the file existing afterwards.
        fileOutputStream = new FileOutputStream(outputPath);
        byteArrayOutputStream.writeTo(fileOutputStream);
      } catch (IOException e) {
        e.printStackTrace();
        new File(outputPath).delete();
      } finally {
        try {
          byteArrayOutputStream.flush();
          byteArrayOutputStream.close();
          if (fileOutputStream != null) {
            fileOutputStream.flush();
            fileOutputStream.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      file = new File(outputPath);
      String path = null;
      // The temp file is copied into DCIM only if it survived the write. A failed write deleted it
      // above, which leaves path null and the result null.
      if (file.exists()) {
        ContentValues values = new ContentValues();
        // 获取文件的媒体类型
        String mimeTypeFor = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        // Below Android 10 the copy goes to a direct path under the public DCIM directory. path is
        // set before the copy runs, so this branch reports success whenever the temp file exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
          //android 9.0 及以下运行此代码
          path = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + file.getName();
          StringBuilder fileHouse = PathUtils.builderOf(path,File.separator);
          BLFileUtils.copyFile(file.getPath(), (fileHouse.append(file.getName())).toString());
          // Asks the media scanner to index the copied file so it appears in gallery apps, passing
          // the MIME type derived from the .gif extension.
          MediaScannerConnection.scanFile(BLAppUtils.getApp(), new String[]{fileHouse.toString()}, new String[]{mimeTypeFor},
            new ScanCompletedListener());
        } else {
          //Android10 及以上运行此代码
          String fileNameExt = file.getName();
          // From Android 10 the image is inserted through MediaStore with DCIM as its relative
          // path. The row's content URI is then opened and the temp file is streamed into it.
          values.put(MediaStore.Images.Media.DISPLAY_NAME, fileNameExt);
          values.put(MediaStore.Images.Media.MIME_TYPE, mimeTypeFor);
          values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);  //设置保存的相对路径
          ContentResolver contentResolver = BLAppUtils.getApp().getContentResolver();
          Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
          if (uri != null) {
            OutputStream outputStream = null;
            FileInputStream fileInputStream = null;
            try {
              outputStream = contentResolver.openOutputStream(uri);
              fileInputStream = new FileInputStream(file);
              BLFileIOUtils.copy(fileInputStream, outputStream);
              fileInputStream.close();
              outputStream.close();
              // path is assigned only after the copy and both closes succeed. An IOException
              // leaves it null, so the method returns null.
              path = uri.getPath();
            } catch (IOException e) {
              e.printStackTrace();
            } finally {
              // Closing again covers the case where the copy threw before the explicit closes ran.
              closeQuietly(fileInputStream);
              closeQuietly(outputStream);
            }
          }
        }
      }
      Log.i(TAG, "save path-" + path);
      // 返回
      if (cancelled) {
        return null;
      }
      // An empty path means nothing reached the media store. Success is a fresh BaseResult with
      // status 0 and no data.
      if (TextUtils.isEmpty(path)) {
        return null;
      } else {
        BaseResult baseResultSucc = new BaseResult();
        baseResultSucc.setStatus(0);
        return baseResultSucc;
      }
    } else {
      return null;
    }
  }

  /**
   * Closes a stream, ignoring null and printing any IOException rather than throwing it, so
   * cleanup in finally blocks cannot mask an earlier outcome.
   */
  private static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * 将bitmap编码为单帧gif，失败时返回null
   */
  private ByteArrayOutputStream bitmap2Gif(Bitmap bitmap) {
    // Drives GifEncoder by setting its fields and calling its steps directly, in this order:
    // signature, pixel analysis, screen descriptor with global palette, graphic control extension,
    // image descriptor, pixel data, then trailer.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    GifEncoder gifEncoder = new GifEncoder();
    gifEncoder.started = false;
    gifEncoder.usedEntry = new boolean[256];
    // A GIF colour table has 2^(N+1) entries, so palSize 7 selects a 256-entry palette, matching
    // the 256 usedEntry flags.
    gifEncoder.palSize = 7;
    gifEncoder.firstFrame = true;
    gifEncoder.out = byteArrayOutputStream;
    // 写入GIF文件头
    boolean headerWritten = false;
    try {
      // Writes the six-byte GIF89a signature one character at a time. A failure leaves started
      // false, and the method returns null.
      for (int i = 0; i < 6; i++) {
        gifEncoder.out.write((byte) "GIF89a".charAt(i));
      }
      headerWritten = true;
    } catch (IOException e) {
      // 文件头写入失败，视为未开始
    }
    gifEncoder.started = headerWritten;
    // A null bitmap is rejected only after the signature is written. The partly filled buffer is
    // then simply dropped.
    if (!headerWritten || bitmap == null) {
      return null;
    }
    try {
      gifEncoder.width = bitmap.getWidth();
      gifEncoder.height = bitmap.getHeight();
      gifEncoder.image = bitmap;
      gifEncoder.getImagePixels();
      gifEncoder.analyzePixels();
      // firstFrame is set true above and only cleared after writePixels, so this single frame
      // always takes the global-palette branch. The local-palette branches below are not
      // reached here.
      if (gifEncoder.firstFrame) {
        // 逻辑屏幕描述符和全局调色板
        gifEncoder.writeShort(gifEncoder.width);
        gifEncoder.writeShort(gifEncoder.height);
        // The packed byte is 0xf0 | 7 = 0xf7: a global colour table present, colour resolution 7
        // and table size 7. The two zeros are the background colour index and the pixel aspect
        // ratio.
        gifEncoder.out.write(gifEncoder.palSize | 0xf0);
        gifEncoder.out.write(0);
        gifEncoder.out.write(0);
        gifEncoder.writePalette();
      }
      gifEncoder.writeGraphicCtrlExt();
      // 图像描述符
      gifEncoder.out.write(44);
      gifEncoder.writeShort(0);
      gifEncoder.writeShort(0);
      gifEncoder.writeShort(gifEncoder.width);
      gifEncoder.writeShort(gifEncoder.height);
      if (gifEncoder.firstFrame) {
        // A zero packed field means no local colour table, so the frame uses the global palette
        // written above.
        gifEncoder.out.write(0);
      } else {
        gifEncoder.out.write(gifEncoder.palSize | 0x80);
      }
      if (!gifEncoder.firstFrame) {
        gifEncoder.writePalette();
      }
      gifEncoder.writePixels();
      // Cleared only after the pixel data is written, which keeps the earlier checks on the
      // global-palette path for this one frame.
      gifEncoder.firstFrame = false;
    } catch (IOException e) {
      return null;
    }
    boolean finished = false;
    if (gifEncoder.started) {
      gifEncoder.started = false;
      try {
        // 59 is the ';' GIF trailer. Without it the buffer is not returned.
        gifEncoder.out.write(59);  // GIF结束符
        gifEncoder.out.flush();
        finished = true;
      } catch (IOException e) {
        // 结束符写入失败时返回null
      }
      // Resets the encoder's fields after the trailer, releasing its references to the bitmap, the
      // pixel buffers and the output stream.
      gifEncoder.transIndex = 0;
      gifEncoder.out = null;
      gifEncoder.image = null;
      gifEncoder.pixels = null;
      gifEncoder.indexedPixels = null;
      gifEncoder.colorTab = null;
      gifEncoder.firstFrame = true;
    }
    // The buffer is returned only when the trailer and flush succeeded. Otherwise the caller gets
    // null and saves nothing.
    return finished ? byteArrayOutputStream : null;
  }
}
