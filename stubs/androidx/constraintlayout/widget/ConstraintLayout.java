// Stand-in for androidx.constraintlayout's ConstraintLayout, which is served only as an AAR that
// Maven puts on no class path: a plain layout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
