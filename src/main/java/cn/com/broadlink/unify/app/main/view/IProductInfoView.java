package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IProductInfoView extends IBaseMvpView {
}
