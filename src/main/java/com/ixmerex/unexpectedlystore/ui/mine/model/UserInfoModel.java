/*
 * Backs the user info editor with three calls: reloading the profile by token, saving a head image
 * path, and uploading an image file. uploadImage posts the file to a separate image host and
 * yields an UploadHeadImgResult. updateHead sends a path string to the main API under
 * rest_user_updateHead.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UploadHeadImgResult;
import com.ixmerex.unexpectedlystore.ui.mine.contract.UserInfoContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 修改用户信息
 */
public class UserInfoModel extends UserInfoContract.Model {
    @Override
    public Observable<CommonBean> getUserInfo() {
        return apiService.getByAction("rest_user_token");
    }

    @Override
    public Observable<CommonBean> updateHead(String headPath) {
        return apiService.updateHead("rest_user_updateHead", headPath);
    }

    /**
     * Builds a fresh Retrofit client on every call, with its own base URL, Gson conversion and
     * RxJava adapter. The file goes as one multipart part named file, with the local path as its
     * filename.
     */
    @Override
    public Observable<UploadHeadImgResult> uploadImage(File headPath) {
        // 创建 RequestBody，用于封装 File 参数
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), headPath);

        // 创建 MultipartBody.Part，用于添加 RequestBody 到 MultipartBody.Builder 中
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", headPath.getPath(), file);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://img.upload.example:98/index.php/")//设置baseUrl
                .addConverterFactory(GsonConverterFactory.create())//使用Gson来解析JSON实例
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//返回RXJava的Observable对象
                .build();
        return retrofit.create(UploadService.class).uploadImageFile(imagePart);
    }

    /**
     * 上传头像
     */

    interface UploadService {
        @Multipart
        @POST("index.php")//这里是你的接口后缀
        Observable<UploadHeadImgResult> uploadImageFile(@Part MultipartBody.Part image );
    }
}
