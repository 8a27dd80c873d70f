package cn.com.broadlink.unify.base.activity;

import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity;

import p4.l_2;

/**
 * Receives the status bar height and applies the body top padding of the owning activity;
 * {@code kind} 0 targets {@link BaseKtActivity}, any other value {@link TitleActivity}.
 */
public final class StatusBarHeightCallback implements l_2 {
    public final int kind;
    public final BLBaseActivity activity;
    public final int offset;

    public StatusBarHeightCallback(BLBaseActivity activity, int offset, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                BaseKtActivity activity = (BaseKtActivity) this.activity;
                int statusHeight = (Integer) p1;
                p1 = BaseKtActivity.setBodyTopPadding(activity, this.offset, statusHeight);
                return p1;
            default:
                break;
        }
        p1 = TitleActivity.setBodyTopPadding((TitleActivity) this.activity, this.offset, (Integer) p1);
        return p1;
    }
}
