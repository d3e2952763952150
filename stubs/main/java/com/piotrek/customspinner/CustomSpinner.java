// Stand-in for CustomSpinner (com.piotrek.customspinner), not the library: the profile screens use
// it as a plain spinner (adapter and item-selected listener), so it is an AppCompatSpinner.
package com.piotrek.customspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
