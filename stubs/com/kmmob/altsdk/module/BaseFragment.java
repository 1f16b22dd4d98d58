// Stand-in for the maker's SDK: the base of the app's fragments.
package com.kmmob.altsdk.module;

import android.app.Fragment;

public class BaseFragment extends Fragment {
    public void initView() {
    }

    public void initData() {
    }
}
