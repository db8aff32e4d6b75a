/*
 * Lists shipping references as editable rows. The host switches add and edit modes, each change
 * rebinds every row, and onBindViewHolder maps the modes onto which controls each row shows.
 * setAddMode(true) appends a blank reference, which becomes the last row and takes focus.
 * onBindViewHolder records each row's text field by position in shippingNameFields, and getData
 * copies that text back into the reference objects. The add, edit and delete buttons only forward
 * to the listener.
 */
package com.briratro.redbull.ui.adapters;

import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.listeners.ShippingAdapterListener;
import com.briratro.redbull.utilities.UIUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.telmera.eld.data.model.ShippingReference;

import java.util.ArrayList;
import java.util.List;

/**
 * When the list is empty, one placeholder row is shown. Add and edit modes change which row
 * controls are visible. Typed text is collected through shippingNameFields.
 */
public class ShippingDetailsAdapter extends RecyclerView.Adapter<ShippingDetailsAdapter.ShippingViewHolder> {

    private FragmentActivity context;
    private ShippingAdapterListener listener;
    private ArrayList<ShippingReference> shippingReferences;
    private boolean editMode;
    private boolean addMode;
    private ArrayList<EditText> shippingNameFields;
    /**
     * When true, names accept only ASCII letters and digits and get a 40-character limit.
     */
    private final boolean shouldValidateReference;

    public ShippingDetailsAdapter(FragmentActivity context, ShippingAdapterListener listener, boolean shouldValidateReference) {
        this.context = context;
        this.listener = listener;
        this.shouldValidateReference = shouldValidateReference;
        shippingReferences = new ArrayList<>();
        shippingNameFields = new ArrayList<>();
    }

    @Override
    public ShippingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.shipping_detail_item, parent, false);
        return new ShippingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShippingViewHolder holder, int position) {

        // Click listeners are set again on every bind because holders are reused for other
        // positions.
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.addClick();
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.editClick();
            }
        });
        // By default the field can be typed in only in edit mode. The empty-list case and the
        // add-mode last row can enable it further down.
        holder.shippingName.setEnabled(editMode);
        if (shouldValidateReference) {
            // setFilters replaces any earlier filters on the field. The DigitsKeyListener filter
            // drops every character outside the listed set.
            holder.shippingName.setFilters(new InputFilter[]{DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789")});
            holder.shippingName.setMaxCharacters(40);
        }

        // This first pass sets the controls for every row by mode. Rows after the first are
        // adjusted again further down.
        if (addMode) {
            holder.edit.setVisibility(View.GONE);
            holder.delete.setVisibility(View.INVISIBLE);
            holder.addButton.setVisibility(View.INVISIBLE);
        } else {
            if (editMode) {
                holder.edit.setVisibility(View.GONE);
                holder.delete.setVisibility(View.VISIBLE);
                holder.addButton.setVisibility(View.INVISIBLE);
            } else {
                holder.shippingName.clearFocus();
                holder.delete.setVisibility(View.GONE);
                holder.edit.setVisibility(View.VISIBLE);
                holder.addButton.setVisibility(View.VISIBLE);
            }
        }
        // The empty list's single placeholder row returns here, before field registration, so it
        // never gets an entry in shippingNameFields.
        if (shippingReferences.isEmpty()) {
            holder.edit.setEnabled(false);
            holder.shippingName.setEnabled(addMode || editMode);
            holder.shippingName.setHint(R.string.enter_shipping_reference);
            // This clears text left behind by a reused holder.
            holder.shippingName.setText(null);
            return;
        }

        final ShippingReference shipping = shippingReferences.get(position);

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the id comes from whatever reference the
                // row shows then.
                listener.delete(shippingReferences.get(holder.getAdapterPosition()).getId());
            }
        });
        holder.shippingName.setText(shipping.getReferenceName());

        // Only the first row shows the icon and index and enables edit. The other rows hide edit
        // and add, and in view mode delete as well. In edit mode, delete stays visible from the
        // first pass.
        if (position == 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.shippingIndex.setVisibility(View.VISIBLE);
            holder.edit.setEnabled(true);
        } else {
            holder.shippingIndex.setVisibility(View.INVISIBLE);
            holder.icon.setVisibility(View.INVISIBLE);
            if (addMode) {
                holder.edit.setVisibility(View.GONE);
                holder.delete.setVisibility(View.INVISIBLE);
                holder.addButton.setVisibility(View.INVISIBLE);
            } else {
                if (editMode) {
                    holder.edit.setVisibility(View.GONE);
                    holder.addButton.setVisibility(View.INVISIBLE);
                } else {
                    holder.edit.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.INVISIBLE);
                    holder.addButton.setVisibility(View.INVISIBLE);
                }
            }
        }
        // In add mode, the last row is the blank reference appended by setAddMode, so it is the
        // one enabled and focused.
        if (position == getItemCount() - 1) {
            if (addMode) {
                holder.shippingName.setEnabled(true);
                holder.shippingName.requestFocus();
            }
        }
        // Keeps the EditText bound at each position so getData can read unsaved text back.
        // A reused EditText is cleared from any other position it was stored at.
        for (int i = 0; i < shippingNameFields.size(); i++) {
            // The check compares object identity, since one holder's field moves between positions
            // as rows recycle.
            if (i != position && shippingNameFields.get(i) == holder.shippingName) {
                shippingNameFields.set(i, null);
            }
        }
        // When position equals the list size, the field is appended. Otherwise the stored field at
        // that index is replaced.
        if (position >= shippingNameFields.size()) {
            shippingNameFields.add(position, holder.shippingName);
        } else {
            shippingNameFields.remove(position);
            shippingNameFields.add(position, holder.shippingName);
        }

        holder.shippingName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, such as Done, hides the keyboard and consumes the event.
                UIUtils.hideSoftKeyboard(context);
                return true;
            }
        });
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinding all rows is needed because the mode changes controls on every row.
        notifyDataSetChanged();
    }

    /**
     * Each call with true appends another blank reference with id 0. Calling it with false keeps
     * any blank already added.
     */
    public void setAddMode(boolean addMode) {
        if (addMode) {
            ShippingReference shipping = new ShippingReference(0, 0L, null, null, null, null, null);
            shippingReferences.add(shipping);
        }

        this.addMode = addMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the placeholder appears.
        return (shippingReferences.isEmpty()) ? 1 : shippingReferences.size();
    }

    /**
     * Every position must have been bound first, or shippingNameFields.get throws.
     */
    public ArrayList<ShippingReference> getData() {
        // Names are written into the adapter's own reference objects, and that same list is
        // returned. A null entry leaves its stored name unchanged. For example, if index 1's field
        // was reused for index 2, reference 1 keeps its old name.
        for (int i = 0; i < shippingReferences.size(); i++) {
            EditText shippingNameField = shippingNameFields.get(i);
            if (shippingNameField == null) {
                continue;
            }
            ShippingReference shipping = shippingReferences.get(i);
            shipping.setReferenceName(shippingNameField.getText().toString());
        }

        return shippingReferences;
    }

    public void setData(List<ShippingReference> list) {
        // This copies the caller's items into the adapter's list rather than keeping the caller's
        // list.
        shippingReferences.clear();
        shippingReferences.addAll(list);
        notifyDataSetChanged();
    }

    public class ShippingViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView shippingIndex;
        MaterialEditText shippingName;
        ImageView delete, addButton, edit;

        ShippingViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            shippingIndex = view.findViewById(R.id.shipping_index);
            shippingName = view.findViewById(R.id.shipping_name);
            delete = view.findViewById(R.id.delete_button);
            addButton = view.findViewById(R.id.add_button);
            edit = view.findViewById(R.id.edit);
        }
    }
}
