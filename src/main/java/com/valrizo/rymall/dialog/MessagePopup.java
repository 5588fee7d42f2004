/*
 * A small popup that shows one message and does not take focus. The constructor inflates the
 * layout, sizes it to its content, gives it a transparent background and writes the message into
 * its text view. showAsDropDown with offsets then posts a DismissRunnable that hides the popup
 * 3000 ms later.
 */
package com.valrizo.rymall.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrizo.rymall.R;

public class MessagePopup extends PopupWindow {

    Context mContext;
    private String message;

    private LayoutInflater mInflater;
    private View mContentView;

    public MessagePopup(Context context, String message) {
        super(context);

        this.mContext = context;
        this.message = message;

        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        mInflater = (LayoutInflater) context.getSystemService("layout_inflater");

        mContentView = mInflater.inflate(R.layout.pop_new_message, null);
        setContentView(mContentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Because the popup is not focusable, the window below keeps key input. Touches inside the
        // popup still reach its content because it stays touchable.
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(true);

        initView();
        initExtra();
    }

    private void initView() {
        ((TextView) this.mContentView.findViewById(R.id.txMessage)).setText(message);
    }

    private void initExtra() {

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the UI thread.
        Handler handler = new Handler();
        // Each call posts its own delayed dismiss through a new Handler.
        handler.postDelayed(new DismissRunnable(this), 3000);
    }
}
