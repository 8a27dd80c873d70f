/*
 * Resolves a Uri to a file path by its kind. A file Uri gives its path directly. Document Uris
 * from the media and downloads providers are first mapped to a content Uri, and any other content
 * Uri is queried as it is. Every query goes through dataColumn, which reads the _data column of
 * the first row, and any failure or missing row ends in null.
 */
package cn.com.broadlink.unify.common;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a picked picture's Uri (file, media store or document) into its file path.
 */
public class FileProviderCompat {

    private FileProviderCompat() {
    }

    /**
     * The file path, or null when the Uri names no local file.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // "image:42" names row 42 of the images table.
                String[] split = documentId.split(":");
                // The part after the last ':' is used as the row id. A document id without ':' is
                // used whole.
                return dataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[split.length - 1]});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A download document id must parse as a number; a non-numeric id returns null
                    // instead of throwing.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(documentId));
                    return dataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // Documents from any other provider are not resolved.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Any exception from the query or the column lookup, such as a missing _data column, is
        // caught and gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
