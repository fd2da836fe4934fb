/*
 * Hosts four bottom tabs (home, discovery, shopping cart, mine) in one content frame and switches
 * between them by hiding every fragment and then adding or showing the chosen one. Tab fragments
 * are created on first visit and cached by class name. initView sets up push, the phone
 * permission, the presenter and the first tab, then requests home data and version info.
 * loadVersionsInfo then opens either an update dialog or an ad request. Push messages arrive
 * through an EventBus event or a stored preference read on resume, and both paths feed one
 * reusable dialog; the mine tab needs login.
 */
package com.ixmerex.unexpectedlystore.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.AdBean;
import com.ixmerex.unexpectedlystore.bean.MessageBean;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;
import com.ixmerex.unexpectedlystore.event.DownloadCompleteEvent;
import com.ixmerex.unexpectedlystore.event.MineEvent;
import com.ixmerex.unexpectedlystore.event.ShoppingCartEvent;
import com.ixmerex.unexpectedlystore.event.ShoppingCartTitleEvent;
import com.ixmerex.unexpectedlystore.listener.PermissionListener;
import com.ixmerex.unexpectedlystore.service.GeTuiIntentService;
import com.ixmerex.unexpectedlystore.service.GeTuiPushService;
import com.ixmerex.unexpectedlystore.ui.commodity.fragment.ShoppingCartFragment;
import com.ixmerex.unexpectedlystore.ui.discovery.fragment.DiscoveryFragment;
import com.ixmerex.unexpectedlystore.ui.login.activity.LoginActivity;
import com.ixmerex.unexpectedlystore.ui.main.contract.MainContract;
import com.ixmerex.unexpectedlystore.ui.main.fragment.HomeFragment;
import com.ixmerex.unexpectedlystore.ui.main.model.MainModel;
import com.ixmerex.unexpectedlystore.ui.main.presenter.MainPresenter;
import com.ixmerex.unexpectedlystore.ui.mine.fragment.MineFragment;
import com.ixmerex.unexpectedlystore.ui.scan.activity.ScanActivity;
import com.ixmerex.unexpectedlystore.ui.search.activity.SearchActivity;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.LoginUtil;
import com.ixmerex.unexpectedlystore.utils.PermissionsUtil;
import com.ixmerex.unexpectedlystore.utils.PhoneUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.SystemUtil;
import com.ixmerex.unexpectedlystore.view.dialog.AdDialog;
import com.ixmerex.unexpectedlystore.view.dialog.PushDialog;
import com.ixmerex.unexpectedlystore.view.dialog.UpdateDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

public class MainActivity extends AppBaseActivity<MainModel, MainPresenter> implements MainContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Radio id of the last tab other than mine, so a refused mine tap can check back to it.
     */
    private int currentFragment = R.id.rb_choice;
    /**
     * Key of the fragment now shown; switchFragment ignores a request for this same key.
     */
    private String fragmentIndex;
    /**
     * Created tab fragments keyed by class name; only home is made up front, the others on first
     * visit.
     */
    private HashMap<String, Fragment> fragmentList;
    /**
     * Keys are full class names, matched with equals in switchFragment.
     */
    public static final String FRAGMENT_INDEX_0 = HomeFragment.class.getName();
    public static final String FRAGMENT_INDEX_1 = DiscoveryFragment.class.getName();
    public static final String FRAGMENT_INDEX_2 = ShoppingCartFragment.class.getName();
    public static final String FRAGMENT_INDEX_3 = MineFragment.class.getName();
    /**
     * Cart edit state, toggled by the right title text and reset to false when the cart title
     * hides.
     */
    private boolean isEdit;
    public int alpha;
    @BindView(R.id.rg_bottom_btn)
    public RadioGroup radioGroup;
    @BindView(R.id.view_title_rl)
    public View title;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Set by MineEvent; when non-null, the next onResume checks the mine tab once and clears it.
     */
    private Observable<String> mMineObservable;
    private PushDialog pushDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        getHandler();
        //初始化个推
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);

        StatusBarUtil.changeStatusBar(activity);//设置状态栏
        tvTitleRight.setText(R.string.edit);
        // Request code 1000; on success the device id is stored in App.imei, on failure App.imei
        // is left unchanged.
        PermissionsUtil.registerPermission(this, "手机设备", 1000, Manifest.permission.READ_PHONE_STATE, new PermissionListener() {
            @Override
            public void onSucceed() {
                App.imei = PhoneUtil.getDeviceId(MainActivity.this);
            }

            @Override
            public void onFailure() {

            }
        });
        // Attached before the presenter calls below, which report their results back to this view.
        presenter.attachView(model, this);
        // Must be set before initFragment, which adds fragmentList.get(fragmentIndex).
        fragmentIndex = FRAGMENT_INDEX_0;
        // Checked before the listener is set, so this first check does not run switchFragment or
        // initTitle.
        radioGroup.check(R.id.rb_choice);
        radioGroup.setOnCheckedChangeListener(this);
        initFragment();
        presenter.getHomeData();
        presenter.getVersionsInfo();
        // Applies the launching intent's extras; onNewIntent does the same for later intents.
        toPage(getIntent());
    }


    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.iv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                startActivity(new Intent(activity, SearchActivity.class));
                break;
            case R.id.tv_title_right://编辑或完成
                // Entering edit sends target page 1 and shows the finish text; leaving edit sends
                // page 0 and shows the edit text.
                isEdit = !isEdit;
                int targetPage = 0;
                if (isEdit) {
                    targetPage = 1;
                    setRightText(getString(R.string.finish));
                } else {
                    setRightText(getString(R.string.edit));
                }
                EventBus.getDefault().post(new ShoppingCartEvent(isEdit, targetPage));
                break;
            case R.id.iv_title_right:
                startActivity(new Intent(activity, ScanActivity.class));
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        toPage(intent);
    }

    private void toPage(Intent intent) {
        // Only the value "home" is handled, by checking that tab through the listener; a missing
        // or other value changes nothing.
        String index = intent.getStringExtra("index");
        if (!EmptyUtil.isEmpty(index)) {
            if (index.equals("home")) {
                radioGroup.check(R.id.rb_choice);
            }
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadComplete(DownloadCompleteEvent event) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(event.getPath(), "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initFragment() {
        fragmentList = new HashMap<>();
        fragmentList.put(FRAGMENT_INDEX_0, new HomeFragment());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Pages restored with a recreated activity go, so that each tab has one page.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.fl_main_content) {
                fragmentTransaction.remove(restored);
            }
        }
        // After the restored pages are removed, the frame holds just this newly created home page.
        fragmentTransaction.add(R.id.fl_main_content, fragmentList.get(fragmentIndex));
        fragmentTransaction.commit();
    }

    /**
     * Uses two transactions: the first hides every fragment the manager holds, the second adds the
     * target on first visit or shows the cached one. Example: home, then cart for the first time,
     * hides home and adds a new ShoppingCartFragment; going back to home hides both and shows the
     * cached home. commitAllowingStateLoss lets a switch happen after state is saved without
     * throwing.
     */
    public void switchFragment(String index) {
        // Re-checking the tab already shown does nothing.
        if (!index.equals(fragmentIndex)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            List<Fragment> list = getSupportFragmentManager().getFragments();
            for (Fragment showFragment : list) {
                fragmentTransaction.hide(showFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!fragmentList.containsKey(index)) {
                if (index.equals(FRAGMENT_INDEX_0)) {
                    fragmentList.put(index, new HomeFragment());
                } else if (index.equals(FRAGMENT_INDEX_1)) {
                    fragmentList.put(index, new DiscoveryFragment());
                } else if (index.equals(FRAGMENT_INDEX_2)) {
                    fragmentList.put(index, new ShoppingCartFragment());
                } else if (index.equals(FRAGMENT_INDEX_3)) {
                    fragmentList.put(index, new MineFragment());
                }
                fragmentTransaction.add(R.id.fl_main_content, fragmentList.get(index));
            } else
                fragmentTransaction.show(fragmentList.get(index));
            fragmentIndex = index;
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_choice:
                switchFragment(FRAGMENT_INDEX_0);
                break;
            case R.id.rb_news:
                switchFragment(FRAGMENT_INDEX_1);
                break;
            case R.id.rb_discount:
                switchFragment(FRAGMENT_INDEX_2);
                break;
            case R.id.rb_me:
                // Without login, the previous tab is checked again and the login screen opens with
                // a flag marking the mine page as the source; that check re-enters this method
                // with the old id.
                if (LoginUtil.isLogin())
                    switchFragment(FRAGMENT_INDEX_3);
                else {
                    radioGroup.check(currentFragment);
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("come_from_mine", true);//从我的页面来的
                    startActivity(intent);
                    // The re-entered listener has already set the title for the tab checked back.
                    return;
                }
                break;
        }
        // Mine is never stored, so a later refused tap returns to the last real tab.
        if (checkedId != R.id.rb_me) {
            currentFragment = checkedId;
        }
        // On the cart tab the title is left for ShoppingCartTitleEvent to set; every other tab
        // gets the search and scan icons back.
        mIsShoppingCart = (checkedId == R.id.rb_discount);
        if (!mIsShoppingCart)
            initTitle();

    }

    private void initTitle() {
        tvTitleRight.setVisibility(View.GONE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
    }

    private void initShoppingCartTitle(boolean isShoppingCart) {
        // Hides both icons; the edit text is visible only when the cart asks for it.
        tvTitleRight.setVisibility(isShoppingCart ? View.VISIBLE : View.GONE);
        ivTitleRight.setVisibility(View.GONE);
        ivTitleLeft.setVisibility(View.GONE);
    }

    //购物车和其他页面区分
    private boolean mIsShoppingCart;

    @Override
    public void showAdDialog(AdBean bean) {
        AdDialog dialog = new AdDialog(this, bean);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineLoginEvent(MineEvent event) {
        // Only a stored one-item stream; it is emitted in onResume, after the login screen closes.
        mMineObservable = Observable.just("mineEvent");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleChangeEvent(ShoppingCartTitleEvent event) {
        // Title events are ignored unless the cart tab is current.
        if (mIsShoppingCart) {
            initShoppingCartTitle(event.isShow());
            //不显示时退出编辑状态
            if (!event.isShow()) {
                // Hiding the title also leaves edit mode, resets the text without changing its
                // visibility and tells the cart to return to page 0.
                isEdit = false;
                int targetPage = 0;
                setRightTextWithoutVisibility(getString(R.string.edit));
                EventBus.getDefault().post(new ShoppingCartEvent(isEdit, targetPage));
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMineObservable != null) {
            // The stream emits at once, so the mine tab is checked and the login test in
            // onCheckedChanged runs again before the field is cleared.
            mMineObservable.subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    radioGroup.check(R.id.rb_me);
                    mMineObservable = null;
                }
            });
        }
        // 获取消息。如果消息存在进行处理
        handler.sendEmptyMessage(1);
    }

    @Override
    public void messageCallback(Message msg) {
        // Reads the stored payload, shows it, then clears it so each stored message is shown once,
        // even when parsing fails.
        String pushContent = PreferenceUtil.getString("pushContent");
        parsePushData(pushContent);
        if (!TextUtils.isEmpty(pushContent))
            PreferenceUtil.putString("pushContent", "");
    }

    @Override
    public void loadVersionsInfo(UpdateVersionBean bean) {
        // Ad data is requested only when no update dialog is shown, so this response never opens
        // both dialogs. The update is offered only for a version above the installed one.
        if (bean.getVersionMun() > SystemUtil.getLocalVersionCode(this)) {
            // Example: a server version of 12 against an installed code of 11 shows this dialog;
            // if both are 11, ad data is requested.
            UpdateDialog updateDialog = new UpdateDialog(this, bean);
            updateDialog.show();
        } else {
            presenter.getAdData();
        }
    }

    /**
     * 解析推送信息并显示
     */
    private void parsePushData(String content) {
        try {
            // Empty or null content is skipped; malformed JSON throws inside the try, is printed,
            // and no dialog appears.
            if (!TextUtils.isEmpty(content)) {
                MessageBean messageData = new GsonBuilder().create().fromJson(content, MessageBean.class);
                showPushDialog(messageData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPushDialog(MessageBean messageBean) {
        // One dialog is created and reused; a later message replaces its content and shows it
        // again.
        if (pushDialog == null) {
            pushDialog = new PushDialog(this, messageBean);
        } else {
            pushDialog.setMessage(messageBean);
        }
        pushDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushMesagee(GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset, then parsed like the
        // stored content.
        String content = new String(msg.getPayload());
        parsePushData(content);
    }
}
