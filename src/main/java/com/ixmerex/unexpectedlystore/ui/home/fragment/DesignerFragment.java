/*
 * Lists designers alphabetically with a letter index bar at the side. The presenter is attached in
 * initView and asked for data only in lazyLoad; showDesignerList then sorts the received list,
 * binds it to a new adapter and wires the index bar. Touching a letter shows it in a large overlay
 * and scrolls to the first designer with that initial, and onDismiss hides the overlay. The same
 * list object feeds the adapter and the scroll search, so a search index is also an adapter
 * position.
 */
package com.ixmerex.unexpectedlystore.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.DesignerBean;
import com.ixmerex.unexpectedlystore.ui.home.adapter.DesignerAdapter;
import com.ixmerex.unexpectedlystore.ui.home.contract.DesignerContract;
import com.ixmerex.unexpectedlystore.ui.home.model.DesignerModel;
import com.ixmerex.unexpectedlystore.ui.home.presenter.DesignerPresenter;
import com.ixmerex.unexpectedlystore.view.AlphabetIndex.IndexBar;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DesignerFragment extends AppBaseFragment<DesignerModel, DesignerPresenter> implements DesignerContract.View {
    @BindView(R.id.designer_rv) RecyclerView recyclerView;
    @BindView(R.id.index_bar) IndexBar indexBar;
    @BindView(R.id.tv_letter) TextView tvLetter;

    /**
     * Letters shown by the index bar, filled in fillNameAndSort.
     */
    private ArrayList<String> letters = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_designer, container, false);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        presenter.attachView(model, this);
    }

    @Override
    public void lazyLoad() {
        presenter.loadData();
    }

    @Override
    public void showDesignerList(final List<DesignerBean> list) {
        // Sorting happens before the adapter is built so the rows appear in order and match the
        // indices searched below.
        fillNameAndSort(list);
        // This manager, not the one from initView, is captured by the listener, so scrolling uses
        // the manager now set on the list.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DesignerAdapter designerAdapter = new DesignerAdapter(list);
        recyclerView.setAdapter(designerAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL));

        indexBar.setLetters(letters);
        indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String letter) {
                showTextView(letter);
                // Scroll to the first designer whose initial matches the selected letter
                for (int i = 0; i < list.size(); i++) {
                    DesignerBean designerBean = list.get(i);
                    String firstLetter = designerBean.getFirstLetter();
                    // Case is ignored, so a designer whose first letter is "b" matches a touched
                    // "B".
                    if (letter.compareToIgnoreCase(firstLetter) == 0) {
                        // Offset 0 puts the match at the top edge; for a sorted list A, B, B,
                        // touching "B" stops at index 1. If no designer has the letter, the loop
                        // ends without scrolling.
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onDismiss() {
                tvLetter.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        // Loading uses a dialog here rather than a refresh spinner.
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    private void showTextView(String letter) {
        tvLetter.setText(letter);
        tvLetter.setVisibility(View.VISIBLE);
    }

    private void fillNameAndSort(List<DesignerBean> list) {
        // Twenty-seven index entries, A to Z and then "#", appended to letters.
        List<String> alphabetList = Arrays.asList(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
                "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"});
        letters.addAll(alphabetList);

        // Uses DesignerBean's natural order: by first letter, ignoring case, with "#" last.
        Collections.sort(list);
    }
}
