package cn.com.broadlink.unify.base.activity;

import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * Receives the status bar height and applies the body top padding of the owning
 * {@link TitleActivity} ({@link BaseKtActivity} uses its own lambda).
 */
public final class StatusBarHeightCallback implements Function1 {
    public final int kind;
    public final BLBaseActivity activity;
    public final int offset;

    public StatusBarHeightCallback(BLBaseActivity activity, int offset, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object statusHeight) {
        return TitleActivity.setBodyTopPadding((TitleActivity) this.activity, this.offset, (Integer) statusHeight);
    }
}
