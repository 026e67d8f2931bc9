/*
 * Base fragment that keeps its host as context and activity once attached. On each view creation
 * it inflates the subclass's layout, binds ButterKnife fields to it and then calls initView before
 * returning the view.
 */
package ysyp.sdkjfrwnv.ccday.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base page. Subclasses supply getLayoutId and initView; the views are bound before initView runs.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Both are set in onAttach, which runs before onCreateView, so initView can use them.
        activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes first so that bound views exist inside initView; initView runs again
        // whenever the view is rebuilt.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 获取渲染布局的资源id
     */
    protected abstract int getLayoutId();

    /**
     * 界面操作逻辑写在这里
     */
    protected abstract void initView();
}
