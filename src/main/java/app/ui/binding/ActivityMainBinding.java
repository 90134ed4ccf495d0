/*
 * Holds the main screen's three required views plus its root. inflate inflates the layout with no
 * parent and checks banner, then bottomNavigation, then viewPager. The first one absent stops the
 * lookup with a NullPointerException that names it. Only a complete set produces a binding, and
 * getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_main: the tab pages, the banner and the bottom tabs.
 */
public final class ActivityMainBinding implements RootBinding {
  /**
   * Typed as LinearLayout because inflate casts the layout root to it; another root type would
   * fail that cast.
   */
  public final LinearLayout rootView;

  public final FrameLayout banner;
  /**
   * Cast straight to the Material BottomNavigationView class, so inflate fails with a
   * ClassCastException if the id belongs to another widget.
   */
  public final BottomNavigationView bottomNavigation;
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner,
                             @NonNull BottomNavigationView bottomNavigation,
                             @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns the root detached, without applying its own layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    // A failed lookup breaks to the throw; success returns from inside the block.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) AppUtils.findChildViewById(id, root);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) AppUtils.findChildViewById(id, root);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all three lookups found a view.
      return new ActivityMainBinding((LinearLayout) root, banner, bottomNavigation, viewPager);
    }
    // id still holds the lookup that failed, so the message names it in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
