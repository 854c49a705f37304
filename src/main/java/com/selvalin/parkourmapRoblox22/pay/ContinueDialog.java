/*
 * Offers a monthly and a yearly subscription plus a close button, and passes each tap to the
 * Listener set by the owner. Only close also dismisses the dialog, so after a buy tap it stays
 * open. setListener must be called before the first tap, since every click calls the listener
 * without a null check.
 */
package com.selvalin.parkourmapRoblox22.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.selvalin.parkourmapRoblox22.R;

public class ContinueDialog extends Dialog {

    public interface Listener {
        void close();

        void buyM();

        void buyY();
    }

    private Listener listener;

    public ContinueDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_continue);
        findViewById(R.id.btn_monthly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listener.buyM();
            }
        });
        findViewById(R.id.btn_yearly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listener.buyY();
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listener.close();
                dismiss();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
