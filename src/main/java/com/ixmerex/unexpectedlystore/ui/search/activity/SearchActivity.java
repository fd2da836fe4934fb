/*
 * Runs the search screen, whose input field switches one container between a placeholder fragment
 * tagged "empty" and a results fragment tagged "search". A search starts from the keyboard's
 * search action or from a SearchEvent posted when a keyword chip is tapped. Each search first
 * looks up the keyword in the search-history table for the current account, then swaps in a new
 * results fragment. Once the history row is updated or inserted, a SearchHistoryEvent is posted so
 * the placeholder reloads its list. Clearing the text returns to the placeholder.
 */
package com.ixmerex.unexpectedlystore.ui.search.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.SearchHistoryBean;
import com.ixmerex.unexpectedlystore.bean.SearchHistoryBeanDao;
import com.ixmerex.unexpectedlystore.event.SearchEvent;
import com.ixmerex.unexpectedlystore.event.SearchHistoryEvent;
import com.ixmerex.unexpectedlystore.ui.search.fragment.SearchEmptyFragment;
import com.ixmerex.unexpectedlystore.ui.search.fragment.SearchFragment;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.AsyncOnSubscribe;
import rx.schedulers.Schedulers;

public class SearchActivity extends AppBaseActivity {
    /**
     * Created lazily on the first showEmptyView call and reused afterwards, so it is added to the
     * container only once and later calls just show it again.
     */
    private SearchEmptyFragment emptyFragment;

    @BindView(R.id.search_input)
    EditText etSearch;
    @BindView(R.id.search_fragment)
    FrameLayout frameLayout;

    /**
     * Taken from App.imei in initView. It is the account value used both to look up and to insert
     * history rows, so each value keeps its own history.
     */
    private String account;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(this);
        // Set before any listener is attached, so every later search sees the value when it
        // queries or inserts history.
        account = App.imei;
        showEmptyView();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field switches back to the placeholder. Typing non-empty text
                // leaves the current results visible until the user submits again.
                if (EmptyUtil.isEmpty(s.toString())) {
                    showEmptyView();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Blank or whitespace-only input returns
                // false, so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so "  shoes " is saved to history and searched as "shoes".
                    final String content = EmptyUtil.checkString(etSearch.getText().toString()).trim();
                    if (!EmptyUtil.isEmpty(content)) {
                        search(content);
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * Shows the placeholder and hides any results fragment in one transaction. The results
     * fragment is hidden, not removed, and is replaced on the next search.
     */
    private void showEmptyView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (emptyFragment == null) {
            emptyFragment = new SearchEmptyFragment();
            transaction.add(R.id.search_fragment, emptyFragment, "empty");
        }
        transaction.show(emptyFragment);
        if (getSupportFragmentManager().findFragmentByTag("search") != null) {
            transaction.hide(getSupportFragmentManager().findFragmentByTag("search"));
        }
        transaction.commit();
    }

    /**
     * Clearing the text fires afterTextChanged with an empty string, which in turn brings back the
     * placeholder.
     */
    @OnClick({R.id.search_cancel, R.id.search_clear})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.search_clear:
                etSearch.setText("");
                break;
            case R.id.search_cancel:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Saving history runs asynchronously while the transaction runs at once. Any earlier "search"
     * fragment is removed first, so only one exists under that tag. For example, searching "a" and
     * then "b" drops the "a" fragment and adds a fresh one for "b".
     */
    private void search(String content) {
        saveHistory(content);
        final Fragment fragment = SearchFragment.newInstance(content);
        final String tag = "search";
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            transaction.remove(getSupportFragmentManager().findFragmentByTag(tag));
        }
        if (getSupportFragmentManager().findFragmentByTag("empty") != null) {
            transaction.hide(getSupportFragmentManager().findFragmentByTag("empty"));
        }
        transaction.add(R.id.search_fragment, fragment, tag);
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Only the timestamp changes. This marks an existing keyword for this account as just
     * searched, without adding a duplicate row.
     */
    private void updateWord(SearchHistoryBean bean) {
        bean.setDate(System.currentTimeMillis());
        App.getDaoSession().getSearchHistoryBeanDao().update(bean);

    }


    /**
     * The first constructor argument is passed as null, and the current time is used as the date
     * for the new keyword row.
     */
    private void insertWord(String content) {
        SearchHistoryBean bean = new SearchHistoryBean(null, content, System.currentTimeMillis(), account);
        App.getDaoSession().getSearchHistoryBeanDao().insert(bean);
    }

    /**
     * Posted by chip taps in SearchEmptyFragment. The field is filled first and the cursor moved
     * to the end of the keyword, and then the same search path as the keyboard action runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent searchEvent) {
        etSearch.setText(searchEvent.getKeyWord());
        etSearch.setSelection(EmptyUtil.checkString(searchEvent.getKeyWord()).length());
        search(searchEvent.getKeyWord());
    }

    /**
     * 判断是否存记录，存在则更新时间，否则保存关键字
     *
     * @param content
     */
    private void saveHistory(final String content) {
        // An AsyncOnSubscribe with no state. next queries the one row matching both the account
        // and the keyword, emits it wrapped in Observable.just, and completes. greenDAO's unique()
        // yields null when no row matches and throws when more than one does.
        Observable.create(new AsyncOnSubscribe<Object, SearchHistoryBean>() {
            @Override
            protected Object generateState() {
                return null;
            }

            @Override
            protected Object next(Object state, long requested, Observer<Observable<? extends SearchHistoryBean>> observer) {
                QueryBuilder<SearchHistoryBean> qb = App.getDaoSession().getSearchHistoryBeanDao().queryBuilder()
                        ;
                SearchHistoryBean bean = qb.where(SearchHistoryBeanDao.Properties.Account.eq(account), SearchHistoryBeanDao.Properties.KeyWord.eq(content)).unique();
                observer.onNext(Observable.just(bean));
                observer.onCompleted();
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<SearchHistoryBean>() {
            @Override
            public void onCompleted() {

            }

            // An error in the lookup ends the chain here, so nothing is written and no
            // SearchHistoryEvent is posted.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SearchHistoryBean bean) {
                // A null bean means this account has never searched this keyword, so a new row is
                // inserted. Otherwise only the existing row's date is refreshed.
                if (bean != null) {
                    updateWord(bean);
                } else {
                    insertWord(content);
                }
                // Posted after the write, so the placeholder's reload sees the new or updated row.
                EventBus.getDefault().post(new SearchHistoryEvent());
            }
        });
    }

    /**
     * Every touch first goes through KeyboardUtil with the input field, then continues to normal
     * dispatch, so the keyboard handling never consumes the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        KeyboardUtil.hideKeyboard(ev, etSearch);
        return super.dispatchTouchEvent(ev);
    }


}
