/*
 * Keeps fixed client settings such as page size, payment type codes, shop names, menu titles and
 * icons, and discount rates, and turns the parallel arrays into model lists. Each builder makes a
 * new ArrayList per call, so a caller can change a returned list without touching the arrays,
 * which are themselves public and non-final.
 */
package com.valrizo.rymall.config;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.model.PaywayCheck;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    public static final int pageSize = 15;
    public static final String emptyValue = "";
    /**
     * payWayList repeats this value and wechatPayType as literals instead of reading the
     * constants, so editing them here does not change that list.
     */
    public static final String alipayAppType = "alipay_app";
    public static final String wechatPayType = "sybweixinapp";
    /**
     * wx pay tag
     */
    public static final String wechatPayTag = "sybweixinapp";
    /**
     * all shop names
     */
    public static String[] shopNames = new String[]{
            "星河商城", "星河商城", "星河商城", "星河商城", "星河商城",
            "星河商城", "星河商城", "星河商城", "星河商城", "星河商城",
            "星河商城", "星河商城", "星河商城", "星河商城", "星河商城",
            "星河商城", "星河商城", "星河商城", "星河商城", "星河商城",
            "星河商城", "星河商城", "星河商城", "星河商城", "星河商城",
            "星河商城", "星河商城", "星河商城", "星河商城", "星河商城",
            "星河商城", "星河商城", "星河商城", "星河商城", "星河商城",
            "星河商城", "星河商城", "星河商城", "星河商城", "星河商城",
            "星河商城", "星河商城", "星河商城"};

    /**
     * Returns the first size entries of shopNames in order, e.g. size 3 gives three copies of the
     * one name; size 0 or less gives an empty list, and a size above the array length, now 43,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static List<String> shopNameList(int size){
        List<String> data = new ArrayList<>();
        for(int i = 0; i < size; i++){
            data.add(shopNames[i]);
        }
        return data;
    }

    /**
     * With isShop false the list has two entries, WeChat at index 0 and Alipay at 1; with true the
     * card entry goes first and shifts them to 1 and 2, so index-based callers must check isShop.
     */
    public static List<PaywayCheck> payWayList(boolean isShop){
        List<PaywayCheck> payway = new ArrayList<>();
        if(isShop){
            payway.add(new PaywayCheck("星河一卡通支付", "星河一卡通在线支付", "", 2, R.drawable.zf_yue));
        }
        payway.add(new PaywayCheck("微信支付", "快捷、安全、新体验", "sybweixinapp", 0, R.drawable.zf_weixin));
        payway.add(new PaywayCheck("支付宝支付", "支持支付宝用户使用", "alipay_app", 1, R.drawable.zf_zhifubao));
        return payway;
    }
    /**
     * menu icon
     */
    public static int[] sortIcons = new int[]{
            R.drawable.sort1, R.drawable.sort2,
            R.drawable.sort3, R.drawable.sort4,
            R.drawable.sort5, R.drawable.sort6,
            R.drawable.sort7, R.drawable.sort8,
            R.drawable.sort9, R.drawable.sort10
    };
    /**
     * menu title
     */
    public static String[] menuTitles = new String[]{
            "认证", "会员升级", "分类", "邀请",
            "报销", "积分商城", "星河钱包", "小游戏",
            "周边", "关于我们"
    };
    /**
     * menu sort list
     * @return list of menu sorts
     */
    public static List<Home.Sorts.Data> sortList(){
        // Pairs each title with the icon at the same index and uses that index as the item id, 0
        // to 9; menuTitles must not outgrow sortIcons, or the loop throws.
        List<Home.Sorts.Data> sorts = new ArrayList<>();
        for(int i = 0; i < menuTitles.length; i++){
            sorts.add(new Home.Sorts.Data(i, menuTitles[i], sortIcons[i]));
        }
        return sorts;
    }

    /**
     * discount rate
     */
    public static String[] discountRates = {
            "100%", "50%", "20%"
    };
    /**
     * serviceFees
     */
    public static String[] serviceFees = {
            "服务费10%", "服务费5%", "服务费2%"
    };

    public static List<Home.ProportionIntegral.Data> proportionIntegralList(){
        List<Home.ProportionIntegral.Data> list = new ArrayList<>();
        // The first branch's 1 equals i + 1, so items get 1, 2 and 3 and only the first gets true;
        // serviceFees must be at least as long as discountRates.
        for(int i = 0; i < discountRates.length; i++){
            if(i == 0){
                list.add(new Home.ProportionIntegral.Data(discountRates[i], serviceFees[i], 1, true));
            }else{
                list.add(new Home.ProportionIntegral.Data(discountRates[i], serviceFees[i], i + 1, false));
            }
        }

        return list;
    }
}
