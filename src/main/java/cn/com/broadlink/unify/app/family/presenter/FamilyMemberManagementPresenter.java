/*
 * Loads a family's members and their account profiles and reports both to an attached
 * member-management view. queryFamilyMemberList fetches the members on an io thread, moves the
 * family master to index 0 and hands the list over on the main thread. loadUsersInfo gathers the
 * members' user ids and has batchUserInfo fetch their profiles in pages of ten, merged into one
 * result. It then caches the profiles in mUserInfoHashMap, keyed by user id. getUserInfo reads
 * from that cache once a load has succeeded, and otherwise starts a load that shows a progress
 * dialog.
 */
package cn.com.broadlink.unify.app.family.presenter;

import android.text.TextUtils;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IFamilyMemberManagementMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;
import cn.com.broadlink.unify.libs.error_code.ErrorCodeAccount;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FamilyMemberManagementPresenter extends IBasePresenter<IFamilyMemberManagementMvpView> {

    private BLFamilyDataManager mBLFamilyDataManager;
    private BLAccountService    mAccountService;

    /**
     * Null until the first successful profile load, then replaced as a whole on each later
     * success, so it holds only the ids from the latest load.
     */
    private HashMap<String, BLGetUserInfoResult.UserInfo> mUserInfoHashMap;

    public FamilyMemberManagementPresenter(BLFamilyDataManager familyDataManager, BLAccountService accountService) {
        mBLFamilyDataManager = familyDataManager;
        mAccountService = accountService;
    }

    /**
     * Once the cache exists, a user id missing from it yields null and no new request. With no
     * cache, the whole list plus this id is loaded behind a dialog.
     */
    public void getUserInfo(String userid, ArrayList<DataFamilyMemberList.FamilyMember> list) {
        if (mUserInfoHashMap == null) {
            loadUsersInfo(true, userid, list);
        } else {
            getMvpView().onGetUserInfoSuccess(mUserInfoHashMap.get(userid));
        }
    }

    /**
     * A null single id sends the result to onLoadUserInfoSuccess as the full map, with no dialog.
     */
    public void loadUsersInfo(ArrayList<DataFamilyMemberList.FamilyMember> list) {
        loadUsersInfo(false, null, list);
    }

    public void queryFamilyMemberList(final BLFamilyInfo familyInfo) {
        mBLFamilyDataManager.getFamilyMember(familyInfo.getFamilyId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseDataResult<DataFamilyMemberList>>() {

                                // Stays null unless a successful result arrives while the view is
                                // attached, so onComplete can hand null to the view.
                                ArrayList<DataFamilyMemberList.FamilyMember> mFamilymember;

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseDataResult<DataFamilyMemberList> result) {
                                    if (result != null && result.isSuccess()) {
                                        if (isViewAttached()) {
                                            DataFamilyMemberList dataInfo = result.dataInfo(DataFamilyMemberList.class);
                                            mFamilymember = (ArrayList<DataFamilyMemberList.FamilyMember>) dataInfo.getFamilymember();
                                            // Move the family master to the top of the list
                                            for (DataFamilyMemberList.FamilyMember familyMember : mFamilymember) {
                                                if (familyMember.getUserid().equals(familyInfo.getMaster())) {
                                                    mFamilymember.remove(familyMember);
                                                    mFamilymember.add(0, familyMember);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors reuse the completion path, so the view still gets
                                    // whatever list is held, which is null if no success arrived.
                                    onComplete();
                                }

                                @Override
                                public void onComplete() {
                                    getMvpView().onLoadFamilyMemberComplete(mFamilymember);
                                }

                            });
    }

    /**
     * 批量获取用户信息，按每页10条分页查询后合并结果
     */
    private Observable<BLGetUserInfoResult> batchUserInfo(List<String> userids) {
        ArrayList<Observable<BLGetUserInfoResult>> result = new ArrayList<>();
        // Ceiling division: 23 ids give 23 / 10 = 2, plus 1 for the remainder of 3, so 3 pages; 20
        // ids give 2 pages and an empty list gives 0.
        int pageCount = userids.size() / 10 + (userids.size() % 10 > 0 ? 1 : 0);
        for (int i = 0; i < pageCount; i++) {
            // Page i covers indexes from i*10 up to but excluding the smaller of (i+1)*10 and the
            // size, so for 23 ids the last page is 20 to 23. subList returns a view backed by
            // userids.
            List<String> uids = userids.subList(i * 10, Math.min((i + 1) * 10, userids.size()));
            // Each page subscribes on the io scheduler on its own, so zip can run the page
            // requests at the same time.
            result.add(mAccountService.getUserInfo(uids).subscribeOn(Schedulers.io()));
        }
        return Observable.zip(result, new Function<Object[], BLGetUserInfoResult>() {
            @Override
            @NonNull
            public BLGetUserInfoResult apply(@NonNull Object[] objects) {
                BLGetUserInfoResult mUserInfoResult = null;
                for (Object object : objects) {
                    BLGetUserInfoResult subResult = (BLGetUserInfoResult) object;
                    // The first page's result object becomes the merged result, so its status is
                    // the one the caller checks. Later pages only add their info lists, and any
                    // page whose info list is null is skipped.
                    if (mUserInfoResult == null) {
                        mUserInfoResult = subResult;
                    } else if (subResult.getInfo() != null) {
                        if (mUserInfoResult.getInfo() != null) {
                            mUserInfoResult.getInfo().addAll(subResult.getInfo());
                        } else {
                            mUserInfoResult.setInfo(subResult.getInfo());
                        }
                    }
                }
                return mUserInfoResult;
            }
        });
    }

    public void loadUsersInfo(final boolean isShowLoading, final String userid, ArrayList<DataFamilyMemberList.FamilyMember> list) {
        ArrayList<String> userids = new ArrayList<>();
        if (list != null) {
            for (DataFamilyMemberList.FamilyMember member : list) {
                userids.add(member.getUserid());
            }
        }
        // The single id is appended only if no member already has it, so it is not requested
        // twice.
        if (userid != null && !userids.contains(userid)) {
            userids.add(userid);
        }
        batchUserInfo(userids).subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new Observer<BLGetUserInfoResult>() {

                                  BLProgressDialog progressDialog;

                                  {
                                      if (isViewAttached() && isShowLoading) {
                                          progressDialog = getMvpView().progressDialog();
                                      }
                                  }

                                  @Override
                                  public void onSubscribe(Disposable d) {
                                      if (progressDialog != null) {
                                          progressDialog.show();
                                      }
                                  }

                                  @Override
                                  public void onNext(BLGetUserInfoResult result) {
                                      if (result != null) {
                                          if (isViewAttached()) {
                                              if (result.succeed()) {
                                                  mUserInfoHashMap = new HashMap<>();
                                                  for (BLGetUserInfoResult.UserInfo userinfo : result.getInfo()) {
                                                      if (userinfo != null) {
                                                          mUserInfoHashMap.put(userinfo.getUserid(), userinfo);
                                                      }
                                                  }
                                                  // A non-empty id means one profile was asked for;
                                                  // otherwise the view receives the whole map.
                                                  if (!TextUtils.isEmpty(userid)) {
                                                      getMvpView().onGetUserInfoSuccess(mUserInfoHashMap.get(userid));
                                                  } else {
                                                      getMvpView().onLoadUserInfoSuccess(mUserInfoHashMap);
                                                  }
                                              } else {
                                                  // Only account or session errors reach the view;
                                                  // other failure statuses produce no callback.
                                                  if (ErrorCodeAccount.accountOrSessionError(result.getStatus())) {
                                                      getMvpView().loginSessionInval();
                                                  }
                                              }
                                          }
                                      }
                                  }

                                  @Override
                                  public void onError(Throwable e) {
                                      // The error is not passed on; routing it through onComplete
                                      // only dismisses the dialog.
                                      onComplete();
                                  }

                                  @Override
                                  public void onComplete() {
                                      if (progressDialog != null) {
                                          progressDialog.dismiss();
                                      }
                                  }

                              });
    }

}
