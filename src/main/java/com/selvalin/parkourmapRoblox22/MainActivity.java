package com.selvalin.parkourmapRoblox22;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.selvalin.parkourmapRoblox22.ads.UnityHelp;
import com.selvalin.parkourmapRoblox22.ads.UnityHelp.AdCalbackListener;
import com.selvalin.parkourmapRoblox22.pay.BaseInappPurchase;
import com.selvalin.parkourmapRoblox22.pay.ContinueDialog;
import com.selvalin.parkourmapRoblox22.pay.MySharedPre;

public class MainActivity extends AppCompatActivity implements ContinueDialog.Listener {
    CardView btn_Add;
    TextView title_mod;
    ContinueDialog dialogContinue;

    private BaseInappPurchase purchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        purchase = new BaseInappPurchase(this);


        title_mod = findViewById(R.id.title_mod);

        btn_Add = findViewById(R.id.btn_Add);
        title_mod.setText(Html.fromHtml("<font color=\"red\">Roblox Skins Master Robux: MOD MENU ! </font>v3.571.423686 MOD MENU | Unlock All characters | Skins | God Mode | Run Speed | High Jump | Fly"));

        btn_Add.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // any purchased item unlocks the download, otherwise offer the purchase dialog
                if (MySharedPre.getPurchaseItemValueFromPref(MainActivity.this, "iap.roblox.1") || MySharedPre.getPurchaseItemValueFromPref(MainActivity.this, "iap.roblox.2")
                        || MySharedPre.getPurchaseItemValueFromPref(MainActivity.this, "iap.roblox.3")) {
                    UnityHelp.getInstance().showAd(MainActivity.this, new AdCalbackListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/download/app.apk"));
                            startActivity(intent);
                        }
                    });


                } else {
                    showDialog();
                }
            }
        });

    }

    private void showDialog() {
        dialogContinue = new ContinueDialog(this);
        dialogContinue.setCanceledOnTouchOutside(false);
        dialogContinue.setListener(this);
        dialogContinue.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = dialogContinue.getWindow().getAttributes();
        wlp.windowAnimations = android.R.anim.cycle_interpolator;
        dialogContinue.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        purchase.onDestroy();
    }

    @Override
    public void close() {
        UnityHelp.getInstance().showAd(this, new AdCalbackListener() {
            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void buyM() {
        purchase.paymentInapp(0);
    }

    @Override
    public void buyY() {
        purchase.paymentInapp(1);
    }
}
