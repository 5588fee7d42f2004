// Stand-in for OkGo's string callback (com.lzy.okgo.callback.StringCallback): the reply body as it
// came; its onError does nothing unless overridden.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(String body) {
        return body;
    }

    @Override
    public void onError(Response<String> response) {
    }
}
