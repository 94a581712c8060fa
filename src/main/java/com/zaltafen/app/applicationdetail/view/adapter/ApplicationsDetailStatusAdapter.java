/*
 * Supplies the rows of a vertical status timeline to a list view, one row per state view model.
 * The static getView does the inflating and binding, so it can be called with any context and
 * list. The instance getView just forwards the adapter's own fields to it. Rows are recycled
 * through a ViewHolder stored as the view's tag.
 */
package com.zaltafen.app.applicationdetail.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.applicationdetail.view.model.ApplicationDetailStateViewModel;

import java.util.List;

public class ApplicationsDetailStatusAdapter extends BaseAdapter {

	/**
	 * Caches a row's child views so that binding a recycled row skips the findViewById lookups.
	 */
	public static class ViewHolder {

		public View barUp;
		public View barDown;
		public TextView tvStatusTitle;
		public TextView tvStatusWhen;
		public ImageView icon;
	}

	private final List<ApplicationDetailStateViewModel> statuses;
	private final Context context;

	public ApplicationsDetailStatusAdapter(Context context, List<ApplicationDetailStateViewModel> statuses) {
		this.statuses = statuses;
		this.context = context;
	}

	public static View getView(Context context, int position, View convertView, ViewGroup parent, List<ApplicationDetailStateViewModel> statuses) {
		final View rowView;
		ViewHolder holder;

		// A null convertView means there is no row to reuse. The row is inflated with attachToRoot
		// false so the list view attaches it, and the holder is built once and tagged on the row.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			rowView = inflater.inflate(R.layout.item_application_status, parent, false);

			holder = new ViewHolder();
			holder.barUp = rowView.findViewById(R.id.v_bar_up);
			holder.barDown = rowView.findViewById(R.id.v_bar_down);
			holder.tvStatusTitle = (TextView) rowView.findViewById(R.id.tv_status_title);
			holder.tvStatusWhen = (TextView) rowView.findViewById(R.id.tv_status_when);
			holder.icon = (ImageView) rowView.findViewById(R.id.icon);
			rowView.setTag(holder);
		} else {
			rowView = convertView;
			// A reused row was built by the branch above, so its tag is the holder.
			holder = (ViewHolder) rowView.getTag();
		}

		ApplicationDetailStateViewModel status = statuses.get(position);

		holder.tvStatusTitle.setText(status.getLabel());
		holder.tvStatusWhen.setText(status.getWhen());
		// The connector above is hidden only for the first row, and only when that row is a
		// finishing state. For example, with three entries, row 0 hides its top bar only if it is
		// a finisher, while row 2 always hides its bottom bar.
		if (position == 0 && status.isFinisher()) {
			holder.barUp.setVisibility(View.INVISIBLE);
		} else {
			holder.barUp.setVisibility(View.VISIBLE);
		}
		// The last row hides the connector below it. Both branches set visibility explicitly
		// because a recycled row keeps whatever its previous position set.
		if (position == statuses.size() - 1) {
			holder.barDown.setVisibility(View.INVISIBLE);
		} else {
			holder.barDown.setVisibility(View.VISIBLE);
		}
		holder.icon.setImageResource(status.getIcon());
		holder.icon.setColorFilter(status.getIconColor());
		return rowView;
	}

	@Override
	public int getCount() {
		return statuses.size();
	}

	@Override
	public Object getItem(int position) {
		return statuses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order and are not tied to a
		// particular status.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(context, position, convertView, parent, statuses);
	}
}
