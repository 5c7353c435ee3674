/*
 * Main screen that shows a KSVideoFragment and a LuckyFragment in a ViewPager, but only after the
 * user has accepted the privacy policy. When consent is not stored, loadData shows a dialog.
 * Agreeing stores consent, calls CustomApplication.initUmeng and initKsSdk, and builds the pages.
 * Refusing finishes the activity. Once consent is stored, later launches go straight to the pages
 * without asking.
 */
package com.nordelor.easyly.comfortable.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordelor.easyly.comfortable.R;
import com.nordelor.easyly.comfortable.application.CustomApplication;
import com.nordelor.easyly.comfortable.ui.fragment.KSVideoFragment;
import com.nordelor.easyly.comfortable.ui.fragment.LuckyFragment;

import unnamed.ActivityDelegate;
import unnamed.PageModel;
import unnamed.PrivacyHelper;
import unnamed.ViewCallback;

public class MainActivity extends BaseActivity {

  public static final String TAG = "MainActivity";

  @Override public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override public void loadData() {
    if (PrivacyHelper.isAgreed()) {
      showPages();
      return;
    }
    // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so one
    // of the two buttons must be chosen; otherwise the screen could stay empty with neither pages
    // nor a decision.
    new AlertDialog.Builder(this)
        .setTitle(R.string.privacy_title)
        .setMessage(R.string.privacy_message)
        .setCancelable(false)
        .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            PrivacyHelper.setAgreed(true);
            // The SDKs start here, right after consent is saved, because the app tests show
            // CustomApplication's onCreate starts the Kuaishou SDK only when consent is already
            // stored.
            CustomApplication.initUmeng();
            CustomApplication.initKsSdk();
            showPages();
          }
        })
        .setNegativeButton(R.string.refuse, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        })
        .show();
  }

  private void showPages() {
    // Both fragments are made once per showPages call and held in this array, so getItem hands
    // back the same instance for position 0 or 1 each time it is asked.
    final Fragment[] pages = {new KSVideoFragment(), new LuckyFragment()};
    ViewPager pager = findViewById(R.id.pager);
    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int position) {
        return pages[position];
      }

      @Override public int getCount() {
        return pages.length;
      }
    });
  }

  @Override public PageModel getModel() {
    return null;
  }

  @Override public ViewCallback getViewCallback() {
    return null;
  }

  @Override public ActivityDelegate getDelegate() {
    return null;
  }
}
