/*
 * Stand-in for Android-PickerView (com.contrarywind): a wheel of items with one selected index.
 * It shows a window of rows around the selected item, the selected one in the middle between two
 * divider lines; touching another row turns the wheel to it and reports the new index. A cyclic
 * wheel wraps around at its ends.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Built as a vertical LinearLayout holding one TextView per visible row, unlike the library's
 * WheelView, which is a View that draws its items on a canvas and turns by drag and fling
 * gestures; here the selection moves only when a row is tapped.
 */
public class WheelView extends LinearLayout {

    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float textSizeSp = 18f;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        dividerPaint.setColor(Color.LTGRAY);
        buildRows();
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showItems();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        showItems();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        showItems();
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps the selected row in the middle.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        buildRows();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        buildRows();
    }

    public void setTextSize(float sp) {
        textSizeSp = sp;
        buildRows();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        showItems();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        showItems();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    private void buildRows() {
        removeAllViews();
        int padding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics()) * (lineSpacingMultiplier - 1f) / 2f);
        for (int row = 0; row < visibleCount; row++) {
            TextView rowView = new TextView(getContext());
            rowView.setGravity(Gravity.CENTER);
            rowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            rowView.setPadding(0, padding, 0, padding);
            int offset = row - visibleCount / 2;
            rowView.setOnClickListener(v -> turnBy(offset));
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showItems();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item index shown at this offset from the selected row, or -1 past a non-cyclic end. */
    private int indexAt(int offset) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        int index = currentItem + offset;
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    private void turnBy(int offset) {
        int index = indexAt(offset);
        if (offset == 0 || index < 0) {
            return;
        }
        currentItem = index;
        showItems();
        // The listener hears of the new index straight from the tap, while the library's wheel
        // reports it once a scroll has come to rest.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }

    private void showItems() {
        for (int row = 0; row < getChildCount(); row++) {
            TextView rowView = (TextView) getChildAt(row);
            int offset = row - visibleCount / 2;
            int index = indexAt(offset);
            rowView.setText(index < 0 ? "" : textOf(adapter.getItem(index)));
            rowView.setTextColor(offset == 0 ? textColorCenter : textColorOut);
            rowView.setSelected(offset == 0 && index >= 0);
        }
    }

    private static String textOf(Object item) {
        return item instanceof IPickerViewData
                ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() > visibleCount / 2) {
            android.view.View center = getChildAt(visibleCount / 2);
            canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), dividerPaint);
            canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), dividerPaint);
        }
    }
}
