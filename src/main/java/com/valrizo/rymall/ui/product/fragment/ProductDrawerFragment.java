/*
 * Right-hand price filter drawer. Tapping OK turns the two inputs into a SortData.SortEntry, puts
 * the lower bound first, posts it on the default EventBus for ProductFragment and closes the
 * drawer. setDrawerLayout must be called before OK is tapped.
 */
package com.valrizo.rymall.ui.product.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.SortData;

import org.greenrobot.eventbus.EventBus;

/**
 * 产品列表右侧侧边栏
 */
public class ProductDrawerFragment extends Fragment {
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.et_price_from)
    EditText etPriceFrom;
    @BindView(R.id.et_price_to)
    EditText etPriceTo;
    Unbinder unbinder;
    private DrawerLayout drawerLayout;

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.drawerlayout_right, container, false);
        // The unbinder is released in onDestroyView, so the view fields do not outlive the view.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvClean.setOnClickListener(new ClearPriceListener(this));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnOK)
    public void onViewClicked() {
        String priceFrom=etPriceFrom.getText().toString().trim();
        String priceTo=etPriceTo.getText().toString().trim();
        // When both inputs are empty nothing is posted; the drawer just closes.
        if("".equals(priceFrom)&&"".equals(priceTo)){
            drawerLayout.closeDrawers();
        }else{
            // When one bound is empty, both strings are posted without parsing or ordering, for
            // example from "" to "100".
            if("".equals(priceFrom)||"".equals(priceTo)){
                EventBus.getDefault().post(new SortData.SortEntry("", priceFrom, priceTo, ""));
            }else{
                // Text such as "abc" makes parseFloat throw; the catch posts nothing, and the
                // drawer still closes.
                try {
                    float subPriceFrom = Float.parseFloat(priceFrom);
                    float subPriceTo = Float.parseFloat(priceTo);
                    // "50" and "20" are posted as 20 then 50; equal values also take the swap
                    // branch, which produces the same pair.
                    if (subPriceFrom < subPriceTo) {
                        // 小于,不需要处理
                        EventBus.getDefault().post(new SortData.SortEntry("", priceFrom, priceTo, ""));
                    } else {
                        // 大于,进行对调
                        EventBus.getDefault().post(new SortData.SortEntry("", priceTo, priceFrom, ""));
                    }
                }catch (Exception e){

                }
            }
            drawerLayout.closeDrawers();
        }
    }
}
