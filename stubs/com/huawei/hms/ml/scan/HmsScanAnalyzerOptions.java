/*
 * Stand-in for Huawei HMS scan kit (not served by any registry here): which code types a decode
 * looks for.
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public final int scanTypes;

    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int scanTypes, boolean photoMode) {
        this.scanTypes = scanTypes;
        this.photoMode = photoMode;
    }

    public static class Creator {

        private int mScanTypes;

        private boolean mPhotoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mScanTypes = type;
            for (int t : moreTypes) {
                mScanTypes |= t;
            }
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            mPhotoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mScanTypes, mPhotoMode);
        }
    }
}
