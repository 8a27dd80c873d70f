package app.backup;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs where the media scanner put the saved backup picture.
 */
final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("DownLoadBackupDataTask", "scanned " + path + " -> " + uri);
    }
}
