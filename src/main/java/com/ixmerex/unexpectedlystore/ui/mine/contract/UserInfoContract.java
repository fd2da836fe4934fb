package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UploadHeadImgResult;
import com.ixmerex.unexpectedlystore.bean.UserInfoBean;

import java.io.File;

import rx.Observable;

/**
 * Declares the user info screen's Model, View and Presenter. It fetches user info and changes the
 * avatar. The Model uploads an image File, getting a typed UploadHeadImgResult, and separately
 * sets the head image by URL. Only the user info and the head update result reach the View.
 */
public interface UserInfoContract {

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getUserInfo();

        public abstract Observable<UploadHeadImgResult> uploadImage(File file);

        public abstract Observable<CommonBean> updateHead(String headerImgUrl);
    }


    interface View extends BaseView {
        void loadUserInfo(UserInfoBean userInfoBean);
        void loadUpDateHeadResult(CommonBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getUserInfo();
        /**
         * Passes an image URL on to the Model's updateHead; the View is told the outcome through
         * loadUpDateHeadResult.
         */
        public abstract void upDateHead(String imgUrl);

        /**
         * Takes the image as a String while the Model's uploadImage takes a File, so the presenter
         * builds the File.
         */
        public abstract void uploadImage(String headerImg);
    }

}
