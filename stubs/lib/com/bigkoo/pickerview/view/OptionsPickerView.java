/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): an options picker shown as a dialog at
 * the bottom of the screen, with a title, a cancel and a confirm button and one wheel per level of
 * options. The second wheel shows the options under the item selected on the first. Confirm calls
 * the builder's listener with the selected indexes and closes the picker.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout wheels;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        // Always a Dialog in this stub; by default the library draws the picker into the
        // activity's own view and uses a dialog only when asked.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定");
        submit.setOnClickListener(this::submit);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        wheels = new LinearLayout(options.context);
        wheel1 = wheel();
        wheel2 = wheel();
        wheel1.setOnItemSelectedListener(index -> showOptions2(index));
        root.addView(wheels);
        dialog.setContentView(root);
    }

    private TextView button(String text) {
        TextView button = new TextView(options.context);
        button.setText(text);
        int padding = (int) (16 * options.context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private WheelView wheel() {
        WheelView wheel = new WheelView(options.context);
        wheel.setCyclic(false);
        wheel.setTextSize(options.contentTextSize);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        return wheel;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheels.removeAllViews();
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(wheel1, params);
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        if (options2Items != null) {
            wheels.addView(wheel2, new LinearLayout.LayoutParams(params));
            showOptions2(0);
        }
    }

    private void showOptions2(int options1) {
        if (options2Items == null) {
            return;
        }
        List<T> items = options1 < options2Items.size() ? options2Items.get(options1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(items != null ? items : Collections.emptyList()));
    }

    private void submit(View v) {
        int options2 = options2Items != null ? wheel2.getCurrentItem() : 0;
        // The third index is always 0, as this stub has two wheels; the library also offers a
        // third level of options.
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), options2, 0, v);
        dismiss();
    }

    public void show() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
