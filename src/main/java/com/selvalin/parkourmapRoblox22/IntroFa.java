package com.selvalin.parkourmapRoblox22;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvalin.parkourmapRoblox22.ads.UnityHelp;
import com.selvalin.parkourmapRoblox22.ads.UnityHelp.AdCalbackListener;
import com.selvalin.parkourmapRoblox22.pay.BaseInappPurchase;

import java.util.Random;

public class IntroFa extends Activity {

    RelativeLayout rootView;
    ImageView btn_inapp_1, btn_inapp_2, btn_inapp_3, img_banner;
    LinearLayout ln_content, ln_button_inapp;
    RelativeLayout ln_button;
    TextView txt_no_thank;
    Button btn_continue;
    BaseInappPurchase purchase;
    private String path = "";
    ScrollView scroll_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(this);
        purchase = new BaseInappPurchase(this);
        // tall screens get the larger layout
        if (this.getResources().getDisplayMetrics().heightPixels > 2000) {
            this.initView2x(this);
        } else {
            this.initView(this);
        }
    }


    protected void buttonContinueClick() {
        Random rand = new Random();
        if (rand.nextBoolean()) {
            purchase.paymentInapp(0);
        } else {
            purchase.paymentInapp(1);
        }
    }

    protected void button1Click() {
        purchase.paymentInapp(0);
    }

    protected void button2Click() {
        purchase.paymentInapp(1);
    }

    protected void button3Click() {
        purchase.paymentInapp(2);
    }

    protected void nothankClick() {

        UnityHelp.getInstance().showAd(this, new AdCalbackListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(IntroFa.this, MainActivity.class));
                finish();
            }
        });
    }

    private void initView(Context context) {
        try {
            Typeface tvFace = Typeface.createFromAsset(getAssets(), path + "rubik_bold.ttf");
            Typeface tvFaceNormal = Typeface.createFromAsset(getAssets(), path + "rubik_regular.ttf");
            rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams lpView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rootView.setBackgroundColor(Color.parseColor("#000000"));
            rootView.setLayoutParams(lpView);

            ln_content = new LinearLayout(context);
            LinearLayout.LayoutParams lp_content = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 2);
            lp_content.setMargins(size(context, 9), size(context, 9), size(context, 9), size(context, 115));
            ln_content.setLayoutParams(lp_content);
            ln_content.setOrientation(LinearLayout.VERTICAL);
            ln_content.setGravity(Gravity.CENTER_HORIZONTAL);
            ln_content.setId(R.id.id10);
            rootView.addView(ln_content);

            img_banner = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
            img_banner.setLayoutParams(lp);
            Drawable drawbanner = Drawable.createFromStream(context.getAssets().open(path + "bg_banner.png"), null);
            img_banner.setBackground(drawbanner);
            ln_content.addView(img_banner);

            ln_button = new RelativeLayout(context);
            LinearLayout.LayoutParams ln_button_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            ln_button.setLayoutParams(ln_button_lp);
            Drawable ln_button_dr = Drawable.createFromStream(context.getAssets().open(path + "bg_banner_bottom.png"), null);
            ln_button.setBackground(ln_button_dr);
            ln_content.addView(ln_button);

            ln_button_inapp = new LinearLayout(context);
            LinearLayout.LayoutParams lp_ln_button_inapp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size(context, 130), 3);
            lp_ln_button_inapp.setMargins(0, size(context, 5), 0, 0);
            ln_button_inapp.setLayoutParams(lp_ln_button_inapp);
            ln_button_inapp.setId(R.id.id111);
            ln_button.addView(ln_button_inapp);

            btn_inapp_1 = new ImageView(context);
            LinearLayout.LayoutParams lp_btn_inapp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp_btn_inapp.setMargins(0, size(context, 8), 0, 0);
            btn_inapp_1.setLayoutParams(lp_btn_inapp);
            Drawable btn_inapp_dr_1 = Drawable.createFromStream(context.getAssets().open(path + "btn_op1.png"), null);
            btn_inapp_1.setBackground(btn_inapp_dr_1);
            btn_inapp_1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    button1Click();
                }
            });
            ln_button_inapp.addView(btn_inapp_1);

            btn_inapp_2 = new ImageView(context);
            LinearLayout.LayoutParams lp_btn_inapp_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            btn_inapp_2.setLayoutParams(lp_btn_inapp_2);
            Drawable btn_inapp_dr_2 = Drawable.createFromStream(context.getAssets().open(path + "btn_op2.png"), null);
            btn_inapp_2.setBackground(btn_inapp_dr_2);
            btn_inapp_2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    button2Click();
                }
            });
            ln_button_inapp.addView(btn_inapp_2);

            btn_inapp_3 = new ImageView(context);
            LinearLayout.LayoutParams lp_btn_inapp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp_btn_inapp3.setMargins(0, size(context, 8), 0, 0);
            btn_inapp_3.setLayoutParams(lp_btn_inapp3);
            Drawable btn_inapp_dr_3 = Drawable.createFromStream(context.getAssets().open(path + "btn_op3.png"), null);
            btn_inapp_3.setBackground(btn_inapp_dr_3);
            btn_inapp_3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    button3Click();
                }
            });
            ln_button_inapp.addView(btn_inapp_3);

            btn_continue = new Button(context);
            RelativeLayout.LayoutParams lp_button_continues = new RelativeLayout.LayoutParams(size(context, 240), size(context, 45));
            lp_button_continues.addRule(RelativeLayout.BELOW, R.id.id111);
            lp_button_continues.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp_button_continues.setMargins(0, size(context, 18), 0, 0);
            btn_continue.setLayoutParams(lp_button_continues);
            Drawable btn_continue_dr = Drawable.createFromStream(context.getAssets().open(path + "btn_continue.png"), null);
            btn_continue.setBackground(btn_continue_dr);
            btn_continue.setId(R.id.id112);
            btn_continue.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    buttonContinueClick();
                }
            });
            ln_button.addView(btn_continue);

            txt_no_thank = new TextView(context);
            RelativeLayout.LayoutParams lp_txtno_thank = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp_txtno_thank.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp_txtno_thank.addRule(RelativeLayout.BELOW, R.id.id112);
            lp_txtno_thank.setMargins(0, size(context, 18), 0, 0);
            txt_no_thank.setLayoutParams(lp_txtno_thank);
            txt_no_thank.setText("NO THANK");
            txt_no_thank.setTypeface(tvFaceNormal);
            txt_no_thank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            txt_no_thank.setTextColor(Color.parseColor("#cfcfcf"));
            txt_no_thank.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    nothankClick();
                }
            });
            ln_button.addView(txt_no_thank);


            scroll_view = new ScrollView(context);
            RelativeLayout.LayoutParams lp_scroll_view = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, size(context, 70));
            lp_scroll_view.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp_scroll_view.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            scroll_view.setLayoutParams(lp_scroll_view);
            scroll_view.setVerticalScrollBarEnabled(false);
            scroll_view.setHorizontalScrollBarEnabled(false);
            scroll_view.setId(R.id.id11);
            rootView.addView(scroll_view);

            TextView txt_terms = new TextView(context);
            RelativeLayout.LayoutParams lp_txt_terms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_txt_terms.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp_txt_terms.setMargins(size(context, 12), 0, size(context, 12), 0);
            txt_terms.setLayoutParams(lp_txt_terms);
            txt_terms.setText("Unless you cancel before the end of the current subscription period, you will be automatically billed %1$s for a %2$s subscription."
                    + " The subscription renews automatically at the end of each period, until you cancel. To avoid being charged, cancel "
                    + "the subscription in your Google Account before the end of the trial or the current subscription billing period, "
                    + "and the cancellation will apply to the next period.");
            txt_terms.setTypeface(tvFaceNormal);
            txt_terms.setGravity(Gravity.CENTER);
            txt_terms.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txt_terms.setTextColor(Color.parseColor("#d6d6d6"));
            scroll_view.addView(txt_terms);

            TextView txt_recurring = new TextView(context);
            RelativeLayout.LayoutParams lp_txt_recurring = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_txt_recurring.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp_txt_recurring.setMargins(0, 0, 0, size(context, 5));
            lp_txt_recurring.addRule(RelativeLayout.ABOVE, R.id.id11);
            txt_recurring.setLayoutParams(lp_txt_recurring);
            txt_recurring.setText("Recurring billing, cancel anytime.");
            txt_recurring.setTypeface(tvFace);
            txt_recurring.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txt_recurring.setTextColor(Color.parseColor("#FFFFFF"));
            rootView.addView(txt_recurring);

            setContentView(rootView);
        } catch (Exception e) {
        }
    }

    private void initView2x(Context context) {
        try {
            Typeface tvFace = Typeface.createFromAsset(getAssets(), path + "rubik_bold.ttf");
            Typeface tvFaceNormal = Typeface.createFromAsset(getAssets(), path + "rubik_regular.ttf");
            rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams lpView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rootView.setBackgroundColor(Color.parseColor("#000000"));
            rootView.setLayoutParams(lpView);

            ln_content = new LinearLayout(context);
            LinearLayout.LayoutParams lp_content = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 2);
            lp_content.setMargins(size(context, 13), size(context, 13), size(context, 13), size(context, 130));
            ln_content.setLayoutParams(lp_content);
            ln_content.setOrientation(LinearLayout.VERTICAL);
            ln_content.setGravity(Gravity.CENTER_HORIZONTAL);
            ln_content.setId(R.id.id10);
            rootView.addView(ln_content);

            img_banner = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
            img_banner.setLayoutParams(lp);
            Drawable drawbanner = Drawable.createFromStream(context.getAssets().open(path + "bg_banner.png"), null);
            img_banner.setBackground(drawbanner);
            ln_content.addView(img_banner);

            ln_button = new RelativeLayout(context);
            LinearLayout.LayoutParams ln_button_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            ln_button.setLayoutParams(ln_button_lp);
            Drawable ln_button_dr = Drawable.createFromStream(context.getAssets().open(path + "bg_banner_bottom.png"), null);
            ln_button.setBackground(ln_button_dr);
            ln_content.addView(ln_button);

            ln_button_inapp = new LinearLayout(context);
            LinearLayout.LayoutParams lp_ln_button_inapp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size(context, 150), 3);
            lp_ln_button_inapp.setMargins(0, size(context, 5), 0, 0);
            ln_button_inapp.setLayoutParams(lp_ln_button_inapp);
            ln_button_inapp.setId(R.id.id111);
            ln_button.addView(ln_button_inapp);

            btn_inapp_1 = new ImageView(context);
            LinearLayout.LayoutParams lp_btn_inapp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp_btn_inapp.setMargins(0, size(context, 13), 0, 0);
            btn_inapp_1.setLayoutParams(lp_btn_inapp);
            Drawable btn_inapp_dr_1 = Drawable.createFromStream(context.getAssets().open(path + "btn_op1.png"), null);
            btn_inapp_1.setBackground(btn_inapp_dr_1);
            btn_inapp_1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    button1Click();
                }
            });
            ln_button_inapp.addView(btn_inapp_1);

            btn_inapp_2 = new ImageView(context);
            LinearLayout.LayoutParams lp_btn_inapp_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            btn_inapp_2.setLayoutParams(lp_btn_inapp_2);
            Drawable btn_inapp_dr_2 = Drawable.createFromStream(context.getAssets().open(path + "btn_op2.png"), null);
            btn_inapp_2.setBackground(btn_inapp_dr_2);
            btn_inapp_2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    button2Click();
                }
            });
            ln_button_inapp.addView(btn_inapp_2);

            btn_inapp_3 = new ImageView(context);
            LinearLayout.LayoutParams lp_btn_inapp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp_btn_inapp3.setMargins(0, size(context, 13), 0, 0);
            btn_inapp_3.setLayoutParams(lp_btn_inapp3);
            Drawable btn_inapp_dr_3 = Drawable.createFromStream(context.getAssets().open(path + "btn_op3.png"), null);
            btn_inapp_3.setBackground(btn_inapp_dr_3);
            btn_inapp_3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    button3Click();
                }
            });
            ln_button_inapp.addView(btn_inapp_3);

            btn_continue = new Button(context);
            RelativeLayout.LayoutParams lp_button_continues = new RelativeLayout.LayoutParams(size(context, 275), size(context, 52));
            lp_button_continues.addRule(RelativeLayout.BELOW, R.id.id111);
            lp_button_continues.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp_button_continues.setMargins(0, size(context, 30), 0, 0);
            btn_continue.setLayoutParams(lp_button_continues);
            Drawable btn_continue_dr = Drawable.createFromStream(context.getAssets().open(path + "btn_continue.png"), null);
            btn_continue.setBackground(btn_continue_dr);
            btn_continue.setId(R.id.id112);
            btn_continue.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    buttonContinueClick();
                }
            });
            ln_button.addView(btn_continue);

            txt_no_thank = new TextView(context);
            RelativeLayout.LayoutParams lp_txtno_thank = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp_txtno_thank.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp_txtno_thank.addRule(RelativeLayout.BELOW, R.id.id112);
            lp_txtno_thank.setMargins(0, size(context, 30), 0, 0);
            txt_no_thank.setLayoutParams(lp_txtno_thank);
            txt_no_thank.setText("NO THANK");
            txt_no_thank.setTypeface(tvFaceNormal);
            txt_no_thank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txt_no_thank.setTextColor(Color.parseColor("#cfcfcf"));
            txt_no_thank.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    nothankClick();
                }
            });
            ln_button.addView(txt_no_thank);


            scroll_view = new ScrollView(context);
            RelativeLayout.LayoutParams lp_scroll_view = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, size(context, 80));
            lp_scroll_view.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            lp_scroll_view.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            scroll_view.setLayoutParams(lp_scroll_view);
            scroll_view.setVerticalScrollBarEnabled(false);
            scroll_view.setHorizontalScrollBarEnabled(false);
            scroll_view.setId(R.id.id11);
            rootView.addView(scroll_view);

            TextView txt_terms = new TextView(context);
            RelativeLayout.LayoutParams lp_txt_terms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_txt_terms.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp_txt_terms.setMargins(size(context, 15), 0, size(context, 15), 0);
            txt_terms.setLayoutParams(lp_txt_terms);
            txt_terms.setText("Unless you cancel before the end of the current subscription period, you will be automatically billed %1$s for a %2$s subscription."
                    + " The subscription renews automatically at the end of each period, until you cancel. To avoid being charged, cancel "
                    + "the subscription in your Google Account before the end of the trial or the current subscription billing period, "
                    + "and the cancellation will apply to the next period.");
            txt_terms.setTypeface(tvFaceNormal);
            txt_terms.setGravity(Gravity.CENTER);
            txt_terms.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txt_terms.setTextColor(Color.parseColor("#d6d6d6"));
            scroll_view.addView(txt_terms);

            TextView txt_recurring = new TextView(context);
            RelativeLayout.LayoutParams lp_txt_recurring = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp_txt_recurring.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp_txt_recurring.setMargins(0, 0, 0, size(context, 5));
            lp_txt_recurring.addRule(RelativeLayout.ABOVE, R.id.id11);
            txt_recurring.setLayoutParams(lp_txt_recurring);
            txt_recurring.setText("Recurring billing, cancel anytime.");
            txt_recurring.setTypeface(tvFace);
            txt_recurring.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txt_recurring.setTextColor(Color.parseColor("#FFFFFF"));
            rootView.addView(txt_recurring);

            setContentView(rootView);
        } catch (Exception e) {
        }
    }


    // converts dp to px using the screen density
    public int size(Context context, int size) {
        try {
            size = context.getResources().getDisplayMetrics().densityDpi * size / DisplayMetrics.DENSITY_DEFAULT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


}
