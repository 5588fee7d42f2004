/*
 * Shows a single card image. newInstance stores an image reference, and once the layout is
 * inflated and bound, initView loads that reference into imgBg with Glide. The title, tips and
 * card layout are bound to views, but the code shown here does not set them.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class VipUpdateFragment extends Fragment {
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.txTips)
    TextView txTips;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.layCard)
    RelativeLayout layCard;
    
    private Context context;
    /**
     * Image model passed to Glide. It is set only through newInstance.
     */
    private String img;
    
    
    public static VipUpdateFragment newInstance(String img) {
        VipUpdateFragment fragment = new VipUpdateFragment();
        fragment.img = img;

        return fragment;
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        
        View contentView = inflater.inflate(R.layout.fragment_vipupdate, null);
        ButterKnife.bind(this, contentView);
        
        context = contentView.getContext();
        
        initView();
        
        return contentView;
        
    }
    
    private void initView() {
        // The same default drawable appears while the image loads and after a failed load, so the
        // card shows default art instead of an empty area.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.wd_hysj_dingbu_ka_moren)
                .error(R.drawable.wd_hysj_dingbu_ka_moren);
        
        // Glide.with(this) ties the request to this fragment's lifecycle, so the request is paused
        // or cancelled along with the fragment.
        Glide.with(this).load(img).apply(options).into(imgBg);
    }
}
