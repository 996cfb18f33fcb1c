/*
 * Base fragment that inflates the subclass layout and binds ButterKnife views when the view is
 * created, then unbinds them when it is destroyed.
 */
package com.hospital.orthopedics.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载getLayoutResource()的布局到rootView，并绑定ButterKnife
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        // The binding is kept so the view references can be released later.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the view is destroyed, so fields are null until
        // onCreateView runs again.
        unbinder.unbind();
    }

    /**
     * 布局id
     */
    protected abstract int getLayoutResource();
}
