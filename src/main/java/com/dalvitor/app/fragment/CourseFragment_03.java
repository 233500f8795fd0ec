/*
 * Shows a tabbed list of course items split into eleven numbered ranges. initView builds the tabs
 * and loads the first range. Selecting a tab posts a JSON request for that range's start offset
 * and records the offset in pageNum. The response is parsed with Gson and passed to setAdapter,
 * which swaps in a new adapter whose rows show their overall number and open the video details
 * screen on tap. Responses whose start no longer matches pageNum are dropped, so only the latest
 * selected range is shown.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.PsVideoDetailsActivity2;
import com.dalvitor.app.activity.ResourceDetailActivity;
import com.dalvitor.app.activity.SearchActivity;
import com.dalvitor.app.adapter.PSListAdapter;
import com.dalvitor.app.data.PSlistBean;
import com.dalvitor.app.data.PsListInfo;
import com.dalvitor.app.net.APi;
import com.dalvitor.app.net.Constant;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.LeftListBean;
import com.dalvitor.common.bean.PPT_Rmjc_bean;
import com.dalvitor.common.view.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CourseFragment_03 extends BaseFragment {
    private View rootView;
    //顶部标签数据
    private ArrayList<LeftListBean> TopList = new ArrayList<>();

    private String search = "";
    private RecyclerView mRecyclerView_left, mRecyclerView_right;
    private ArrayList<LeftListBean> mList_left = new ArrayList<>();
    private ArrayList mList_right = new ArrayList<>();
    private int page = 1;
    private SmartRefreshLayout mRefreshLayout;
    TabLayout mTabLayout;
    String mType = "";
    ArrayList<PPT_Rmjc_bean.DataBean.SearchListsBean> mData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frgment_course_jc, null, true);
        return rootView;
    }

    @Override
    public void initView() {
        CommonTitleBar commonTitleBar = rootView.findViewById(org.devio.hi.ui.R.id.titleBar);

        mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        mTabLayout = rootView.findViewById(R.id.tablayout);
        mTabLayout.setVisibility(View.VISIBLE);

        //============================   初始化右侧列表
        mRecyclerView_right = rootView.findViewById(R.id.mRecyclerView_right);

        // Only the titles are used: onTabSelected matches each title string exactly to pick the
        // start offset, so a title changed here must be changed there too.
        TopList.add(new LeftListBean("爱学球001-100", "SALON", true));
        TopList.add(new LeftListBean("爱学球101-200", "SALON", false));
        TopList.add(new LeftListBean("爱学球201-300", "SALON", false));
        TopList.add(new LeftListBean("爱学球301-400", "SALON", false));
        TopList.add(new LeftListBean("爱学球401-500", "SALON", false));
        TopList.add(new LeftListBean("爱学球501-600", "SALON", false));
        TopList.add(new LeftListBean("爱学球601-700", "SALON", false));
        TopList.add(new LeftListBean("爱学球701-800", "SALON", false));
        TopList.add(new LeftListBean("爱学球801-900", "SALON", false));
        TopList.add(new LeftListBean("爱学球901-1000", "SALON", false));
        TopList.add(new LeftListBean("爱学球1001-1051", "SALON", false));

        rootView.findViewById(R.id.ll_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        // The tabs are added before initTopList attaches its listener, so the first range is
        // requested here directly rather than through onTabSelected.
        initTopList();
        initRVList("0", "100");
    }

    //    初始化右列表
    private void initRVList(String start, String count) {
        // A new Retrofit and APi are built for every request, and the body is PsListInfo
        // serialized as JSON.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.PS_URL)
                .build();
        APi request = retrofit.create(APi.class);
        PsListInfo mPsListInfo = new PsListInfo();
        mPsListInfo.setType("ALL");
        mPsListInfo.setClassify("SALON");
        mPsListInfo.setStart(start);
        // The count sent is always 100, whatever count argument is passed, so each range holds at
        // most 100 items.
        mPsListInfo.setCount("100");
        mPsListInfo.setCid("005");

//数据请求
        request.getPS_List(FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mPsListInfo)))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The indicators are closed on every response, including one that is
                        // dropped below.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // Retrofit delivers this on the main thread, after onTabSelected has set
                        // pageNum. A reply for a range the user has left is ignored: switching
                        // from 001-100 to 101-200 makes pageNum 100, so the late reply with start
                        // "0" fails "0".equals("100") and does not overwrite the list.
                        if (response.body() != null && start.equals("" + pageNum)) {
                            String str = null;
                            try {
                                // The body can be read only once. An IO error or malformed JSON
                                // lands in the catch and leaves the current list shown.
                                str = response.body().string();
                                Log.e("jsonlly2", str);
                                PSlistBean psList = new Gson().fromJson(str, PSlistBean.class);
                                List<PSlistBean.CourseListBean> course = psList.getCourseList();
                                setAdapter(course);

                                mRefreshLayout.finishRefresh();
                            } catch (Exception e) {
                                Log.e("jsonlly2", e.toString());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgment_template;
    }


    @Override
    public void setListener() {
        //刷新加载
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Handler() binds to the calling thread's looper, so the refresh indicator closes
                // on the main thread 500 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
            }
        });

    }


    PSListAdapter mPSListAdapter;


    /**
     * Each call builds a new adapter around list and swaps it in, replacing the previous one. The
     * anonymous onBindView closes over list, so its rows index into the data the adapter was built
     * with.
     */
    private void setAdapter(List<PSlistBean.CourseListBean> list) {

        mPSListAdapter = new PSListAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {


                PSlistBean.CourseListBean bean = list.get(position);
                TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                RoundCornerImageView iv_image = (RoundCornerImageView) holder.getView(R.id.iv_image);
                TextView tv_page = (TextView) holder.getView(R.id.tv_page);
                // pageNum is read when the row is bound, so the number counts across all ranges:
                // position 0 with pageNum 100 shows 101 of 1051.
                tv_page.setText("爱学球第（" + (position + 1 + pageNum) + "/1051）集");
                tv_title.setText(bean.getCoursename());
                // Every row shows the app logo as its image; no per-course picture is loaded.
                Glide.with(getActivity()).load(R.mipmap.logo).into(iv_image);
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The course id is turned into a string by concatenation before it is
                        // passed on.
                        PsVideoDetailsActivity2.launch(getActivity(), bean.getCourseid() + "");
                    }
                });
            }
        };

        mPSListAdapter.updateData(list);
        mRecyclerView_right.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView_right.setAdapter(mPSListAdapter);
        mPSListAdapter.notifyDataSetChanged();

    }


    /**
     * 判断是否有网络
     *
     * @return true 有网络，false 无网络
     */
    private boolean isOnline() {
        // getActivity() is dereferenced, so call this only while the fragment is attached. A null
        // network info counts as offline.
        ConnectivityManager cm = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public void startAct(String json) {
        // The receiver must read the given string under the extra key "json".
        Intent intent = new Intent(getActivity(), ResourceDetailActivity.class);
        intent.putExtra("json", json);
        startActivity(intent);
    }


//当前标签页的集数偏移
    int pageNum = 0;

    /**
     * 顶部导航条标签
     */
    private void initTopList() {
        for (int i = 0; i < TopList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // The tag stores the tab index, but the listener below matches on the tab text
            // instead.
            tab.setTag(i);
            tab.setText(TopList.get(i).getTitle());
            mTabLayout.addTab(tab);
        }
        // A zero indicator height hides the underline, and scrollable mode lets the eleven tabs
        // exceed the screen width.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each title maps to a start offset equal to its lower bound minus one, so 101-200
                // gives 100. The second argument does not change the request. A text that matches
                // no title requests nothing.
                String text = tab.getText().toString();
                if (text.equals("爱学球001-100")) {
                    initRVList("0", "100");
                    pageNum = 0;
                }
                if (text.equals("爱学球101-200")) {
                    initRVList("100", "200");
                    pageNum = 100;
                }
                if (text.equals("爱学球201-300")) {
                    initRVList("200", "300");
                    pageNum = 200;
                }
                if (text.equals("爱学球301-400")) {
                    initRVList("300", "300");

                    pageNum = 300;
                }
                if (text.equals("爱学球401-500")) {
                    // This branch sets pageNum before the request, unlike the others. The order
                    // does not matter, because the response callback cannot run until this method
                    // has returned.
                    pageNum = 400;

                    initRVList("400", "300");
                }
                if (text.equals("爱学球501-600")) {
                    initRVList("500", "300");
                    pageNum = 500;

                }
                if (text.equals("爱学球601-700")) {
                    initRVList("600", "300");
                    pageNum = 600;

                }
                if (text.equals("爱学球701-800")) {
                    initRVList("700", "300");
                    pageNum = 700;

                }
                if (text.equals("爱学球801-900")) {
                    initRVList("800", "300");
                    pageNum = 800;

                }
                if (text.equals("爱学球901-1000")) {
                    initRVList("900", "300");
                    pageNum = 900;

                }
                if (text.equals("爱学球1001-1051")) {
                    initRVList("1000", "300");
                    pageNum = 1000;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }


}
