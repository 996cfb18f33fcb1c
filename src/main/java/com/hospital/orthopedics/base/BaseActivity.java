/*
 * Hosts each subclass screen inside a shared header layout and keeps the screen in front in a
 * static field. onCreate registers with the application, loads the header layout, finds its views,
 * then calls loadViewLayout, presenterInit and loadData in that order. Subclasses call
 * setContentView from loadViewLayout, which inflates their layout into the header's container and
 * binds ButterKnife to it. onDestroy undoes the registration, clears the foreground field only if
 * it still points here, and passes this screen to HttpClient.cancelRequest before releasing the
 * binding.
 */
package com.hospital.orthopedics.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.EmptyListUtils;
import com.hospital.orthopedics.view.CustomLoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base screen that wraps every subclass layout inside a shared header layout and tracks the screen
 * in front (the latest created or resumed instance) in a static field.
 */
public abstract class BaseActivity extends SuperBaseActivity {
    /**当前最前一个activity*/
    private static BaseActivity mForegroundActivity;
    /**
     * Container inside the header layout that setContentView2 fills, so it must be found before
     * loadViewLayout runs.
     */
    private FrameLayout mFrameLayout;
    private RelativeLayout mRl_head;
    private TextView head_title;
    public ImageButton ib_back,ib_share;
    public View mView;
    protected Context mContext;
    public TextView tv_right;
    private CustomLoadingDialog dialog;
    public CheckBox bt_checkBox;
    private long exitTime;
    public ViewStub  vsEmpty;
    /**
     * Stays null unless a subclass calls setContentView(int), which is why onDestroy checks it
     * before unbinding.
     */
    private Unbinder bind;
    private BaseApplication mApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be BaseApplication or a subclass, otherwise
        // ClassCastException is thrown here.
        mApplication = (BaseApplication) getApplication();
        mContext = this.getApplicationContext();
        mApplication.addActvity(this);
        // Set on every create and resume; cleared only when this instance is destroyed while it is
        // still the one in front.
        mForegroundActivity = this;
        //加载标题布局main2
        super.setContentView(R.layout.activity_main2);
        mFrameLayout = findViewById(R.id.fl_container);
        mRl_head = findViewById(R.id.rl_head);
        head_title = super.findViewById(R.id.head_title);
        ib_back = super.findViewById(R.id.ib_back);
        tv_right = super.findViewById(R.id.tv_right);

        vsEmpty = super.findViewById(R.id.vs_empty);
        exitTime = System.currentTimeMillis();

        // Layout and bindings come first so presenterInit and loadData can already use bound
        // views.
        initView2();
        presenterInit();
        //加载数据
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the foreground slot back when this screen returns to the front after another one
        // was created.
        mForegroundActivity = this;
    }

    /**
     *mvp模式下初始化presenter
     */
    protected void presenterInit(){};

    protected  void initView2(){

        loadViewLayout();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the root's layout_ attributes are dropped, and
        // FrameLayout.addView then gives it match_parent in both directions.
        mView = getLayoutInflater().inflate(layoutResID, null);
        setContentView2(mView);
        // Binding against mView limits ButterKnife lookups to the subclass layout, not the header.
        bind =  ButterKnife.bind(this, mView);
    }

    public  void setContentView2(View view){
        // Clearing first makes a repeated call replace the content instead of stacking it.
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(view);
    }
    @Override
    public void setTitle(CharSequence title) {
        head_title.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        head_title.setText(titleId);
    }


    public void setRightTitle(CharSequence title) {
        tv_right.setText(title);
    }


    /**
     * 加载数据
     */
    protected  abstract void loadData() ;

    public void back(View v) {
        onBackPressed();
    }

    /**
     * 加载布局
     */
    protected  abstract void loadViewLayout() ;

    /**
     * When shown, EmptyListUtils decides what appears for emptyType; when hidden, a null stub is
     * just ignored.
     */
    public void showEmpty(boolean isShowEmpty,ViewStub mVsEmpty,int emptyType) {
        if (isShowEmpty){
            EmptyListUtils.loadEmpty(true,mVsEmpty,emptyType);
        }else {
            if (mVsEmpty != null){
                mVsEmpty.setVisibility(View.GONE);
            }
        }
    }

    public void setBackVisibility(int visibility){
        ib_back.setVisibility(visibility);

    }

    public void setHeadVisibility(int visibility){
        mRl_head.setVisibility(visibility);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContext = null;
        mFrameLayout = null;
        mView = null;
        head_title = null;
        mApplication.removeActvity(this);
        mApplication = null;
        // 只清除自己：更新的页面已在前面时保留它
        if (mForegroundActivity == this) {
            mForegroundActivity = null;
        }
        // 取消正在进行的请求
        HttpClient.cancelRequest(this);
        // Screens that never call setContentView(int) have no binding to release.
        if (bind != null){
            bind.unbind();
            bind=null;
        }
        if(CustomLoadingDialog.customProgressDialog!=null) {
            CustomLoadingDialog.customProgressDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);

    }

    /**
     * Returns null before any screen is created, or after the front one is destroyed while no
     * other has resumed.
     */
    public static BaseActivity getForegroundActivity() {
        return mForegroundActivity;
    }
}
