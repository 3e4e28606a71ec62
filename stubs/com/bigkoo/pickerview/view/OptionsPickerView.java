// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three independent lists, one wheel
// each; confirm hands the chosen index of every wheel to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final NumberPicker[] pickers = new NumberPicker[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = addWheel(false);
        }
    }

    /** The lists are not linked; a null list leaves its wheel out. Items show their toString(). */
    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < pickers.length; i++) {
            pickers[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            if (lists[i] != null) {
                String[] items = new String[lists[i].size()];
                for (int j = 0; j < items.length; j++) {
                    items[j] = String.valueOf(lists[i].get(j));
                }
                setItems(pickers[i], items, 0);
            }
        }
    }

    public void setSelectOptions(int option1, int option2) {
        pickers[0].setValue(option1);
        pickers[1].setValue(option2);
    }

    @Override
    public void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(),
                pickers[2].getValue(), btnSubmit);
    }
}
