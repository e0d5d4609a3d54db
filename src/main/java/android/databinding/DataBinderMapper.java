/*
 * Maps bound layouts to their generated binding classes for DataBindingUtil: getLayoutId turns a
 * root view's "layout/..._0" tag into a layout id, and getDataBinder turns that id and the root
 * view into a binding object. Three layouts are known, and any other id or tag gives null or 0.
 * Binding variable id 1 is the one named item, which MainActivityTest sets on a card by number.
 */
package android.databinding;

import android.view.View;

import com.dev.minshoki.mysecret.R;
import com.dev.minshoki.mysecret.binding.BannerDialogBinding;
import com.dev.minshoki.mysecret.binding.LockCardBinding;
import com.dev.minshoki.mysecret.binding.PasswordSetupBinding;

/**
 * What the data binding compiler generates for this app: DataBindingUtil asks it which binding
 * class goes with each bound layout, found by layout id or by the root's "layout/..._0" tag.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        if (layoutId == R.layout.activity_add_secret) {
            return new PasswordSetupBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_ad_finish) {
            return new BannerDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.row_main) {
            return new LockCardBinding(bindingComponent, view);
        }
        // A null result tells DataBindingUtil that this layout has no binding class.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // No layout here is bound across several root views, so this overload gives null for every
        // id.
        return null;
    }

    int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_add_secret_0":
                return R.layout.activity_add_secret;
            case "layout/activity_ad_finish_0":
                return R.layout.activity_ad_finish;
            case "layout/row_main_0":
                return R.layout.row_main;
            default:
                // 0 is not a valid layout id, so it marks a tag with no binding.
                return 0;
        }
    }

    String convertBrIdToString(int id) {
        return id == 1 ? "item" : null;
    }
}
