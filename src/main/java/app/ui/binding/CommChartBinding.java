package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommChartBinding extends ViewDataBinding {

    /**
     * Takes the view first and the binding component second, the reverse of the other base classes
     * here.
     */
    public CommChartBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void onRefresh();
}
