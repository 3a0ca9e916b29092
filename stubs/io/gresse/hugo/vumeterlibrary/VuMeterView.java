// Stand-in for the level-meter library's view, which no registry here serves: a plain View that
// shows its layout background while visible and draws no levels.
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VuMeterView extends View {
    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
