/*
 * Remote-control screen that wires the buttons in its layout to the hosting activity, which must
 * implement IRokuControlRequester. onAttach captures the activity as the requester, and
 * onViewCreated stores the root view and then attaches the listeners. Clicks therefore only work
 * once both have run. Key buttons send their view tag as a command string through controlButton,
 * while the keyboard and apps buttons ask the activity to open text input or the app list.
 */
package cn.com.broadlink.unify.app.roku.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.roku.IRokuControlRequester;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

public class RKBoxRemoteFragment extends BaseFragment {

    private IRokuControlRequester mIRokuControlRequester;
    private View                  mParentView;

    /**
     * Static accessor used by the anonymous listeners. It returns null until onAttach has run.
     */
    public static IRokuControlRequester getRequester(RKBoxRemoteFragment fragment) {
        return fragment.mIRokuControlRequester;
    }

    private void initAppsButtonLink() {
        mParentView.findViewById(2131361968).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getRequester(RKBoxRemoteFragment.this).toAppListPage();
            }
        });
    }

    private void initKeyBoardLink() {
        mParentView.findViewById(2131362024).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getRequester(RKBoxRemoteFragment.this).openInputTexts();
            }
        });
    }

    public static RKBoxRemoteFragment newInstance() {
        return new RKBoxRemoteFragment();
    }

    /**
     * Each key button carries its command in its view tag, read at click time. String.valueOf
     * turns a missing tag into the text "null", which would then be sent as the command.
     */
    private void setButtonLinkControl(int res) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String controlValues = String.valueOf(v.getTag());
                getRequester(RKBoxRemoteFragment.this).controlButton(controlValues);
            }
        };
        mParentView.findViewById(res).setOnClickListener(listener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement
        // IRokuControlRequester.
        mIRokuControlRequester = (IRokuControlRequester) getActivity();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before the setup calls below, because each of them looks up its button
        // under this view.
        mParentView = view;

        // 遥控器连接事件
        setButtonLinkControl(2131361969);
        setButtonLinkControl(2131362022);
        setButtonLinkControl(2131362018);
        setButtonLinkControl(2131362025);
        setButtonLinkControl(2131362059);
        setButtonLinkControl(2131362087);
        setButtonLinkControl(2131361992);
        setButtonLinkControl(2131362040);
        setButtonLinkControl(2131362057);
        setButtonLinkControl(2131362045);
        setButtonLinkControl(2131362011);
        setButtonLinkControl(2131362055);

        // These two navigation buttons use OnSingleClickListener through doOnClick, while the key
        // buttons above use a plain View.OnClickListener.
        initKeyBoardLink();
        initAppsButtonLink();
    }

    @Override
    public int provideLayout() {
        return 2131558808;
    }

}
