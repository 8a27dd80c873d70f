package cn.com.broadlink.unify.libs.ui.injection;

import Y3.a_2;
import Y3.c;

/**
 * Fragment counterpart of IBaseActivityComponent, also taking a plain Object.
 */
public interface IBaseFragmentComponent extends c {
  @Override
  void inject(Object instance);

  abstract class Builder extends a_2 {
  }
}
