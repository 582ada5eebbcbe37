/*
 * Feeds a JSON array of location objects to a list widget as one-line text rows showing each
 * locationname, with a null array counted as empty. Tapping a row hands that row's JSONObject to
 * the listener's onLocationSelect.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationListDropdownAdapter extends BaseAdapter {
    private final Context context;
    private final JSONArray locationList;
    private final OnClickDeleteButtonListener listener;

    public interface OnClickDeleteButtonListener {
        void onClickDeleteButton(JSONObject obj);

        void onLocationSelect(JSONObject obj);
    }

    public LocationListDropdownAdapter(Context context, JSONArray locationList, OnClickDeleteButtonListener listener) {
        this.context = context;
        this.locationList = locationList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return locationList == null ? 0 : locationList.length();
    }

    @Override
    public JSONObject getItem(int position) {
        return locationList.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are; the inflated layout's root is a TextView, so the
        // cast holds for both fresh and reused views.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(getItem(position).optString("locationname"));
        // The click listener is set again on every call, so a reused view reports its current row,
        // not an earlier one.
        view.setOnClickListener(v -> listener.onLocationSelect(getItem(position)));
        return view;
    }
}
