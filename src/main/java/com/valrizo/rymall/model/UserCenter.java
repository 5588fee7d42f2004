/*
 * Holds the account-side response models, from profile and login through orders, memberships,
 * account logs, favourites, addresses and store status. Each is a static nested Serializable class
 * of public fields that callers read directly, with no methods at all. Most wrap a String status
 * and msg around one bean, a list of beans or a bare value such as a token or a code. Paged lists
 * carry a page object whose page and now are int while num is a String. Names such as Data,
 * ListBean, PageBean, StoreInfoBean and OrderCount repeat across wrappers and in Store, so
 * references must name the right outer class.
 */
package com.valrizo.rymall.model;

import java.io.Serializable;
import java.util.List;

/**
 * UserCenter has no fields of its own and only groups the nested models, which are reached by
 * their qualified names such as UserCenter.UserInfo.Data.
 */
public class UserCenter implements Serializable {

    /**
     * User profile response. Its list field holds one Data object, not a List.
     */
    public static class UserInfo implements Serializable {
        public String status;
        public String msg;
        /**
         * Stays null unless assigned, so check it before reading profile values.
         */
        public Data list;

        /**
         * The full user profile. Apart from the nested store and order_count beans, every value is
         * a String, including balances such as user_money and user_silver, so parse them before
         * doing arithmetic.
         */
        public static class Data implements Serializable {
            public String username;
            public String user_nickname;
            public String id;
            public String password;
            public String sex;
            public String true_name;
            public String type_name;
            public String mobile_phone;
            public String user_type;
            public String wx_code_img;
            public String user_money;
            public String freeze_money;
            public String user_gold;
            public String yewu_id;
            public String city;
            public String district;
            public String province;
            public String ico;
            public String sort;
            public String status;
            public String user_pay;
            /**
             * Nested store record of the user; it stays null unless assigned, so check it before
             * reading.
             */
            public StoreBean store;
            public String sell_yesterday_order_num;
            public String sell_yesterday_in_money;
            public String sell_day_order_num;
            public String sell_day_in_money;
            public String pay_points;
            public String rebate_num;
            public String old_rebate_num;
            public String rebate_sell_num;
            public String old_rebate_sell_num;
            public String order_ratio;
            public String bankid;
            public String banknum;
            public String bankaddress;
            public String wx_openid;
            public String address;
            public String norder_keys;
            public String is_vip;
            public String valid;
            public String order_money;
            public String last_session;
            public String question;
            public String office_phone;
            public String email;
            public String city_name;
            public String district_name;
            public String answer;
            public String group_id;
            public String home_phone;
            public String qq;
            public String minwithdraw;
            public String compayname;
            public String idcard;
            public String perfect;
            public String compayid;
            public String compaycounent;
            public String reg_time;

            //会员等级
            public String user_zengzhi;//增值会员  0                无    1      有
            public String user_xiaobao;//消保会员  0                无    2      有
            public String user_dabao;//大宝会员  0                无    3      有
            public String user_aixin;//爱心会员  0                无    4      有
            public String user_nengliang;//能量会员  0                无    5      有
            public String user_fuxiao;//孵销会员  0                无    6      有

            /**
             * Flag fields such as is_ban, user_renzheng and the membership fields above are
             * compared as text, for example equals("0"), not as numbers.
             */
            public String is_ban;//是否交易 0交易 1禁止交易
            public String min_paymoney;//最低可用消费币
            public String freeze_silver;//冻结的消费币值
            public String user_renzheng;//用户认证状态//0未认证1个人审核中2企业审核中3个人认证4企业认证
            public String pinpass;//用户支付密码
            public String user_silver;//消费币余额
            public String invite_id;
            public String invite_url;
            public String invite_num;
            public String site_qq2;
            public String site_qq1;
            public String invite_title;
            public String bank_province;
            public String bank_province_name;
            public String bank_city;
            public String bank_city_name;
            public String bank_district;
            public String bank_district_name;
            public String parent_id;
            public String province_name;
            public String bank_name;
            public String invite_desc;
            public String invite_img;
            public String invite_str;
            public String bank_mobile;
            public String invite_money;
            public String site_tel;
            public String exp;
            /**
             * Uses the OrderCount type nested below, whose keys (delivery, finish, pay, comment)
             * differ from Store.OrderCount.CountBean.
             */
            public OrderCount order_count;
            public String user_jifen;
            public String address_id;
            public String offline_text;

            public String agency_id;//代理商id
            public String invite_qrcode;
            public String widthdrawnum;//提现申请中的金额
            public String dowithdrawnum;//已经提现的金额
            public String allinpay_uid;//通联支付id
            public String birthday;
            public String freeze_gold;
            public String is_area;
            public String last_login;
            public String msn;
            public String reg_ip;
            public String repwd_key;
            public String sell_pay_points;
            public String user_card;
            public String withdraw;

            /**
             * Store fields embedded in the profile, all Strings. It is a separate type from
             * Store.StoreDetails.StoreInfoBean even where the field names match.
             */
            public static class StoreBean implements Serializable {
                public String company_name;
                public String fenlei;
                public String address;
                public String business;
                public String company_logo;
                public String status;
                public String id;
                public String user_id;
                public String tuijian;
                public String content;
                public String phone;
                public String city;
                public String lng;
                public String lat;
                public String geohash;
                public String realname;
                public String union_img;
                public String union_car;
                public String is_open;
                public String add_time;
                public String district;
                public String province;
            }

            /**
             * Four per-state order counts, each a String.
             */
            public static class OrderCount implements Serializable {
                public String delivery;
                public String finish;
                public String pay;
                public String comment;
            }
        }
    }

    /**
     * Wraps a single username in user, so callers read user.username only after checking that user
     * is not null.
     */
    public static class getUserName implements Serializable {
        public String status;
        public String msg;
        public User user;

        public static class User implements Serializable {
            public String username;
        }
    }

    /**
     * Flat response: code is a String next to status and msg, with no nested bean.
     */
    public static class MakePayOrder implements Serializable {
        public String status;
        public String msg;
        public String code;
    }

    /**
     * Flat login response; token is a single String next to status and msg.
     */
    public static class Login implements Serializable {

        public String status;
        public String msg;
        public String token;
    }

    /**
     * List of banks, each entry an id and name pair held as Strings.
     */
    public static class Bank implements Serializable {

        public String status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String id;
            public String name;
        }
    }

    /**
     * List of areas; each entry carries area_id and area_name rather than id and name, unlike
     * Bank.Data.
     */
    public static class Area implements Serializable {

        public String status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String area_id;
            public String area_name;
        }
    }

    /**
     * Upload response whose list holds one Data per returned image, so one upload can yield
     * several entries.
     */
    public static class FileUpLoad implements Serializable {


        public String status;
        public String msg;
        public List<Data> list;

        public static class Data implements Serializable {
            public String img;
        }
    }

    /**
     * Flat order-creation response. money is text and order_sn and order_id are separate fields,
     * so parse money before any arithmetic.
     */
    public static class MakeOrder implements Serializable {


        public String status;
        public String msg;
        public String order_sn;
        public String money;
        public String order_type;
        public String order_id;
    }

    /**
     * Response with a summary info bean and a per-row list of ListBean entries, alongside
     * order_id.
     */
    public static class MakeOrderList implements Serializable {


        public String status;
        public String msg;
        public String order_id;
        public InfoBean info;

        /**
         * Summary figures. Only year_bili and month_bili are float; all the amounts that follow
         * stay String and need parsing.
         */
        public static class InfoBean implements Serializable {

            public float year_bili;
            public float month_bili;     //月提成比例
            public String use_order_money;// 可操作交易资金
            public String wangyue_order_money;// 往月交易资金
            public String benyue_remain_order_money;// 本月可用资金
            public String wangyue_remain_order_money;// 往月可用资金
            public String benyue_keyong_order_money;// 本月未使用资金
            public String max_order_money_year;//  本年可用资金
            public String max_order_money_month;//本月可用资金
            public String year_remain_order_money;///本年可用资金减去不可转资金操作
            public String wangyue_use_order_money;//往月已操作资金总额
            public String benyue_use_order_money;//本月已操作资金总额
        }

        /**
         * Declared after InfoBean but part of the same response; each ListBean is one row.
         */
        public List<ListBean> list;

        /**
         * One row; money and baoxiao_rebate are text, and time is formatted as its comment
         * describes.
         */
        public static class ListBean implements Serializable {

            public String time;//月份 格式 yyyy-mm
            public String id;
            public String money;
            public String username;
            public String baoxiao_rebate;
            public String create_time;
        }
    }

    /**
     * Paged record list; its paging type is named Page, not PageBean, but has the same layout: int
     * page and now, String num.
     */
    public static class MakeOrderRecordList implements Serializable {


        public String msg;
        public String status;
        public Page page;

        public static class Page implements Serializable {
            public int page;
            public String num;
            public int now;
        }

        public List<ListBean> list;

        /**
         * One record. is_gopay and baoxiao_status are int, while pay_status and order_status are
         * String, so the two groups are compared differently.
         */
        public static class ListBean implements Serializable {


            public String real_amount;//实际金额
            public String paymoney;
            public int is_gopay;//支付方式
            public String baoxiao_status_name;//订单标题
            public String create_time;//时间戳
            public String user_id;
            public String user_name;
            public String pay_status;
            public String sell_uid;
            public String order_type;
            public String order_sn;
            public String baoxiao_rebate;   //交易资金
            public int baoxiao_status;
            public String order_status;
            public String id;
            public String baoxiao_fee_type;     //费用类型
        }
    }

    /**
     * List of membership types, one ListBean per type.
     */
    public static class VipType implements Serializable {

        public String msg;
        public String status;
        public List<ListBean> list;

        /**
         * is_up is an int while user_type and type are Strings.
         */
        public static class ListBean implements Serializable {


            public String user_type_name;
            public String up_money;
            public String link_url;
            public String type;
            public String  user_type; //用户类型1商家2体验商家
            public int is_up;
            public String type_name; //获取类型
            public String type_info; //收益(百分比加提字)
            public String bg;
        }
    }

    /**
     * Response with a top-level money String and a money_type list.
     */
    public static class AccountType implements Serializable {

        public String msg;
        public String money;
        public String status;
        public List<MoneyTypeBean> money_type;

        /**
         * Each money type pairs a name with an int typeid.
         */
        public static class MoneyTypeBean implements Serializable {
            public String name;
            public int typeid;
        }
    }

    /**
     * Card list response; card_num sits at the top level next to the list.
     */
    public static class VipCardList implements Serializable {

        public String status;
        public String msg;
        public String card_num;
        public List<ListBean> list;

        /**
         * One card; money and buy_money are text.
         */
        public static class ListBean implements Serializable {
            public String id;
            public String money;
            public String buy_money;
            public String bg;
            /**
             * The only field in this bean with a default; a new instance starts unselected.
             */
            public boolean isselect = false;
        }
    }


    /**
     * Paged account log list with the usual PageBean layout.
     */
    public static class AccountLogList implements Serializable {
        public String status;
        public String msg;
        public PageBean page;
        public List<ListBean> list;

        public static class PageBean implements Serializable {
            /**
             * page : 1
             * num : 1
             * now : 1
             */

            public int page;
            public String num;
            public int now;
        }

        /**
         * One log row; every value, including money and type, is a String.
         */
        public static class ListBean implements Serializable {
            /**
             * user_money :154100.00
             * money :13465.00
             * freeze_money :
             * dateline :1542360873
             * info :[{"key":"orderMoney","value":"11193元"}]
             * type :61
             */

            public String user_money;
            public String money;
            public String freeze_money;
            public String dateline;
            public String type;
            /**
             * Kept as raw text, so callers parse it themselves to reach the key and value pairs
             * inside.
             */
            public String info;//[{"key":"orderMoney","value":"11193元"}]
        }

    }

    /**
     * Favourite goods list; one ListBean per goods.
     */
    public static class CollectGoods implements Serializable {


        public String status;
        public String msg;
        public List<ListBean> list;

        public static class ListBean implements Serializable {


            public String shop_price;
            public String thumb;
            public String name;
            /**
             * goodsid has no underscore, unlike goods_id in the other goods beans, so code mapping
             * between them must rename it.
             */
            public String goodsid;
        }
    }

    /**
     * Favourite stores list; one ListBean per store.
     */
    public static class CollectStore implements Serializable {

        public String status;
        public String msg;
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public String city_name;
            public String district_name;
            public String company_logo;
            public String address;
            public String id;// 该参数为店铺id,非收藏id
            public String user_id;
            public String company_name;
            public String province_name;
        }
    }

    /**
     * Message list; one ListBean per message, all fields Strings.
     */
    public static class MessageList implements Serializable {
        public String msg;
        public String status;
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            /**
             * id : 14249
             * user_id : 4272
             * title : 您已支付成功!
             * content : 尊敬的商家!
             * <p>                                          您的平台任务:微咨询900条已经支付成功!
             * <p>                                          祝您工作顺利！
             * link : /pay/serviceList
             * status : 0
             * sort : 32
             * time : 1498808422
             * stype : 0
             */

            public String id;
            public String user_id;
            public String title;
            public String content;
            public String link;
            public String status;
            public String sort;
            public String time;
            public String stype;
        }
    }

    /**
     * Address list; one ListBean per address, with location held both as codes and as names.
     */
    public static class AddressList implements Serializable {
        public String status;
        public String msg;
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public String zipcode;
            public String address;
            public String user_id;
            public String mobile;
            public String address_name;
            public String id;
            public String sort;
            public String status;
            public String tel;
            public String province;
            public String city;
            public String best_time;
            public String province_name;
            public String city_name;
            public String district;
            public String district_name;
        }
    }

    /**
     * Invite record list; here list is declared before page, and PageBean has the usual int page
     * and now with a String num.
     */
    public static class InviteRecordList implements Serializable {

        public String status;
        public String msg;
        public List<ListBean> list;
        public PageBean page;

        public static class ListBean implements Serializable {

            public String id;
            public String username;
            public String phone;
            public String regtime;
            public String user_type;
            public String user_type_name;

        }

        public static class PageBean implements Serializable {
            /**
             * page : 1
             * num : 1
             * now : 1
             */

            public int page;
            public String num;
            public int now;
        }
    }

    /**
     * Order detail response wrapping a single OrderInfoBean in order_info.
     */
    public static class ShoppingOrderDetail implements Serializable {
        public String status;
        public String msg;
        public OrderInfoBean order_info;

        /**
         * Full order record. It nests currstep, return_info, store_info and a goods_info list,
         * each of which stays null unless assigned.
         */
        public static class OrderInfoBean implements Serializable {

            public String id;
            public String oid;
            public String user_id;
            public String address;
            public String source;
            public String area;
            public CurrstepBean currstep;
            public String integral;
            public String paymoney;
            public String order_status;
            public String pay_status;
            public String user_points;
            public String sell_uid;
            public String sell_points;
            public String order_id;
            public String completion_time;
            public String is_return;
            public String order_type;
            public String confirm_time;
            public String payorder;
            public String is_comment;
            public String trade_no;
            public String pay_type;
            public String use_fuxiaoquan;
            public String fuxiaoquan;
            public String h_invite_id;
            public String is_silver;
            public String silver_amount;
            public String is_gold;
            public String gold_amount;
            public String ratio;
            public String coupons;
            public String coupons_id;
            public String baoxiao_type;
            /**
             * invoice_title is a boolean here, while Store.StoreOrderList.ListBean declares it as
             * a String.
             */
            public boolean invoice_title;
            public String telphone;
            public String user_name;
            public String accept_name;
            public String is_changjia;
            public String ag_sell_id;
            public String pay_code;
            public String ratio_money;
            public String is_fenpei;
            /**
             * fenpei_money, cancel_info and order_pic are Object, so check the runtime type before
             * casting.
             */
            public Object fenpei_money;
            public String delivery_id;
            public String delivery_time;
            public String delivery_status;
            public String delivery_sn;
            public Object cancel_info;
            public Object order_pic;
            /**
             * goods_num is a String here, while Store.StoreOrderList.ListBean keeps its count in
             * the int nums.
             */
            public String goods_num;
            public String give_point;
            public String discount;
            public String insured;
            public String real_amount;
            public String payable_amount;
            public String payable_freight;
            public String balance_amount;
            public String pnum;
            public String delivery_txt;
            public String promotion_id;
            public String promotion_msg;
            public String now_amount;//当前价格
            public String is_vip;
            public String is_happy;
            public String area_name;
            public String charge_amount;
            public String charge_bank;
            public String charge_type;
            public String city;
            public String city_name;
            public String create_time;
            public String current_status;
            public String give_coupons_id;
            public String mobile;
            public String order_sn;
            public String pay_amount;
            public String pay_time;
            public String postscript;
            public String province;
            public String province_name;
            public ReturnInfo return_info;
            public String return_time;
            public String sell_type;
            public String send_time;
            public String sort;
            public StoreInfoBean store_info;
            public String taxes;
            public String yanchang;
            public String zipcode;
            public List<GoodsInfoBean> goods_info;
            public String enname;

            /**
             * Return details; every field in the sample is empty. return_imgs is a list of strings
             * while all the other fields are single Strings.
             */
            public static class ReturnInfo implements Serializable {
                /**
                 * rid :
                 * return_status :
                 * return_status_txt :
                 * return_text :
                 * return_descript :
                 * return_imgs :
                 * return_delivery_name :
                 * return_delivery_sn :
                 * return_date :
                 * return_examine_date :
                 */

                public String rid;
                public String return_status;
                public String return_status_txt;
                public String return_text;
                public String return_descript;
                public String return_delivery_name;
                public String return_delivery_sn;
                public String return_date;
                public String return_examine_date;
                public List<String> return_imgs;
            }


            /**
             * Minimal store data for the order: location codes and names, company name and
             * user_id.
             */
            public static class StoreInfoBean implements Serializable {
                public String city;
                public String city_name;
                public String district;
                public String district_name;
                public String province;
                public String province_name;
                public String company_name;
                public String user_id;
            }

            /**
             * One goods line; compared with Store.StoreOrderList.ListBean.InfoBean it adds
             * spec_text and lacks spec_array.
             */
            public static class GoodsInfoBean implements Serializable {

                public String cat_ids;
                public String give_point;
                public String ratio;
                public String name;
                public String goods_number;
                public String thumb;
                public String status;
                public String shop_number;
                public String shop_price;
                public String goods_id;
                public String product_id;
                public String return_nums;
                public String attribute;
                public String barcode;
                public String dateline;
                public String give_coupons_id;
                public String spec_text;
                public String order_id;
                public String id;
                public String user_id;
                public String promotion_id;
                public String brand_id;
                public String goods_spec_name;
                public String integral;
            }

            /**
             * Here step_id is a String (sample "1"), unlike the int step_id in
             * Store.StoreOrderList.ListBean.CurrstepBean.
             */
            public static class CurrstepBean implements Serializable {
                /**
                 * step_id : 1
                 * step_txt : 待付款
                 */

                public String step_id;
                public String step_txt;
            }
        }
    }

    /**
     * Store status response; store_status is an int next to the String status, so the two are
     * compared in different ways.
     */
    public static class StoreStatus implements Serializable {

        public String status;
        public String msg;
        public int store_status;
        public StoreInfoBean store_info;

        /**
         * Store application data; compay_img is a list, while compayid_img is a single String.
         */
        public static class StoreInfoBean implements Serializable {

            public String id;
            public String fenlei;
            public String company_logo;
            public String company_name;
            public String user_id;
            public String add_time;
            public String status;
            public String address;
            public String compayid;
            public String phone;
            public String compayid_img;
            public String compaycounent;
            public String agency_id;
            public String deal_info;
            public String province;
            public String city;
            public String district;
            public String realname;
            public String fenlei_name;
            public String business_time;
            public String province_name;
            public String city_name;
            public String district_name;
            public String business;
            public String company_id_card;
            public String content;
            public List<String> compay_img;
        }
    }
}
