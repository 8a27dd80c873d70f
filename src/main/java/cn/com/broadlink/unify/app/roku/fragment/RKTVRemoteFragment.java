/*
 * Remote-control screen for the TV layout that routes its buttons to the hosting activity through
 * IRokuControlRequester. onAttach takes the activity as the requester, and onViewCreated keeps the
 * root view before attaching the listeners. All lookups depend on that order. It registers a
 * longer set of key buttons than the box screen, each sending its view tag as a command. It also
 * adds a channels button that asks the activity for the channel list, next to the keyboard and
 * app-list buttons.
 */
package cn.com.broadlink.unify.app.roku.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.roku.IRokuControlRequester;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

public class RKTVRemoteFragment extends BaseFragment {

    private IRokuControlRequester mIRokuControlRequester;
    private View                  mParentView;

    /**
     * Static accessor used by every listener below; it returns null before onAttach.
     */
    public static IRokuControlRequester getRequester(RKTVRemoteFragment fragment) {
        return fragment.mIRokuControlRequester;
    }

    private void initAppsButtonLink() {
        mParentView.findViewById(2131361968).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getRequester(RKTVRemoteFragment.this).toAppListPage();
            }
        });
    }

    /**
     * Opens the channel list through the requester. This button is wired only on this TV screen.
     */
    private void initChannelsButtonLink() {
        mParentView.findViewById(2131361973).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getRequester(RKTVRemoteFragment.this).toChannelListPage();
            }
        });
    }

    private void initKeyBoardLink() {
        mParentView.findViewById(2131362024).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getRequester(RKTVRemoteFragment.this).openInputTexts();
            }
        });
    }

    public static RKTVRemoteFragment newInstance() {
        return new RKTVRemoteFragment();
    }

    /**
     * The command string comes from the clicked view's tag, so adding a key button only needs a
     * tagged view in the layout and one more call in onViewCreated. An untagged button sends
     * "null".
     */
    private void setButtonLinkControl(int res) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String controlValues = String.valueOf(v.getTag());
                getRequester(RKTVRemoteFragment.this).controlButton(controlValues);
            }
        };
        mParentView.findViewById(res).setOnClickListener(listener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the hosting activity implements IRokuControlRequester.
        mIRokuControlRequester = (IRokuControlRequester) getActivity();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set first because setButtonLinkControl and the init methods all call findViewById on it.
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
        setButtonLinkControl(2131362448);
        setButtonLinkControl(2131362447);
        setButtonLinkControl(2131362055);
        setButtonLinkControl(2131362033);
        setButtonLinkControl(2131361977);
        setButtonLinkControl(2131361975);
        setButtonLinkControl(2131362057);
        setButtonLinkControl(2131362045);
        setButtonLinkControl(2131362011);
        setButtonLinkControl(2131362013);
        setButtonLinkControl(2131362014);
        setButtonLinkControl(2131362015);
        setButtonLinkControl(2131362016);

        // Each navigation button is wired once per view creation, so a recreated view gets fresh
        // listeners bound to the same requester.
        initChannelsButtonLink();
        initKeyBoardLink();
        initAppsButtonLink();
    }

    @Override
    public int provideLayout() {
        return 2131558809;
    }

}
