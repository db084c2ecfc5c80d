/*
 * Shows profile cards from a GstExpertViewModel, each made of a title, a list of rows and a
 * button, with at most one card open at a time. Every card uses the type held in viewType, which
 * picks between two holder classes built from the same gst_adapter layout; ProfileViewHolder cards
 * give their listeners variant 0 and ExpandedViewHolder cards give variant 1. On each bind a
 * card's rows are inflated afresh from its item's data, the rows, button and header get click
 * listeners, and the card is reset to collapsed. ExpandToggleListener opens a card by writing
 * expandedPosition and showing the rows on its holder, row taps go to ProfileItemClickListener,
 * and the button posts the card's item to the model.
 */
package app.adapter;

import android.view.View;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ProfileItem;
import com.veltenix.gskonboard.model.ProfileRow;

import java.util.ArrayList;

import app.ui.binding.GstItemBinding;
import app.ui.binding.GstListBaseBinding;
import app.page.GstExpertViewModel;
import app.strings.AppStrings;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns this for every position, so all cards share one type.
     * onCreateViewHolder only accepts 1 or 2;
     * the initial 0 makes it throw, so the value must change before any row is created.
     */
    public int viewType = 0;

    /**
     * Cards to show, one per position; each item's getData() supplies that card's rows, in display
     * order.
     */
    public ArrayList<ProfileItem> arrayList = new ArrayList<>();

    /**
     * Position of the open card, or -1 for none; ExpandToggleListener reads and writes it, while
     * onBindViewHolder never reads it.
     */
    public int expandedPosition = -1;

    public final GstExpertViewModel model;

    /**
     * Holder created when viewType is 2; same binding class and layout as ProfileViewHolder, and
     * its listeners are built with variant 1.
     */
    public final class ExpandedViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final GstListBaseBinding binding;

        public ExpandedViewHolder(GstListBaseBinding gstListBaseBinding) {
            super(gstListBaseBinding.getRoot());
            this.binding = gstListBaseBinding;
        }
    }

    public ProfileAdapter(GstExpertViewModel whatsAppViewModel) {
        Intrinsics.checkNotNullParameter(whatsAppViewModel, "model");
        this.model = whatsAppViewModel;
    }

    @Override
    public final int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Ignores position, so the value in viewType alone picks the holder class: 1 gives
        // ProfileViewHolder and 2 gives ExpandedViewHolder.
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The two branches run the same steps and differ only in the holder class and the variant
        // passed to the three listeners.
        if (holder instanceof ProfileViewHolder) {
            ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
            ProfileItem profileItem = this.arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(profileItem, "arrayList[position]");
            ProfileItem item = profileItem;
            profileViewHolder.binding.rootLayout.setBackgroundResource(item.getBackground());
            profileViewHolder.binding.title.setText(item.getName());
            profileViewHolder.binding.addContact.setText(AppStrings.getStrings().getAdd_contact());
            // Clearing first is needed because a recycled holder still carries the rows of the
            // card it showed before, and they would pile up under the new ones.
            profileViewHolder.binding.addItemContainer.removeAllViews();
            int index = 0;
            for (ProfileRow entry : item.getData()) {
                int next = index + 1;
                LayoutInflater from = LayoutInflater.from(profileViewHolder.binding.addItemContainer.getContext());
                LinearLayout layout = profileViewHolder.binding.addItemContainer;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
                GstItemBinding inflate = (GstItemBinding) ViewDataBinding.inflateInternal(from, R.layout.gst_item, layout, false, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026, false\n                )");
                // the row id is its index, read back by the click listener
                inflate.container.setId(index);
                // Color.parseColor throws IllegalArgumentException when line_color is not a valid
                // color string, and the same holds for btn_color below.
                inflate.divider.setBackgroundColor(Color.parseColor(item.getLine_color()));
                inflate.iconView.setImageResource(entry.getIcon());
                inflate.titleView.setText(entry.getName());
                String value = entry.getValue();
                // A null or empty value shows the na string instead, and ProfileItemClickListener
                // ignores taps on such rows.
                if (value == null || value.length() == 0) {
                    inflate.subtitleView.setText(AppStrings.getStrings().getNa());
                } else {
                    inflate.subtitleView.setText(entry.getValue());
                }
                profileViewHolder.binding.addItemContainer.addView(inflate.getRoot());
                // The listener captures the card position, this row's binding and the whole item;
                // it reads the row index back from the container id set above.
                inflate.container.setOnClickListener(new ProfileItemClickListener(entry, ProfileAdapter.this, position, inflate, item, 0));
                index = next;
            }
            Drawable background = profileViewHolder.binding.addContact.getBackground();
            Intrinsics.checkNotNullExpressionValue(background, "binding.addContact.getBackground()");
            // setTint changes the button's existing background drawable in place, and
            // setBackground then assigns that same tinted drawable back to the button.
            DrawableCompat.setTint(background, Color.parseColor(item.getBtn_color()));
            profileViewHolder.binding.addContact.setBackground(background);
            // The button passes this card's item to the model and does not change arrayList
            // itself.
            profileViewHolder.binding.addContact.setOnClickListener(new RemoveItemListener(ProfileAdapter.this, item, 0));
            profileViewHolder.binding.indicator.setImageResource(R.drawable.plus);
            // Every bind starts collapsed (hidden, plus icon), even for the card at
            // expandedPosition.
            profileViewHolder.binding.addItemContainer.setVisibility(View.GONE);
            profileViewHolder.binding.addContact.setVisibility(View.GONE);
            // The toggle captures this bind's position, and a later rebind replaces it with a
            // listener for the new position.
            profileViewHolder.binding.clickArea.setOnClickListener(new ExpandToggleListener(ProfileAdapter.this, position, profileViewHolder, 0));
        } else if (holder instanceof ExpandedViewHolder) {
            ExpandedViewHolder expandedViewHolder = (ExpandedViewHolder) holder;
            ProfileItem profileItem = this.arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(profileItem, "arrayList[position]");
            ProfileItem item = profileItem;
            expandedViewHolder.binding.rootLayout.setBackgroundResource(item.getBackground());
            expandedViewHolder.binding.title.setText(item.getName());
            expandedViewHolder.binding.addContact.setText(AppStrings.getStrings().getAdd_contact());
            expandedViewHolder.binding.addItemContainer.removeAllViews();
            int index = 0;
            for (ProfileRow entry : item.getData()) {
                int next = index + 1;
                LayoutInflater from = LayoutInflater.from(expandedViewHolder.binding.addItemContainer.getContext());
                LinearLayout layout = expandedViewHolder.binding.addItemContainer;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
                GstItemBinding inflate = (GstItemBinding) ViewDataBinding.inflateInternal(from, R.layout.gst_item, layout, false, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026, false\n                )");
                inflate.container.setId(index);
                inflate.divider.setBackgroundColor(Color.parseColor(item.getLine_color()));
                inflate.iconView.setImageResource(entry.getIcon());
                inflate.titleView.setText(entry.getName());
                String value = entry.getValue();
                if (value == null || value.length() == 0) {
                    inflate.subtitleView.setText(AppStrings.getStrings().getNa());
                } else {
                    inflate.subtitleView.setText(entry.getValue());
                }
                expandedViewHolder.binding.addItemContainer.addView(inflate.getRoot());
                inflate.container.setOnClickListener(new ProfileItemClickListener(entry, ProfileAdapter.this, position, inflate, item, 1));
                index = next;
            }
            Drawable background = expandedViewHolder.binding.addContact.getBackground();
            Intrinsics.checkNotNullExpressionValue(background, "binding.addContact.getBackground()");
            DrawableCompat.setTint(background, Color.parseColor(item.getBtn_color()));
            expandedViewHolder.binding.addContact.setBackground(background);
            expandedViewHolder.binding.addContact.setOnClickListener(new RemoveItemListener(ProfileAdapter.this, item, 1));
            expandedViewHolder.binding.indicator.setImageResource(R.drawable.plus);
            expandedViewHolder.binding.addItemContainer.setVisibility(View.GONE);
            expandedViewHolder.binding.addContact.setVisibility(View.GONE);
            expandedViewHolder.binding.clickArea.setOnClickListener(new ExpandToggleListener(ProfileAdapter.this, position, expandedViewHolder, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // Both accepted types inflate the same gst_adapter layout with attachToRoot false; only
        // the holder class that wraps the binding differs.
        if (viewType != 1) {
            if (viewType == 2) {
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
                GstListBaseBinding inflate = (GstListBaseBinding) ViewDataBinding.inflateInternal(from, R.layout.gst_adapter, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
                viewHolder = new ExpandedViewHolder(inflate);
            }
        } else {
            DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
            GstListBaseBinding inflate = (GstListBaseBinding) ViewDataBinding.inflateInternal(from, R.layout.gst_adapter, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
            viewHolder = new ProfileViewHolder(inflate);
        }
        Intrinsics.checkNotNull(viewHolder);
        return viewHolder;
    }

    /**
     * Holder created when viewType is 1; its listeners are built with variant 0.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder {

        public final GstListBaseBinding binding;

        public ProfileViewHolder(GstListBaseBinding gstListBaseBinding) {
            super(gstListBaseBinding.getRoot());
            this.binding = gstListBaseBinding;
        }
    }
}
