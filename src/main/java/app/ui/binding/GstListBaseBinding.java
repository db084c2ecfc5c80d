/*
 * Base binding for a list layout that holds final references to six views: the add-contact text,
 * the container for added items, the click area, the indicator, the root and the title. It passes
 * zero observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GstListBaseBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final TextView addContact;

  public final LinearLayout addItemContainer;

  public final LinearLayout clickArea;

  public final ImageView indicator;

  public final LinearLayout rootLayout;

  public final TextView title;

  public GstListBaseBinding(Object _bindingComponent, View _root,
      TextView addContact, LinearLayout addItemContainer, LinearLayout clickArea,
      ImageView indicator, LinearLayout rootLayout, TextView title) {
    // The 0 registers no observable fields, which matches a subclass whose onFieldChange always
    // returns false.
    super(_bindingComponent, _root, 0);
    this.addContact = addContact;
    this.addItemContainer = addItemContainer;
    this.clickArea = clickArea;
    this.indicator = indicator;
    this.rootLayout = rootLayout;
    this.title = title;
  }
}
