/*
 * Lists the app's server endpoints as constant strings, each made by appending an index.php query
 * to one shared base address. Every query names a module in m, a controller in c and an action in
 * a. All but fapiaoDemo use module jason, and a few also fix an id. Request code reads these
 * fields directly, so the class has no state or methods, and the grouping comments only sort
 * entries by feature.
 */
package com.valrizo.rymall.config;

public class ApiUrls {
    /**
     * Ends with a slash, so entries append index.php directly. As a compile-time constant it makes
     * every field below a constant too, and Java copies such constants into the classes that read
     * them, so changing this value means rebuilding those callers as well.
     */
    private static final String baseUrl = "https://api.shop.example/";
    /**
     * user
     */
    public static final String sendMsg = baseUrl + "index.php?m=jason&c=public&a=sendmsg";
    /**
     * Each entry already contains a question mark, so callers must join any extra parameters with
     * an ampersand instead of starting a second query.
     */
    public static final String areaItem = baseUrl + "index.php?m=jason&c=public&a=getAreaitem";
    public static final String regApi = baseUrl + "index.php?m=jason&c=User&a=regapi";
    public static final String userInfo = baseUrl + "index.php?m=jason&c=User&a=userinfo";
    public static final String editUserNickname = baseUrl + "index.php?m=jason&c=User&a=edit_user_nickname";
    public static final String editPassword = baseUrl + "index.php?m=jason&c=User&a=editpassword";
    public static final String editPinPass = baseUrl + "index.php?m=jason&c=User&a=editpinpass";
    /**
     * The controller is written in lower case here but as User in most neighbours; every string is
     * sent exactly as typed, so a copied entry keeps its original case.
     */
    public static final String sellRenzheng = baseUrl + "index.php?m=jason&c=user&a=sell_renzheng";
    public static final String getSellRezheng = baseUrl + "index.php?m=jason&c=User&a=get_sell_rezheng";
    public static final String bankList = baseUrl + "index.php?m=jason&c=user&a=bank_list";
    /**
     * collectList and collectListStore differ only by the _store action suffix; delCollect and
     * delCollectStore differ by a bare store suffix, with no underscore.
     */
    public static final String collectList = baseUrl + "index.php?m=jason&c=User&a=collectlist";
    public static final String delCollect = baseUrl + "index.php?m=jason&c=User&a=delcollect";
    public static final String collectListStore = baseUrl + "index.php?m=jason&c=User&a=collectlist_store";
    public static final String addAddress = baseUrl + "index.php?m=jason&c=User&a=addaddress";
    public static final String editAddress = baseUrl + "index.php?m=jason&c=User&a=editaddress";
    public static final String addressList = baseUrl + "index.php?m=jason&c=User&a=addresslist";
    public static final String delAddress = baseUrl + "index.php?m=jason&c=User&a=deladdress";
    public static final String getMsg = baseUrl + "index.php?m=jason&c=User&a=getMsg";

    /**
     * store
     */
    public static final String storeLists = baseUrl + "index.php?m=jason&c=Store&a=lists";
    /**
     * goodsDel, goodsXiajia and goodsShangjia are three actions on the same Store controller, and
     * their field names copy the action text.
     */
    public static final String goodsDel = baseUrl + "index.php?m=jason&c=Store&a=goods_del";
    public static final String goodsXiajia = baseUrl + "index.php?m=jason&c=Store&a=goods_xiajia";
    public static final String goodsShangjia = baseUrl + "index.php?m=jason&c=Store&a=goods_shangjia";
    public static final String storeHelp = baseUrl + "index.php?m=jason&c=Store&a=store_help";
    public static final String storeInfo = baseUrl + "index.php?m=jason&c=Store&a=storeinfo";
    public static final String goodsAdd = baseUrl + "index.php?m=jason&c=Store&a=goodsAdd";
    public static final String getBrand = baseUrl + "index.php?m=jason&c=Store&a=getBrand";
    public static final String goodsEdit = baseUrl + "index.php?m=jason&c=Store&a=goodsEdit";
    public static final String orderList = baseUrl + "index.php?m=jason&c=Store&a=order_list";
    public static final String getUnionList = baseUrl + "index.php?m=jason&c=Store&a=getUnionlist";
    public static final String storeInfoAdd = baseUrl + "index.php?m=jason&c=Store&a=storeinfo_add";
    public static final String getComment = baseUrl + "index.php?m=jason&c=Store&a=getComment";
    public static final String commentRe = baseUrl + "index.php?m=jason&c=Store&a=Comment_re";
    public static final String orderDetail = baseUrl + "index.php?m=jason&c=Store&a=order_detail";
    public static final String getDelivery = baseUrl + "index.php?m=jason&c=Store&a=getDelivery";
    public static final String orderDeliver = baseUrl + "index.php?m=jason&c=Store&a=order_deliver";
    /**
     * Sits among the store entries but routes to the Shop controller, like cartAdd and
     * orderSubmit.
     */
    public static final String quickBuy = baseUrl + "index.php?m=jason&c=Shop&a=quick_buy";
    public static final String storeCount = baseUrl + "index.php?m=jason&c=Store&a=store_count";
    /**
     * Uses lower-case store, as does storeReturnList; shopReturnList sends the same return_list
     * action to the shop controller instead, so pick by controller, not by action name.
     */
    public static final String returnOrderDo = baseUrl + "index.php?m=jason&c=store&a=return_order_do";

    /**
     * 爆销
     */
    public static final String baoxiaoCount = baseUrl + "index.php?m=jason&c=User&a=baoxiao_count";
    /**
     * baoxiaoLog and baoxiaoLogSell differ only by the _sell action suffix and share the User
     * controller with baoxiaoCount.
     */
    public static final String baoxiaoLog = baseUrl + "index.php?m=jason&c=User&a=baoxiaolog";
    public static final String baoxiaoLogSell = baseUrl + "index.php?m=jason&c=User&a=baoxiaolog_sell";

    /**
     * 绑定手机号
     */
    public static final String unbindMobile = baseUrl + "index.php?m=jason&c=User&a=unbind_mobile";
    /**
     * Action spellings in this group mix styles (bind_mobile, checkUserMobile, find_pwd); each
     * must match the server text character for character.
     */
    public static final String bindMobile = baseUrl + "index.php?m=jason&c=User&a=bind_mobile";
    public static final String checkUserMobile = baseUrl + "index.php?m=jason&c=User&a=checkUserMobile";
    public static final String findPwd = baseUrl + "index.php?m=jason&c=User&a=find_pwd";
    /**
     * icon
     */
    public static final String uploadImg = baseUrl + "index.php?m=jason&c=User&a=upload_img";
    /**
     * Shares the icon grouping with uploadImg but calls a separate getuser_username action on the
     * same User controller.
     */
    public static final String getUserUsername = baseUrl + "index.php?m=jason&c=User&a=getuser_username";

    /**
     * shop
     */
    public static final String shopIndex = baseUrl + "index.php?m=jason&c=Shop&a=getIndex";
    public static final String newsList = baseUrl + "index.php?m=jason&c=Shop&a=getNewslist";
    public static final String cartAdd = baseUrl + "index.php?m=jason&c=Shop&a=cartAdd";
    public static final String goodsDetail = baseUrl + "index.php?m=jason&c=Shop&a=goodsDetail";
    public static final String goodsList = baseUrl + "index.php?m=jason&c=Shop&a=getGoodslist";
    public static final String addCollect = baseUrl + "index.php?m=jason&c=Shop&a=addCollect";
    public static final String addStoreCollect = baseUrl + "index.php?m=jason&c=Shop&a=addStoreCollect";
    public static final String cartSubmit = baseUrl + "index.php?m=jason&c=Shop&a=cartSubmit";
    public static final String cartIndex = baseUrl + "index.php?m=jason&c=Shop&a=cartIndex";
    public static final String delCartlistKey = baseUrl + "index.php?m=jason&c=Shop&a=delCartlistkey";
    /**
     * Unlike most entries this one carries id=42 and msg_type=1 inside the string, so every use
     * sends those values; appending another id with an ampersand would send the key twice.
     */
    public static final String newsDetail = baseUrl + "index.php?m=jason&c=shop&a=getNewsdetail&id=42&msg_type=1";
    /**
     * Each helpDetail constant pins one help_detail id equal to the number in its name, for
     * example helpDetail31 sends id=31; other ids need a new constant. The fields are not sorted
     * by id, 45 comes before 44.
     */
    public static final String helpDetail31 = baseUrl + "index.php?m=jason&c=shop&a=help_detail&id=31";
    public static final String helpDetail41 = baseUrl + "index.php?m=jason&c=shop&a=help_detail&id=41";
    public static final String helpDetail42 = baseUrl + "index.php?m=jason&c=shop&a=help_detail&id=42";
    public static final String helpDetail45 = baseUrl + "index.php?m=jason&c=shop&a=help_detail&id=45";
    public static final String helpDetail44 = baseUrl + "index.php?m=jason&c=shop&a=help_detail&id=44";
    public static final String updateCartList = baseUrl + "index.php?m=jason&c=Shop&a=updateCartlist";
    public static final String orderSubmit = baseUrl + "index.php?m=jason&c=Shop&a=orderSubmit";
    public static final String orderListLog = baseUrl + "index.php?m=jason&c=Shop&a=orderlistlog";
    /**
     * Field names in this part do not always echo the action: confirmOrder sends confirm,
     * expressInfo sends kuaidi and refund sends tuihuo, so search by the a value to find an
     * endpoint.
     */
    public static final String confirmOrder = baseUrl + "index.php?m=jason&c=Shop&a=confirm";
    public static final String cancelOrder = baseUrl + "index.php?m=jason&c=Shop&a=cancelOrder";
    public static final String commentPost = baseUrl + "index.php?m=jason&c=Shop&a=comment_post";
    public static final String myComment = baseUrl + "index.php?m=jason&c=User&a=my_comment";
    public static final String goodsComment = baseUrl + "index.php?m=jason&c=Shop&a=goods_comment";
    public static final String expressInfo = baseUrl + "index.php?m=jason&c=Shop&a=kuaidi";
    public static final String refund = baseUrl + "index.php?m=jason&c=Shop&a=tuihuo";
    public static final String shopReturnList = baseUrl + "index.php?m=jason&c=shop&a=return_list";

    /**
     * other
     */
    public static final String loginApi = baseUrl + "index.php?m=jason&c=user&a=loginapi";
    /**
     * addOrder and addOrderPay differ only by the _pay action suffix on the User controller.
     */
    public static final String addOrder = baseUrl + "index.php?m=jason&c=User&a=addorder";
    /**
     * 提交站内支付
     */
    public static final String addOrderPay = baseUrl + "index.php?m=jason&c=User&a=addorder_pay";
    public static final String goodsCategory = baseUrl + "index.php?m=jason&c=Shop&a=getCategory";
    /**
     * update bank card info
     */
    public static final String editMemberBank = baseUrl + "index.php?m=jason&c=User&a=edit_member_bank";
    /**
     * get dabao and xiaobao tixian
     */
    public static final String withdrawXiaobao = baseUrl + "index.php?m=jason&c=User&a=dowithdraw_xiaobao";
    public static final String withdrawDabao = baseUrl + "index.php?m=jason&c=User&a=dowithdraw_dabao";
    /**
     * vip card
     */
    public static final String vipCard = baseUrl + "index.php?m=jason&c=User&a=vip_card";
    /**
     * buy vip card
     */
    public static final String buyVipCard = baseUrl + "index.php?m=jason&c=User&a=buyVipCard";
    /**
     * store order count
     */
    public static final String storeOrderCount = baseUrl + "index.php?m=jason&c=Store&a=order_count";
    /**
     * order pay info
     */
    public static final String getOrderPay = baseUrl + "/index.php?m=jason&c=user&a=get_order_pay";
    /**
     * version of api
     */
    public static final String sVersion = baseUrl + "index.php?m=jason&c=Public&a=sversion";
    /**
     * 开票
     */
    public static final String fapiaoDemo = baseUrl + "index.php?m=goods&c=index&a=fapiao_demo";
    /**
     * 邀请列表
     */
    public static final String inviteLog = baseUrl + "index.php?m=jason&c=User&a=invitelog";
    /**
     * 周边评论列表
     */
    public static final String comment = baseUrl + "index.php?m=jason&c=Shop&a=comment";
    /**
     * 周边本地服务
     */
    public static final String order_info = baseUrl + "index.php?m=jason&c=Shop&a=order_info";
    /**
     * Field names here use snake case like the action text, unlike the camel case of most other
     * constants.
     */
    public static final String order_return = baseUrl + "index.php?m=jason&c=Shop&a=order_return";
    /**
     * 周边扫码支付
     */
    public static final String payorder = baseUrl + "index.php?m=jason&c=User&a=payorder";
    /**
     * 认证接口
     */
    public static final String user_renzheng = baseUrl + "index.php?m=jason&c=user&a=user_renzheng";
    /**
     * 升级界面
     */
    public static final String userUp = baseUrl + "index.php?m=jason&c=User&a=userUp";
    /**
     * userUp and doUserUp send the actions userUp and douserUp; the only differences are the do
     * prefix and the lower-case u.
     */
    public static final String doUserUp = baseUrl + "index.php?m=jason&c=User&a=douserUp";
    /**
     * 能量兑换
     */
    public static final String nengliangBuy = baseUrl + "index.php?m=jason&c=User&a=nengliang_buy";
    /**
     * acount info
     */
    public static final String accountType = baseUrl + "index.php?m=jason&c=User&a=account_type";
    /**
     * accountType and accountLog both use the User controller, while the two entries below switch
     * to Shop.
     */
    public static final String accountLog = baseUrl + "index.php?m=jason&c=User&a=account_log";
    /**
     * Shop-controller counterpart of storeInfo, which sends storeinfo to the Store controller; the
     * two URLs differ in both controller and action.
     */
    public static final String getStoreInfo = baseUrl + "index.php?m=jason&c=Shop&a=getStoreinfo";
    public static final String getStoreGoodsList = baseUrl + "index.php?m=jason&c=Shop&a=getStoreGoodsList";


    /**
     * Counts on the Store controller come from three actions: goods_count here, store_count in
     * storeCount and order_count in storeOrderCount.
     */
    public static final String goods_count = baseUrl + "index.php?m=jason&c=Store&a=goods_count";
    /**
     * 删除已关注的店铺
     */
    public static final String delCollectStore = baseUrl + "index.php?m=jason&c=User&a=delcollectstore";
    /**
     * 退货列表
     */
    public static final String storeReturnList = baseUrl + "index.php?m=jason&c=store&a=return_list";
}
