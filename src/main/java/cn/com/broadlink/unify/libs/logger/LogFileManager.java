/*
 * Lazily created singleton that appends log lines to one text file per day under the /logger/log
 * folder of the local root. Both saveLog methods are synchronized on the instance, so lines
 * written from several threads are not mixed together. PATH_CONFIG_FILE is shared with BLLogger,
 * which reads its settings from that file.
 */
package cn.com.broadlink.unify.libs.logger;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志保存文件管理类，负责日志文件的创建及日志数据保存
 */
final class LogFileManager {

    private static final String         BASE_PATH             = "/logger";

    protected static final String       PATH_CONFIG_FILE      = BASE_PATH + "/config.json";

    private static final String         PATH_LOG              = BASE_PATH + "/log";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile LogFileManager mInstance;

    private LogFileManager() {
    }

    public static LogFileManager getInstance() {
        if (mInstance == null) {
            synchronized (LogFileManager.class) {
                if (mInstance == null) {
                    mInstance = new LogFileManager();
                }
            }
        }
        return mInstance;
    }

    private String todayLogFilePath() {
        // A new file starts each calendar day, named by the yyyy-MM-dd date plus ".txt".
        String todayStr = BLDateUtils.getCurrentDate("yyyy-MM-dd");
        return LocalFileManager.rootPath(PATH_LOG) + File.separator + todayStr + ".txt";
    }

    public synchronized void saveLog(String tag, String message,Throwable throwable) {

        StringBuffer stringBuffer = new StringBuffer();
        // Each entry is "HH:mm:ss tag message" followed by a newline.
        stringBuffer.append(BLDateUtils.getCurrentDate("HH:mm:ss")).append(" ").append(tag).append(" ").append(message).append("\n");
        if(throwable != null){
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            Throwable cause = throwable;
            // Walks the cause chain and prints the trace of each throwable in turn into the same
            // buffer.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.flush();
            stringBuffer.append(writer);
        }
        // The final true asks BLFileIOUtils to append, so earlier entries of the day are kept.
        BLFileIOUtils.writeFileFromString(todayLogFilePath(),stringBuffer.toString(),true);
    }

    public synchronized void saveLog(String tag, String message) {
       saveLog(tag,message,null);
    }
}
