/*
 * Abstract binding holding the RecyclerView it receives from the subclass and the current
 * notification model, with setNotificationModel left for subclasses to store the model and rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.view.page.NotificationModel;

public abstract class NotificationBase extends ViewDataBinding {
    public NotificationModel notificationModel;
    public final RecyclerView listView;

    public NotificationBase(final Object bindingComponent, final View root, final RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

    public abstract void setNotificationModel(final NotificationModel notificationModel);
}
