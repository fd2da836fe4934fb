/*
 * Shows and edits the signed-in user's profile: avatar, nickname and account, with links to change
 * the nickname and password and a logout button. The presenter loads the profile, and loadUserInfo
 * fills the three views. A new avatar comes from the camera or the gallery, chosen in a bottom
 * popup whose rows share this activity's onClick. Either source goes to a crop step that writes a
 * fixed cache file, and that file is then uploaded. The camera output path lives in
 * mTempPhotoPath, which is saved and restored across recreation. The camera opens only once
 * storage and camera permissions are both granted.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UserInfoBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.mine.contract.UserInfoContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.UserInfoModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.UserInfoPresenter;
import com.ixmerex.unexpectedlystore.utils.CameraUtil;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ImageUtil;
import com.ixmerex.unexpectedlystore.utils.LogUtil;
import com.ixmerex.unexpectedlystore.utils.LoginUtil;
import com.ixmerex.unexpectedlystore.utils.ProviderUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.utils.SDCardUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.view.dialog.CommonDialog;

import java.io.File;

public class UserInfoActivity extends AppBaseActivity<UserInfoModel, UserInfoPresenter> implements
        UserInfoContract.View, View.OnClickListener {

    /**
     * Set only while the avatar popup is showing; its dismiss listener sets it back to null, so
     * showPop and dismissPop can test it.
     */
    private PopupWindow mPopWindow;
    /**
     * Path of the camera output file, set by toCamera and read when request 16 returns; after a
     * crop it is overwritten with the cropped file's path before upload.
     */
    private String mTempPhotoPath;
    /**
     * Request code for the combined storage and camera permission request, matched again in
     * onRequestPermissionsResult.
     */
    private int REQUEST_TAKE_PHOTO_PERMISSION = 100;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_current_user)
    TextView tvAccount;

    @BindView(R.id.tv_nick)
    TextView tvNick;

    /**
     * Built on first use in showExitDialog and reused for every later logout prompt.
     */
    private CommonDialog commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera's file path outlives this screen being recreated while the camera is in front.
        if (savedInstanceState != null) {
            mTempPhotoPath = savedInstanceState.getString("tempPhotoPath");
        }
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        // Attaching comes first so that getUserInfo below runs with the model and this view in
        // place.
        presenter.attachView(model, this);
        setTitle(getString(R.string.personal_setting));
        setBack();
        presenter.getUserInfo();
    }

    /**
     * One handler serves the annotated rows of the screen and, through the listeners set in
     * showPop, the three popup rows; each popup action also closes the popup.
     */
    @Override
    @OnClick({R.id.rl_title_back, R.id.rl_nick, R.id.rl_modification_password,R.id.rl_head,
            R.id.btn_exit_user
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.btn_exit_user:
                showExitDialog();
                break;
            case R.id.rl_head:
                showPop();
                break;
            case R.id.rl_nick:
                Intent toNick = new Intent(activity,ModificationNickActivity.class);
                // The current nickname text is passed along; only a result code of 2000 for
                // request 1200 makes onActivityResult reload the profile.
                toNick.putExtra("nick",tvNick.getText());
                startActivityForResult(toNick,1200);
                break;
            case R.id.rl_modification_password:
                Intent toModificationPassword = new Intent(activity,ModificationPasswordActivity.class);
                startActivity(toModificationPassword);
                break;
            case R.id.pop_headimg_tv_camera:
                // Either opens the camera at once or asks for permissions, in which case
                // onRequestPermissionsResult opens it later; the popup is closed in both cases.
                getCameraPermission();
                dismissPop();
                break;
            case R.id.pop_headimg_tv_album:
                // Opens the system picker over external images; the chosen image's URI comes back
                // as request 8.
                Intent albumIntent = new Intent(
                        Intent.ACTION_PICK, null);
                albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(albumIntent, 8);
                dismissPop();
                break;
            case R.id.pop_headimg_tv_cancel:
                dismissPop();
                break;
            default:
                break;
        }
    }

    // Request codes: 16 camera, 8 gallery, 32 crop result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both avatar sources end in one cache file: camera and gallery results are each cropped
        // into headCachePath, and the crop result is uploaded from that same path. Any result code
        // other than RESULT_OK, or 2000 for the nickname request, is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // Built for every result, though only the camera, gallery and crop branches use it.
        String headCachePath = ImageUtil.getCachePath(this) + "/yitoubei_headimagecrop.png";
        if( requestCode  == 1200 &&  resultCode == 2000){
            presenter.getUserInfo();
        }else if (requestCode == 16
            && resultCode == Activity.RESULT_OK) {
            // The camera wrote to mTempPhotoPath; that file is wrapped in a FileProvider content
            // URI before being handed to the crop step.
            Uri photoUri = FileProvider.getUriForFile(this, ProviderUtil.getFileProviderName(this), new File(mTempPhotoPath));
            ImageUtil.crop(this, photoUri, headCachePath);
        } else if (requestCode == 8
                && resultCode == Activity.RESULT_OK) {
            // For gallery picks the content URI comes straight from the returned intent.
            Uri selectedImage = data.getData();
            ImageUtil.crop(this, selectedImage, headCachePath);
        } else if (requestCode == ImageUtil.REQUEST_CROP
                && resultCode == Activity.RESULT_OK) {
            // The upload path is read back from a file URI of the crop target; if the URI yields
            // no path, the same cache path is rebuilt directly, so the upload always gets the crop
            // file's location.
            Uri uri = Uri.fromFile(new File(headCachePath));
            mTempPhotoPath = uri.getPath();
            if (mTempPhotoPath == null) {
                mTempPhotoPath = ImageUtil.getCachePath(this) + "/yitoubei_headimagecrop.png";
            }
            LogUtil.i("getView",uri.toString());
            presenter.uploadImage(mTempPhotoPath);
        }
    }
    /**
     * The right button confirms and logs out, while the left one only closes the dialog. The
     * listener is attached once, when the dialog is first created.
     */
    private void showExitDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog();
            commonDialog.createDialog(activity
                    , getString(R.string.exit_user_tips),null);
            commonDialog.setCommonDialogListener(new CommonDialog.CommonDialogListener() {
                @Override
                public void onCommonDialogRightListener(View v) {
                    commonDialog.dismiss();
                    logout();
                }

                @Override
                public void onCommonDialogLeftListener(View v) {
                    commonDialog.dismiss();
                }
            });
        }
        commonDialog.show();
    }
    private void logout() {
        // As in the settings screen, the push alias bound to the phone is removed first.
        String phone = PreferenceUtil.getString("fileVisitor", "keyUserPhone");
        PushManager.getInstance().unBindAlias(this, phone, true);
        LoginUtil.logout();
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and the
        // index extra carries the value home to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("index", "home");
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadUserInfo(UserInfoBean bean) {
        // Each field passes through checkString before display; the nickname call also passes the
        // click-to-set hint string as its second argument.
        ImageLoader.load(ivHead, EmptyUtil.checkString(bean.getHeadImg()), ImageLoader.circleConfig);
        tvNick.setText(EmptyUtil.checkString(bean.getNick(),getString(R.string.click_nick_tips)));
        tvAccount.setText(EmptyUtil.checkString(bean.getAccount()));
    }

    @Override
    public void loadUpDateHeadResult(CommonBean bean) {
        // After an avatar update the whole profile is fetched again, so the header image refreshes
        // through loadUserInfo.
        presenter.getUserInfo();
    }
    private void showPop() {
        // Any popup still showing is closed first, so at most one exists and its dismiss listener
        // restores the window alpha before the new one dims it.
        dismissPop();
        View view = LayoutInflater.from(this).inflate(R.layout.pop_headimg, null);
        // These rows route clicks to this activity's onClick, which has a case for each of their
        // IDs.
        view.findViewById(R.id.pop_headimg_tv_camera).setOnClickListener(this);
        view.findViewById(R.id.pop_headimg_tv_album).setOnClickListener(this);
        view.findViewById(R.id.pop_headimg_tv_cancel).setOnClickListener(this);
        // Focusable popup spanning the full width and sized to its content height.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopWindow.setOutsideTouchable(true);
        // Dims the whole window to half opacity while the popup is open; onDismiss restores it to
        // 1 and clears mPopWindow.
        backgroundAlpha(this, 0.5f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1);
                mPopWindow = null;
            }
        });
        // Anchored at the bottom of the screen; ivHead only supplies the window to attach to.
        mPopWindow.showAtLocation(ivHead, Gravity.BOTTOM, 0, 0);
    }

    private void dismissPop() {
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    private void getCameraPermission() {
        // Going straight to the camera needs both permissions already held. If either is missing,
        // both are requested together in this order, which onRequestPermissionsResult relies on
        // when it reads grantResults[0] and [1].
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            toCamera();
        } else {
            ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, REQUEST_TAKE_PHOTO_PERMISSION);
        }
    }

    /**
     * Sets the alpha of the given activity's window attributes: 0.5f dims it behind the popup and
     * 1 restores full opacity.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempPhotoPath", mTempPhotoPath);
    }

    public void toCamera() {
        // Every capture targets this same file, and request code 16 brings the result back to
        // onActivityResult.
        mTempPhotoPath = SDCardUtil.getSDCardPath() + "ImageDir/yitoubei_camera_temp.png";
        CameraUtil.takePhoto(this, mTempPhotoPath, 16);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this activity's permission request code is handled here; other codes go to the
        // superclass.
        if (requestCode == REQUEST_TAKE_PHOTO_PERMISSION) {
            // Storage and camera must both be granted. An empty result array means the request
            // was interrupted, and it is treated as denied.
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                toCamera();
            } else {
                Toast.makeText(this, "CAMERA PERMISSION DENIED", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
