/*
 * Shows the message from a Home.Version in a dialog that fades in and out and cannot be cancelled,
 * and reports taps on its update button to an UpdateCallback. setVersion must be called before the
 * dialog is shown, because setUiBeforShow reads version.list.message directly. The button does not
 * dismiss the dialog itself; that is left to the code that receives the callback.
 */
package com.valrizo.rymall.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.widget.base.BaseDialog;

public class NewVersionDialog extends BaseDialog<NewVersionDialog> implements View.OnClickListener
{
    public interface UpdateCallback
    {
        void onUpdateClick();
    }

    /**
     * Public and also set through setListener. It is read only when the button is tapped.
     */
    public UpdateCallback listener;
    private Context context;
    private Button updateButton;
    private TextView txMessage;
    private Home.Version version;

    public NewVersionDialog(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView()
    {
        showAnim(new FadeEnter());
        dismissAnim(new FadeExit());
        // Neither the back key nor a tap outside closes the dialog, so it stays up until code
        // dismisses it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_new_version, null);
        updateButton = (Button) inflate.findViewById(R.id.btnUpdate);
        txMessage = (TextView) inflate.findViewById(R.id.txMessage);

        updateButton.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void setUiBeforShow()
    {
        // Both version and version.list must be non-null at this point.
        txMessage.setText(version.list.message);
    }

    public void setVersion(Home.Version version)
    {
        this.version = version;
    }

    @Override
    public void onClick(View view)
    {
        // Only btnUpdate registers this listener. The default branch ignores any other id.
        switch (view.getId())
        {
            case R.id.btnUpdate:
                if (listener != null) listener.onUpdateClick();
                break;
            default:
                break;
        }
    }

    public void setListener(UpdateCallback listener)
    {
        this.listener = listener;
    }

}
