/*
 * Shows a contact dialog with two QQ rows and a phone row. show stores both QQ numbers and the
 * phone number, then wires all three rows to onClick. A QQ row opens a chat when isQqInstalled
 * finds a QQ package and shows a toast when it doesn't. The phone row opens the dialer. Each tap
 * ends by dismissing the dialog. show has to be called before any click, because it creates the
 * dialog that onClick dismisses.
 */
package com.valrizo.rymall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * 我的客服联系方式弹窗
 */
public class CustomerServiceDialog implements View.OnClickListener {

    private RelativeLayout qq1Layout, qq2Layout, mobileLayout;
    private TextView txMobile;
    private Context context;
    private String mobile;
    private String qq1;
    private String qq2;
    private Dialog dialog;

    public CustomerServiceDialog(Context context) {
        this.context = context;
    }

    public void show(String qq1, String qq2, String mobile) {
        this.mobile = mobile;
        this.qq1 = qq1;
        this.qq2 = qq2;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The attributes are read and written back unchanged, so the window keeps its default
        // size.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.dialog_customer, null);
        qq1Layout = inflate.findViewById(R.id.layQQ1);
        qq2Layout = inflate.findViewById(R.id.layQQ2);
        mobileLayout = inflate.findViewById(R.id.layMobile);
        dialog.setContentView(inflate);
        dialog.show();
        qq1Layout.setOnClickListener(this);
        qq2Layout.setOnClickListener(this);
        mobileLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layQQ1:
                if (isQqInstalled(context)) {
                    // Puts qq1 into the uin parameter of the chat link; for example, "12345" gives
                    // ...&uin=12345. The link is launched only after isQqInstalled returns true.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq1;
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                break;
            case R.id.layQQ2:
                if (isQqInstalled(context)) {
                    // The same link as the first row, but built with qq2.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq2;
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    ToastUtils.showShort("请先安装QQ");
                }
                break;
            case R.id.layMobile:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mobile);
                intent.setData(data);
                context.startActivity(intent);
                break;
        }
        // Runs after each branch that doesn't throw, including the not-installed toast and ids
        // that aren't listed.
        dialog.dismiss();
    }

    /**
     * 检查手机上是否安装了qq
     */
    public static boolean isQqInstalled(Context c) {
        // getInstalledPackages(0) returns basic info for the packages visible to the app. The loop
        // returns true on the first name that matches either QQ package, ignoring case. It returns
        // false when nothing matches or the list is null.
        PackageManager pm = c.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite")
                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
