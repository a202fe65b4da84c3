/*
 * Binds device names from items to rows inflated from device_item, marking as selected the row
 * equal to the "device" string in the "settings" preferences. A tap on a row writes that name
 * there and then redraws the whole list, so the selection mark moves to the tapped row. Both
 * context and app are plain public fields, not constructor arguments, so the owner must set them
 * before the list is shown.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.MyApp;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;

/**
 * One row per device name, for the first-time device screen. A tap stores the device in the
 * app's settings, and the stored one is shown selected.
 */
public class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements must be Strings, since binding casts each one.
     */
    public ArrayList items;
    public Context context;
    public MyApp app;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.device_item, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is enough to wrap the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String name = (String) items.get(position);
        // The device_item root must be a TextView for this cast to succeed.
        TextView row = (TextView) holder.itemView;
        row.setText(name);
        // With nothing stored, getString returns null and equals(null) is false, so no row is
        // selected.
        row.setSelected(name.equals(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("device", null)));
        row.setOnClickListener(v -> {
            // apply() updates the in-memory preferences at once, so the rebind below already reads
            // the new name.
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("device", name).apply();
            // Every row must be redrawn, because the previously selected row also has to lose its
            // mark.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
