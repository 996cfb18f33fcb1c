/*
 * Shows health articles as a paged list under a horizontal bar of category tabs, fetching each
 * page with HttpClient.post. Tapping a tab, pulling to refresh or getting a "read" event starts
 * again at page 1. Loading more asks for the current page. The fields page, categoryId and
 * categoryIds are shared by the tab click, the refresh listeners and the success callback. The tab
 * bar grows as unfiltered pages show category ids not yet on it.
 */
package com.hospital.orthopedics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.InformationListAdapter;
import com.hospital.orthopedics.adapter.NewTitleAdapter;
import com.hospital.orthopedics.base.BaseFragment;
import com.hospital.orthopedics.base.InformationBean;
import com.hospital.orthopedics.event.MessageEvent;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.home.InformationInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康资讯：分类栏 + 分页文章列表
 */
public class InformationFragment extends BaseFragment {
    private SmartRefreshLayout refresh;
    private NewTitleAdapter newTitleAdapter;
    private InformationListAdapter informationListAdapter;
    /**
     * 已在分类栏里的分类，""为“全部”
     */
    private Set<String> categoryIds = new HashSet<>();
    /**
     * An empty string selects the unfiltered list. It is sent as CategoryId, and it also decides
     * whether results may add tabs.
     */
    private String categoryId = "";
    /**
     * The next page to request, counted from 1. A refresh resets it to 1, and each successful
     * response advances it by one.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutResource() {
        return R.layout.information_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refresh = rootView.findViewById(R.id.refresh);
        RecyclerView rlTitle = rootView.findViewById(R.id.rl_title);
        RecyclerView rlInformation = rootView.findViewById(R.id.rl_information);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlTitle.setLayoutManager(layoutManager);
        newTitleAdapter = new NewTitleAdapter(getActivity());
        rlTitle.setAdapter(newTitleAdapter);
        InformationBean all = new InformationBean();
        all.setCategory("全部");
        all.setCategoryId("");
        List<InformationBean> titles = new ArrayList<>();
        titles.add(all);
        // The empty id is registered up front, so an article in the unfiltered list that carries
        // an empty category id cannot add a second tab for it.
        categoryIds.add("");
        newTitleAdapter.addAll(titles);
        newTitleAdapter.setOnItemClickListener((viewHolder, view, position) -> {
            newTitleAdapter.setCheck(position);
            // The tab's category id becomes the filter, and the list reloads from page 1,
            // replacing what was shown.
            categoryId = newTitleAdapter.getItem(position).getCategoryId();
            getInformationList(true);
        });

        rlInformation.setLayoutManager(new LinearLayoutManager(getActivity()));
        informationListAdapter = new InformationListAdapter(getActivity());
        rlInformation.setAdapter(informationListAdapter);
        informationListAdapter.setOnItemClickListener((viewHolder, view, position) ->
                startActivity(new Intent(getActivity(), InformationInfoActivity.class).putExtra("id", informationListAdapter.getItem(position).getId())));

        refresh.setOnRefreshListener(refreshLayout -> getInformationList(true));
        refresh.setOnLoadMoreListener(refreshLayout -> getInformationList(false));
        getInformationList(true);
        // The check avoids registering twice when onActivityCreated runs again for a new view,
        // since EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 看过文章后刷新列表里的阅读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessageKey() != null && messageEvent.getMessageKey().equals("read")) {
            getInformationList(true);
        }
    }

    private void getInformationList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("IsHomePage", "");
        params.put("CategoryId", categoryId);
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        HttpClient.post(getActivity(), "https://app.hospital.example:5202/Api/api/information/InformationList", params, new CallBack<List<InformationBean>>() {
            @Override
            public void onSuccess(List<InformationBean> result) {
                // Trace: a refresh asks for page 1, replaces the list and sets page to 2. A
                // load-more then asks for page 2, appends it and sets page to 3. An empty
                // load-more marks "no more data", and page is still advanced, as in every branch.
                if (isRefresh) {
                    refresh.finishRefresh(true);
                    informationListAdapter.replaceAll(result, true);
                } else if (result.size() > 0) {
                    refresh.finishLoadMore(true);
                    informationListAdapter.addAll(result);
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
                page++;
                //“全部”里出现的新分类加到分类栏
                if (TextUtils.isEmpty(categoryId)) {
                    List<InformationBean> titles = new ArrayList<>();
                    for (InformationBean bean : result) {
                        // Set.add returns true only for an id not seen before. So each category id
                        // yields one tab, and that tab is the first article carrying the id.
                        if (categoryIds.add(bean.getCategoryId())) {
                            titles.add(bean);
                        }
                    }
                    newTitleAdapter.addAll(titles);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, so events stop reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
