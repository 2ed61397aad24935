// Stand-in for SCardView (com.meetsl.scardview), not served by any registry here: only the members this project calls.
package com.meetsl.scardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A card; the project uses only the view itself, so it is a plain CardView. */
public class SCardView extends CardView {
    public SCardView(Context context) {
        super(context);
    }

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
