/*
 * Shows its linked wheels as platform NumberPickers in a plain Dialog, where bigkoo's
 * OptionsPickerView draws its own WheelView. The Builder here keeps only the title and the submit
 * text, while the library's Builder also sets colours, text sizes, cancel text, labels and cyclic
 * wheels.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for bigkoo's OptionsPickerView (not served). A bottom dialog with one to three linked
 * wheels: the second lists the options under the first wheel's choice, the third those under the
 * second's. Submit hands the three chosen indexes (0 for a wheel not used) to the listener.
 */
public class OptionsPickerView<T> extends PickerDialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, builder.submitText);
        listener = builder.listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel(null);
        wheel2 = options2 == null ? null : addWheel(null);
        wheel3 = options2 == null || options3 == null ? null : addWheel(null);
        fill(wheel1, options1);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillThird();
                }
            });
        }
        fillSecond();
    }

    private void fillSecond() {
        if (wheel2 != null) {
            fill(wheel2, at(options2, wheel1.getValue()));
            fillThird();
        }
    }

    private void fillThird() {
        if (wheel3 != null) {
            fill(wheel3, at(at(options3, wheel1.getValue()), wheel2.getValue()));
        }
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.<E>emptyList();
    }

    private static void fill(NumberPicker wheel, List<?> options) {
        List<String> names = new ArrayList<>();
        for (Object option : options) {
            names.add(String.valueOf(option));
        }
        if (names.isEmpty()) {
            names.add("");
        }
        // The shown values change first, so that the range never outgrows them.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setValue(0);
    }

    @Override
    void onSubmit(View v) {
        if (listener != null && !options1.isEmpty()) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), v);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private String submitText;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
