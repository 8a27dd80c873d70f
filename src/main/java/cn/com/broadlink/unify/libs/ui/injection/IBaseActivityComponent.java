package cn.com.broadlink.unify.libs.ui.injection;

import Y3.a_2;
import Y3.c;

/**
 * Takes a plain Object rather than a typed activity, so any instance may be passed.
 */
public interface IBaseActivityComponent extends c {
  @Override
  void inject(Object instance);

  abstract class Builder extends a_2 {
  }
}
