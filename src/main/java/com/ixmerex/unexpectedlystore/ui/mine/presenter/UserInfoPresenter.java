/*
 * Loads the user's profile and replaces the profile head image with two chained requests.
 * uploadImage compresses the chosen file and uploads it. If the upload succeeds with a non-empty
 * path, it calls upDateHead with that path, which records it on the profile and passes the
 * response to the view. The loading dialog opened by uploadImage stays up across both requests.
 * upDateHead's onFinish closes it, or uploadImage closes it itself when the chain stops after the
 * upload.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import android.text.TextUtils;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UploadHeadImgResult;
import com.ixmerex.unexpectedlystore.bean.UserInfoBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.UserInfoContract;
import com.ixmerex.unexpectedlystore.utils.BitmapUtils;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.io.File;

public class UserInfoPresenter extends UserInfoContract.Presenter {
    @Override
    public void getUserInfo() {
        view.showLoading(null);
        addSubscription(model.getUserInfo(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Both null and refused responses are dropped silently here. The view only
                // receives a parsed, non-null UserInfoBean.
                if(model!=null && model.isSucceed()){

                    UserInfoBean userInfoBean = model.getResultBean(UserInfoBean.class);
                    if(userInfoBean!=null){
                        view.loadUserInfo(userInfoBean);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void upDateHead(String headPath) {
        // Opens no dialog of its own and relies on uploadImage's. Its onFinish still closes the
        // dialog when it is called directly.
        addSubscription(model.updateHead(headPath), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if(model!=null && model.isSucceed()){
                    view.loadUpDateHeadResult(model);
                }else {
                    ResultMsgUtil.showMsg(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void uploadImage(String headPath) {
        view.showLoading(null);
        // The file is compressed before upload with a size argument of 200 * 1024 - 1 = 204799
        // bytes, one byte under 200 KiB.
        final File file = BitmapUtils.compressImage(headPath, 200 * 1024 - 1);
        addSubscription(model.uploadImage(file), new ApiCallback<UploadHeadImgResult>() {
            @Override
            public void onSuccess(UploadHeadImgResult model) {
                // The upload counts only if it succeeded and returned a path. Otherwise upDateHead
                // will not run, so the dialog must be closed here.
                if(model!=null && model.isSucceed() && !TextUtils.isEmpty(model.getPath())){
                    upDateHead(model.getPath());
                }else {
                    view.dismissLoading();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoading();
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
