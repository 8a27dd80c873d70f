/*
 * Wraps an image thumbnail and a close icon in one frame, inflating its layout in the constructor
 * and forwarding taps on the image and on the icon to a single listener as click and delete
 * events.
 */
package cn.com.broadlink.unify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;

public class ImageThumbView extends FrameLayout {
    ImageView mIvPic;
    ImageView mIvClose;

    private OnThumbClickListener mListener;

    /**
     * Every constructor chains to the three-argument one, which inflates the layout and wires the
     * children.
     */
    public ImageThumbView(Context context) {
        this(context, null);
    }

    public ImageThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_thumb_view, this, true);
        initView();
    }

    private void initView() {
        mIvPic = findViewById(R.id.iv_thumb);
        mIvClose = findViewById(R.id.iv_close);
        // Both taps go through OnSingleClickListener's doOnClick and are dropped while no listener
        // is set.
        mIvPic.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mListener!=null){
                    mListener.OnThumbClick();
                }
            }
        });
        mIvClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mListener!=null){
                    mListener.OnThumbDelete();
                }
            }
        });
    }

    /**
     * Callers load the picture into this view themselves; the widget sets no image of its own.
     */
    public ImageView getThumbImageView(){
        return mIvPic;
    }

    public void setOnThumbClickListener(OnThumbClickListener listener) {
        mListener = listener;
    }

    public interface OnThumbClickListener{
        void OnThumbClick();
        void OnThumbDelete();
    }
}
