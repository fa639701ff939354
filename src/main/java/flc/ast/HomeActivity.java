/*
 * Adds all three pages to one container once, hidden, then switches by showing one page and hiding
 * the others, so each page keeps its state across tab changes. Tabs and pages are matched by
 * index: tab i shows page i. A broadcast receiver, registered in initView and unregistered in
 * onDestroy, toggles the tab bar.
 */
package flc.ast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FlowerFragment;
import flc.ast.fragment.HomePageFragment;
import flc.ast.fragment.TakePhotosFragment;

/**
 * The start: a tab bar over the home, flower and photos pages. A page in an edit mode sends "HIDE_HOME"
 * with "Message" true to hide the tab bar, and false to show it again.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Created along with the activity. The order must match the tabs array built in initView.
     */
    private final Fragment[] pages = {new HomePageFragment(), new FlowerFragment(), new TakePhotosFragment()};
    private TextView[] tabs;
    /**
     * A broadcast without the extra counts as false, so the bar is shown.
     */
    private final BroadcastReceiver hideHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean hide = intent.getBooleanExtra("Message", false);
            mDataBinding.llTabBar.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabFlower, mDataBinding.tvTabPhotos};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            // Every page is added and hidden in one transaction. commitNow runs it at once, so the
            // pages are already attached when showPage(0) runs from initData.
            transaction.add(R.id.flContainer, pages[i]).hide(pages[i]);
            tabs[i].setOnClickListener(this);
        }
        transaction.commitNow();
        // Registered only after the binding exists, since the receiver writes to mDataBinding.
        registerReceiver(hideHomeReceiver, new IntentFilter("HIDE_HOME"));
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                showPage(i);
            }
        }
    }

    /**
     * For example, showPage(2) shows the photos page, hides home and flower, and colours only
     * tvTabPhotos green.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
            // The selected tab turns green and the others grey; both colours are parsed again on
            // every call.
            tabs[i].setTextColor(i == index ? Color.parseColor("#2E7D32") : Color.parseColor("#7D7D7D"));
        }
        transaction.commitNow();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so that no broadcast reaches a destroyed screen. Each
        // registration in initView needs exactly one matching call here.
        unregisterReceiver(hideHomeReceiver);
        super.onDestroy();
    }
}
