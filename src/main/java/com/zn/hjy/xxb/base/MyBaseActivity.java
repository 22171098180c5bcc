/*
 * Abstract base activity that builds its screen in one of two modes, chosen by isFragmentMode().
 * Fragment mode loads a container layout and places createFragment()'s fragment in it. Activity
 * mode loads getContentLayoutId(), binds the top bar if hasTopBar() is true, and then calls
 * initContent(). Both modes register the activity with AppActivityStack in onCreate and remove it
 * in onDestroy. The setTitle* methods only take effect in activity mode with a top bar, because
 * only then is topBar assigned.
 */
package com.zn.hjy.xxb.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import com.zn.hjy.xxb.education.R;
import com.zn.hjy.xxb.education.widget.TopBar;

import java.util.Observer;

public abstract class MyBaseActivity extends FragmentActivity implements TopBar.OnBarClickListener,
        Observer {

    /**
     * 目标布局
     * <p>
     * 若使用 activity mode ,布局和普通的 activity 一样
     */
    protected abstract int getContentLayoutId();

    /**
     * 是否为 fragment mode
     * */
    protected abstract boolean isFragmentMode();

    /**
     * fragment mode 的 fragment 创建方法
     * */
    protected abstract Fragment createFragment();

    /**
     * activity mode 的内容初始化
     * */
    protected abstract void initContent();

    /** 是否显示 topBar 容器**/
    public boolean hasTopBar(){
        return false;
    }

    private TopBar topBar = null;

    private MyBaseActivity.FragmentListener fragmentListener;

    // 提供给fragment用的回调
    public interface FragmentListener {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        if (isFragmentMode()) {
            /*加载主层布局容器*/
            setContentView(R.layout.base_container);
            /*添加主页fragment，之后可继续进行 fragment 管理**/
            addContentFragment();
        }else {
            setContentView(getContentLayoutId());
            // The top bar is bound after setContentView, because it is found by id in the loaded
            // layout. It is bound before initContent, so content code can already set the bar's
            // views.
            if (hasTopBar()) initTopBar();
            /*直接进行布局内容初始化*/
            initContent();
        }

        AppActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        AppActivityStack.getInstance().removeActivity(this);
    }

    /**
     *  为 fragment 提供用
     * */
    public void setFragmentListener(FragmentListener fragmentListener) {
        // Called by MyBaseFragment and MyBaseListFragment when they create their views; each call
        // replaces the previously set listener.
        this.fragmentListener = fragmentListener;
    }

    /** 添加主页fragment */
    private void addContentFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever the container already holds, including a fragment restored
        // after recreation. commitAllowingStateLoss lets the commit go through even after the
        // activity's state has been saved.
        transaction.replace(R.id.fragment_container, createFragment());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClickLeft(View v) {

    }

    @Override
    public void onClickMiddle(View view) {

    }

    @Override
    public void onClickRight(View v) {

    }

    /**
     *  设置 topBar 标题栏
     *  @param left 可设置为 null ，不显示
     *  */
    public void setTitleLeft(View left){
        // Passing null, or calling when there is no top bar (fragment mode or hasTopBar() false),
        // leaves the bar unchanged. The tags 1, 2 and 3 mark which slot a view fills.
        if(left == null || topBar == null)
        {
            return;
        }

        left.setTag(Integer.valueOf(1));
        topBar.setLeft(left);
    }

    /**
     *  设置 topBar 标题栏
     *  @param middle 可设置为 null ，不显示
     *  */
    public void setTitleMiddle(View middle){
        // Tag 2 marks the middle slot; the same null and no-bar rule as setTitleLeft applies.
        if(middle == null || topBar == null)
        {
            return;
        }

        middle.setTag(Integer.valueOf(2));
        topBar.setMiddle(middle);
    }

    /**
     *  设置 topBar 标题栏
     *  @param right 可设置为 null ，不显示
     *  */
    public void setTitleRight(View right){
        // Tag 3 marks the right slot; the same null and no-bar rule applies.
        if(right == null || topBar == null)
        {
            return;
        }

        right.setTag(Integer.valueOf(3));
        topBar.setRight(right);
    }

    private void initTopBar()
    {
        // The content layout must hold a TopBar with id top_bar. This activity becomes its click
        // listener, so the empty onClick* methods above are the hooks to override.
        topBar = (TopBar)findViewById(R.id.top_bar);
        topBar.setBarClickListener(this);
    }

    @Override
    protected void onResume()
    {

        super.onResume();
    }

}
