/*
 * Shows a consultation purchase dialog with four lawyer-experience options as radio buttons in a
 * float layout. The chosen option's index picks the matching product, whose platform price and
 * struck-through market price fill the two price views; product 0 is shown at start. The buy and
 * close buttons share one click handler. It drops rapid repeat taps, closes the dialog and passes
 * buy taps to the listener set through onBuyClickListener.
 */
package com.renreren.law.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.renreren.law.R;
import com.renreren.law.home.bean.ProductBean;
import com.renreren.law.utils.ClickUtil;
import com.renreren.law.utils.FontUtil;
import com.renreren.law.utils.OnSafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class LawConsultationDialog extends Dialog implements View.OnClickListener {

    private List<RadioButton> radioButtons = new ArrayList<>();

    // 平台价格
    private TextView platformPriceTextView;
    // 市场价格
    private TextView marketPriceTextView;

    /**
     * Indexed by option position, so the dialog needs at least one entry to open and four, one per
     * option, for every option to show a price.
     */
    private List<ProductBean> productBeanList;

    /**
     * Runs after the dialog is dismissed, and only for the buy button.
     */
    private OnSafeClickListener buyClickListener;

    public LawConsultationDialog(@NonNull Context context, int themeResId, List<ProductBean> list) {
        super(context, themeResId);
        this.productBeanList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_law_consultation);
        ImageButton imageButton = findViewById(R.id.button_law_consultation_close);
        imageButton.setOnClickListener(this);

        platformPriceTextView = findViewById(R.id.textview_law_consultation_platform_rice);
        platformPriceTextView.setText(String.valueOf(productBeanList.get(0).getPlatformPrice()));

        // The platform price shows the bare value, while the market price gets a per-hour unit
        // suffix.
        marketPriceTextView = findViewById(R.id.textview_law_consultation_market_price);
        marketPriceTextView.getPaint().setFlags(marketPriceTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        marketPriceTextView.setText(productBeanList.get(0).getMarketPrice() + "元/小时");

        Button button = findViewById(R.id.button_law_consultation_buy);
        button.setOnClickListener(this);

        QMUIFloatLayout floatLayout = findViewById(R.id.floatlayout_law_consultation);

        List<String> list = new ArrayList<String>();
        list.add("1-3年经验律师");
        list.add("3-5年经验律师");
        list.add("5-10年经验律师");
        list.add("10年以上经验律师");
        // Builds one button per label; label i maps to product i through the tag set below.
        for (int i = 0 ; i < list.size() ; i ++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(list.get(i));
            // Resolves an id by resource name at runtime; if the package declares no such id, the
            // lookup returns 0.
            radioButton.setId(getContext().getResources().getIdentifier("radio_law_consultation" + i, "id", getContext().getPackageName()));
            radioButton.setTextSize(FontUtil.fontSize(14));
            Drawable drawable = getContext().getDrawable(R.drawable.background_single_select);
            radioButton.setBackground(drawable);
            radioButton.setButtonDrawable(getContext().getDrawable(android.R.color.transparent));
            radioButton.setTextAppearance(R.style.RadioGroupButtonStyle);
            // Density comes from the system display metrics; at density 2.0 the height is 56
            // pixels and each side's padding is 32.
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            float density = dm.density;
            radioButton.setHeight((int)(28*density));
            radioButton.setPadding((int)(16*density),0,(int)(16*density),0);
            floatLayout.addView(radioButton);

            // The tag carries the index that the click handler reads back.
            radioButton.setTag(i);
            if (i == 0) {
                radioButton.setChecked(true);
            }

            radioButtons.add(radioButton);

            // Every tap is taken: a dropped one would still have checked its button.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int)v.getTag();
                    // The buttons share no RadioGroup, so exclusivity is kept by hand: clear every
                    // button, then check the tapped one.
                    for (RadioButton btn : radioButtons) {
                        btn.setChecked(false);
                    }
                    radioButtons.get(position).setChecked(true);

                    // 设置价格
                    platformPriceTextView.setText(String.valueOf(productBeanList.get(position).getPlatformPrice()));
                    marketPriceTextView.setText(productBeanList.get(position).getMarketPrice() + "元/小时");

                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil judges too quick are ignored entirely, on the close button too.
        if (!ClickUtil.isSafeClick()) {
            return;
        }
        // Either button closes the dialog before the buy listener runs.
        dismiss();
        switch (v.getId()) {
            case R.id.button_law_consultation_buy:
                if (buyClickListener != null) {
                    buyClickListener.onClick(v);
                }
                break;
        }
    }

    public void onBuyClickListener(OnSafeClickListener clickListener) {
        this.buyClickListener = clickListener;
    }
}
