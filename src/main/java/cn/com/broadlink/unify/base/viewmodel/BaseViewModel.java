/*
 * Empty abstract base over the AndroidX ViewModel, adding no state or behavior.
 */
package cn.com.broadlink.unify.base.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

}
