/*
 * Handles the version-check response. It parses the body into Home.Version, stores the server
 * version number and link_url on MainActivity, and shows a NewVersionDialog only when that number
 * is above the installed version code. The dialog is created once, with the activity as its
 * listener, and reused on later checks. Any failure is only logged.
 */
package com.valrizo.rymall.ui.main.activity;

import com.google.gson.Gson;
import com.valrizo.rymall.dialog.NewVersionDialog;
import com.valrizo.rymall.model.Home;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.AppUtils;

class VersionCheckCallback extends StringCallback {
    final MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    // request succeeded
    @Override
    public void onSuccess(Response<String> response) {
        try {
            Home.Version mInfoBean = new Gson().fromJson(response.body(), Home.Version.class);
            if ("y".equals(mInfoBean.status)) {
                // varsionnum must parse as an int. A non-numeric value throws
                // NumberFormatException, which is caught below before link_url is assigned.
                this.activity.currentTab = Integer.parseInt(mInfoBean.list.varsionnum);
                this.activity.link_url = mInfoBean.list.link_url;
                // For example, a server value of "12" against installed code 11 shows the dialog,
                // while 11 against 11 does nothing.
                if (this.activity.currentTab > AppUtils.getAppVersionCode()) {
                    // Only the first update creates and wires the dialog. Later ones refresh its
                    // version data and show it again.
                    if (this.activity.updateDialog == null) {
                        this.activity.updateDialog = new NewVersionDialog(this.activity);
                        this.activity.updateDialog.setListener(this.activity);
                        this.activity.updateDialog.setVersion(mInfoBean);
                        this.activity.updateDialog.show();
                        return;
                    }
                    this.activity.updateDialog.setVersion(mInfoBean);
                    this.activity.updateDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
